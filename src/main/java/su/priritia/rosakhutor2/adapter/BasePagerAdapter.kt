/*
 * Builds ViewPager pages from a list: instantiateItem gets each page from the subclass's makeView,
 * adds it to the container and returns the view itself as the page key, which isViewFromObject
 * matches by identity and destroyItem removes.
 */
package su.priritia.rosakhutor2.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

abstract class BasePagerAdapter<T>(var items: List<T>) : PagerAdapter() {
    abstract fun makeView(context: Context, item: T): View

    var itemViewListener: (position: Int, item: T) -> Unit = { _, _ -> }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = makeView(context, items[position])
        container.addView(view)
        // Reads items at click time, so a reassigned list is seen.
        view.setOnClickListener { itemViewListener(position, items[position]) }
        return view
    }

    override fun getCount(): Int = items.size

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
