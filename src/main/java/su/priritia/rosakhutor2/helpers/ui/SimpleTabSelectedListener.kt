/*
 * Lets subclasses implement only onTabSelected, because reselect and unselect events fall into
 * empty bodies.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.support.design.widget.TabLayout

abstract class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab?) {}

    override fun onTabUnselected(p0: TabLayout.Tab?) {}

}
