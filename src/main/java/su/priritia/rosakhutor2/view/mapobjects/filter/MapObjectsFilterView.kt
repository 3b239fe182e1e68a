/*
 * Edits a map-objects filter with an open-only toggle and one single-choice setting, then hands
 * the filter data back through filterDataHandler. setData keeps the model and snapshots it, and
 * the controls write straight into that same object. Closing restores the snapshot, while applying
 * keeps the edits. The single-choice value is picked in a bottom sheet supplied by the subclass,
 * which calls back with the new variant.
 */
package su.priritia.rosakhutor2.view.mapobjects.filter

import android.content.Context
import android.support.annotation.StringRes
import android.support.design.widget.BottomSheetDialog
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewMapobjectsFilterBinding
import su.priritia.rosakhutor2.model.filter.MapObjectsFilterData
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogWrapper
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.base.AbstractFilterDataView

abstract class MapObjectsFilterView<T, S, M : MapObjectsFilterData<T, S?>> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AbstractFilterDataView<ViewMapobjectsFilterBinding, T, M>(context, attrs, defStyleAttr) {
    /**
     * This is set only by setData, and every listener reads it, so setData must come before any
     * click.
     */
    private lateinit var filterData: M

    init {
        setMatchWrap()
        binding.tvSingleChoiceVariantsTitle.setText(getSingleChoiceVariantsSelectorTitle())
        setListeners()
    }

    override fun setData(model: M) {
        filterData = model
        // The snapshot is what the close button rolls back to, discarding any edits made since
        // this call.
        filterData.saveTempState()
        setIsOpenState(model.isOnlyOpen)
        setCurrentSingleChoiceVariant()
    }

    private fun setCurrentSingleChoiceVariant() {
        binding.tvSingleChoiceCurrentVariant.setText(getSingleChoiceVariantTitle(filterData.singleChoiceFilterVariant))
    }

    private fun setIsOpenState(isOnlyOpen: Boolean) {
        binding.rbAll.isChecked = !isOnlyOpen
        binding.rbOpen.isChecked = isOnlyOpen
    }

    private fun setListeners() {
        binding.btCloseFilter.setOnClickListener {
            // Restore comes first so the handler receives the data as it was when shown.
            filterData.restoreFromTempState()
            handleFilterFinish()
        }
        binding.tvApply.setOnClickListener { handleFilterFinish() }
        // Only rbOpen is listened to. isOnlyOpen follows its checked state, and rbAll is never
        // read back.
        binding.rbOpen.setOnCheckedChangeListener { _, isChecked -> filterData.isOnlyOpen = isChecked }
        binding.vgSingleChoice.setOnClickListener { showSingleChoiceVariantsList() }
    }

    private fun showSingleChoiceVariantsList() {
        // The wrapper exists before the dialog so the variant handler can hide it. On a pick, the
        // filter data changes at once, not only on apply.
        val wrapper = BottomSheetDialogWrapper()
        wrapper.bottomSheetDialog =
                getSingleChoiceVariantsBottomSheetDialog(
                        filterData.singleChoiceFilterVariant,
                        object : DataHandler<S> {
                            override fun handle(data: S) {
                                filterData.singleChoiceFilterVariant = data
                                wrapper.hide()
                                setCurrentSingleChoiceVariant()
                            }
                        }
                )
        wrapper.show()
    }

    private fun handleFilterFinish() {
        // With no handler set, finishing reports nothing.
        filterDataHandler?.handle(filterData)
    }

    protected abstract fun getSingleChoiceVariantTitle(variant: S?): String

    protected abstract fun getSingleChoiceVariantsBottomSheetDialog(currentSingleChoiceVariant: S?,
                                                                    variantHandler: DataHandler<S>): BottomSheetDialog

    @StringRes
    protected abstract fun getSingleChoiceVariantsSelectorTitle(): Int

    override fun getLayoutRes() = R.layout.view_mapobjects_filter
}
