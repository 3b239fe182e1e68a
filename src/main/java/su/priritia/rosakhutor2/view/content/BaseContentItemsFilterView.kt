/*
 * Base filter panel for content items that edits an F filter model in place. setData saves the
 * model's temporary state and fills the open-only choice, the area choice and the tag choice from
 * it. Area and tag are picked in bottom-sheet dialogs whose callbacks write the choice into the
 * model and refresh the label. Apply passes the edited model to filterDataHandler, while close
 * first restores the saved state and then passes it, so closing discards changes made since
 * setData. Subclasses supply the tag section's title, which is also handed to the tag dialog.
 */
package su.priritia.rosakhutor2.view.content

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewResortObjectsFilterBinding
import su.priritia.rosakhutor2.model.filter.BaseContentItemsFilterData
import su.priritia.rosakhutor2.network.model.Area
import su.priritia.rosakhutor2.network.model.ContentItem
import su.priritia.rosakhutor2.network.model.Tag
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogWrapper
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.base.AbstractFilterDataView

abstract class BaseContentItemsFilterView<T : ContentItem, F : BaseContentItemsFilterData<T>> : AbstractFilterDataView<ViewResortObjectsFilterBinding, T, F> {

    /**
     * Set by setData and read by every click handler here, so setData must run before the user
     * interacts with the panel.
     */
    private lateinit var filterData: F


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        setMatchWrap()
        setListeners()
        binding.tvTagsTitle.setText(getTagsFilterTitleResId())
    }

    @StringRes
    protected abstract fun getTagsFilterTitleResId(): Int

    override fun setData(model: F) {
        // Assigned before the radio buttons are set, because checking rbOpen fires its listener,
        // which writes into filterData. saveTempState also runs before that, so the snapshot holds
        // the model's values as received.
        filterData = model
        model.saveTempState()
        setIsOpenState(model.isOnlyOpen)
        setCurrentAreaSingleChoiceVariant()
        setCurrentTagSingleChoiceVariant()
        setAreasFilterState(model.hasAreas())
        // The tags section needs both the model's isWithTagsFilter flag and at least one tag,
        // while the areas section only needs hasAreas.
        setTagFilterState(model.isWithTagsFilter && model.hasTags())
    }

    private fun setAreasFilterState(isShowAreasFilter: Boolean) {
        binding.tvAreasTitle.visibility = if (isShowAreasFilter) View.VISIBLE else View.GONE
        binding.vgAreaSingleChoice.visibility = if (isShowAreasFilter) View.VISIBLE else View.GONE
    }

    private fun setTagFilterState(isShowTagsFilter: Boolean) {
        binding.tvTagsTitle.visibility = if (isShowTagsFilter) View.VISIBLE else View.GONE
        binding.vgTagSingleChoice.visibility = if (isShowTagsFilter) View.VISIBLE else View.GONE
    }

    private fun setIsOpenState(isOnlyOpen: Boolean) {
        binding.rbAll.isChecked = !isOnlyOpen
        binding.rbOpen.isChecked = isOnlyOpen
    }

    private fun setListeners() {
        binding.btCloseFilter.setOnClickListener {
            filterData.restoreFromTempState()
            handleFilterFinish()
        }

        binding.tvApply.setOnClickListener {
            handleFilterFinish()
        }

        // Only rbOpen writes the flag, using its checked state; rbAll has no listener of its own.
        binding.rbOpen.setOnCheckedChangeListener { _, isChecked -> filterData.isOnlyOpen = isChecked }

        binding.vgAreaSingleChoice.setOnClickListener { showAreaSingleChoiceVariantsList() }
        binding.vgTagSingleChoice.setOnClickListener { showTagSingleChoiceVariantsList() }
    }

    private fun showAreaSingleChoiceVariantsList() {
        val wrapper = BottomSheetDialogWrapper()
        // The current variant is cast to Area? here and when the label is built. Choosing null in
        // the dialog means all areas, which is shown with the all_resort_areas string.
        wrapper.bottomSheetDialog = BottomSheetDialogs.Filter.getFilterResortObjectAreaVariantsDialog(context, filterData.singleChoiceFilterVariant as Area?, filterData.allAreas,
                object : DataHandler<Area> {
                    override fun handle(area: Area?) {
                        filterData.singleChoiceFilterVariant = area
                        wrapper.hide()
                        setCurrentAreaSingleChoiceVariant()
                    }
                })
        wrapper.show()
    }

    private fun showTagSingleChoiceVariantsList() {
        val wrapper = BottomSheetDialogWrapper()
        wrapper.bottomSheetDialog = BottomSheetDialogs.Filter.getFilterResortObjectSubTypeVariantsDialog(context, getTagsFilterTitleResId(), filterData.selectedTag, filterData.allTags,
                object : DataHandler<Tag> {
                    override fun handle(tag: Tag?) {
                        // The dialog is hidden before the label refresh. The chosen tag, or null
                        // for all place types, stays in filterData until apply or close.
                        filterData.selectedTag = tag
                        wrapper.hide()
                        setCurrentTagSingleChoiceVariant()
                    }
                })
        wrapper.show()
    }

    private fun setCurrentAreaSingleChoiceVariant() {
        binding.tvAreaSingleChoiceCurrentVariant.text = getAreaSingleChoiceVariantTitle(filterData.singleChoiceFilterVariant as Area?)
    }

    private fun getAreaSingleChoiceVariantTitle(variant: Area?): String? {
        return if (variant == null) resources.getString(R.string.all_resort_areas) else variant.name
    }

    private fun setCurrentTagSingleChoiceVariant() {
        binding.tvTagSingleChoiceCurrentVariant.text = getTagSingleChoiceVariantTitle(filterData.selectedTag)
    }

    private fun getTagSingleChoiceVariantTitle(tag: Tag?): String {
        return if (tag == null) resources.getString(R.string.filter_all_place_types) else tag.name
    }

    /**
     * With no handler set, nothing is reported, though after close the model has already been
     * restored.
     */
    private fun handleFilterFinish() {
        if (filterDataHandler != null) {
            filterDataHandler!!.handle(filterData)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_resort_objects_filter
    }
}
