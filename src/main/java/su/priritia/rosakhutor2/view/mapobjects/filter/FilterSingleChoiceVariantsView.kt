/*
 * Lists the variants of a single-choice filter in a RecyclerView under a title and reports the
 * chosen one. setData builds a fresh adapter from the subclass, hands it the container and a click
 * handler, and attaches dividers. On a click, the adapter marks the item checked in the shared
 * container, redraws every row, and then passes the bare variant to variantClickHandler. The
 * container is the one state the adapter and the caller share, so the checked item survives
 * rebinds.
 */
package su.priritia.rosakhutor2.view.mapobjects.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.StringRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter
import su.priritia.rosakhutor2.adapter.ItemHolder
import su.priritia.rosakhutor2.adapter.decoration.ListItemsDividersBehavior
import su.priritia.rosakhutor2.adapter.decoration.MainItemsDividersDecoration
import su.priritia.rosakhutor2.databinding.ViewFilterSingleChoiceVariantsBinding
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer
import su.priritia.rosakhutor2.model.filter.FilterSingleChoiceVariantItem
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomDataView
import su.priritia.rosakhutor2.view.CustomListItemView

abstract class FilterSingleChoiceVariantsView<T> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewFilterSingleChoiceVariantsBinding, SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>>>(context, attrs, defStyleAttr) {

    lateinit var variantClickHandler: DataHandler<T>

    init {
        setMatchWrap()
        // setTitle runs the abstract getTitleForVariants during construction, before subclass
        // property initializers have run, so implementations should return a constant resource id.
        setTitle()
    }

    override fun setData(model: SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>>) {
        binding.rvVariants.layoutManager = LinearLayoutManager(context)
        val adapter = generateAdapter()
        adapter.variantClickHandler = getSafeHandler()
        adapter.container = model
        adapter.generateList()
        binding.rvVariants.addItemDecoration(MainItemsDividersDecoration(getDividersBehavior(model.variants.size)))
        binding.rvVariants.adapter = adapter
    }

    // If the handler is not set yet, delegate to it lazily so it can be assigned later
    private fun getSafeHandler(): DataHandler<T> =
        if (this::variantClickHandler.isInitialized) {
            // The adapter gets this handler instance directly, so a later reassignment of
            // variantClickHandler does not reach that adapter.
            variantClickHandler
        } else {
            object : DataHandler<T> {
                override fun handle(data: T) {
                    // The handler is read at click time, so variantClickHandler must be assigned
                    // before the first click or the lateinit access throws.
                    variantClickHandler.handle(data)
                }
            }
        }

    fun setTitle() {
        setTitle(getTitleForVariants())
    }

    private fun setTitle(@StringRes titleResId: Int) {
        binding.tvVariantsTitle.setText(titleResId)
    }

    private fun getDividersBehavior(variantsCount: Int): ListItemsDividersBehavior {
        return object : ListItemsDividersBehavior {
            override fun findViewType(viewPosition: Int): ItemType? {
                // Every position below the variant count is a choice row. With 3 variants,
                // position 3 and beyond give null.
                if (viewPosition < variantsCount) return ItemType.FILTER_SINGLE_CHOICE_ITEM
                return null
            }

            override fun getDivider(currentItemType: ItemType?, nextItemType: ItemType?): Drawable = resources.getDrawable(R.drawable.shape_rect_gray_f5)

            override fun getOffset(currentItemType: ItemType?, nextItemType: ItemType?): Int {
                // A null next type, which findViewType gives at or past variantsCount, gets no
                // offset. Every other pair gets a size_1 gap.
                if (nextItemType == null) return 0
                return resources.getDimensionPixelOffset(R.dimen.size_1)
            }
        }
    }

    protected abstract fun generateAdapter(): VariantsAdapter<T>

    override fun getLayoutRes() = R.layout.view_filter_single_choice_variants

    @StringRes
    protected abstract fun getTitleForVariants(): Int

    abstract class VariantsAdapter<T> : BaseListItemsAdapter<FilterSingleChoiceVariantItem<T>, FilterSingleChoiceItemView<T>>() {
        lateinit var container: SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>>
        lateinit var variantClickHandler: DataHandler<T>

        override fun onBindViewHolder(holder: ItemHolder<*, *, out CustomListItemView<*, *>>, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            (holder.itemView as FilterSingleChoiceItemView<*>).apply {
                // A row is styled as selected when its item equals container.checked, so the
                // item's equality decides the highlight.
                setIsSelectedState(item == container.checked)
                setOnClickListener { handleVariantClicked(item) }
            }
        }

        fun handleVariantClicked(item: FilterSingleChoiceVariantItem<T>) {
            // The container is updated before notifyDataSetChanged, so the rebind of every row
            // reads the new checked item and clears the old highlight. The handler runs last,
            // after the list already shows the choice.
            container.setChecked(item)
            notifyDataSetChanged()
            variantClickHandler.handle(item.variant)
        }

        fun generateList() {
            setItems(container.variants)
        }
    }
}
