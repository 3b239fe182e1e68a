/*
 * Adapts ViewPager page-change callbacks to Kotlin function values; each override forwards its
 * arguments unchanged to the matching function.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.support.v4.view.ViewPager

class LambdaViewPagerListener @JvmOverloads constructor(var selected: (Int) -> Unit,
                                    var scrolled: (Int, Float, Int) -> Unit = { _, _, _ -> Unit },
                                    var stateChanged: (Int) -> Unit = {} ) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = stateChanged.invoke(state)
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = scrolled.invoke(position, positionOffset, positionOffsetPixels)
    override fun onPageSelected(position: Int) = selected.invoke(position)
}
