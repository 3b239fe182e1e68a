/*
 * Dialog listing countries for selection. While the base constructor runs, onCreateView() builds
 * the list: a CountryAdapter that draws COUNTRY items with CountryCodeItemView, a click handler
 * forwarding the chosen Country to selectCallback, and the country list deduplicated by country
 * code. selectCallback does nothing until a caller replaces it; the handler reads it at click
 * time, so a callback assigned after construction is the one invoked.
 */
package su.priritia.rosakhutor2.dialog

import android.content.Context

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.databinding.DialogSelectCountryBinding
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.support.Country
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.authreg.CountryCodeItemView

class SelectCountryDialog @JvmOverloads constructor(context: Context, cancelable: Boolean = true) : CustomDialog<DialogSelectCountryBinding>(context, cancelable) {

    private var adapter: MainItemsAdapter? = null
    var selectCallback: (country: Country) -> Unit = {}

    override fun onCreateView() {
        initList()
    }

    private fun initList() {
        adapter = CountryAdapter()
        adapter!!.setItemClickHandler(object : DataHandler<ListItem> {

            override fun handle(data: ListItem) {
                // The as? cast gives null for any item that is not a Country, so such clicks
                // return without calling the callback.
                val country = data as? Country ?: return
                selectCallback.invoke(country)
            }
        })
        binding.recyclerView.adapter = adapter
        // Filling the data comes after the adapter is attached to the RecyclerView.
        makeData()
    }

    private fun makeData() {
        if (adapter != null) {
            val countries = Country.getAllCountries(context)
            // keep only the first country for each country code
            HashSet<String?>().run {
                val codes = this
                adapter!!.setItems(ArrayList<Country>().run {
                    countries.forEach {
                        // HashSet.add returns false for a code already seen, so for codes 7, 7, 44
                        // in that order only the first 7 and the 44 are kept; a null cc is stored
                        // once as well, so only one country without a code survives.
                        if (codes.add(it.cc)) this.add(it)
                    }
                    return@run this
                })
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_select_country
    }



    private inner class CountryAdapter : MainItemsAdapter() {

        override fun getCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            return when(itemType) {
                // Only COUNTRY items get a custom view here; every other type returns null.
                ItemType.COUNTRY -> CountryCodeItemView(context)
                else -> null
            }
        }
    }
}
