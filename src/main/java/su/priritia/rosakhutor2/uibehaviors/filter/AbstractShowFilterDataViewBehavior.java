/*
 * Opens a bottom-sheet filter dialog around a filter view supplied by a subclass, and keeps the
 * filter icon's background in step with whether the filter has parameters. showFilter builds the
 * dialog from the current filter data and a new view from createFiltersView, then shows it. When
 * the dialog reports new filter data, the caller's handler gets it first, then the icon background
 * is updated, then the dialog is hidden.
 */
package su.priritia.rosakhutor2.uibehaviors.filter;

import android.content.Context;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogWrapper;
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.base.AbstractFilterDataView;

public abstract class AbstractShowFilterDataViewBehavior<T, V extends AbstractFilterDataView> implements ShowFilterBehavior<T> {

    @Override
    public void showFilter(final Context context, final ImageView ivFilter, final FilterData<T> filterData, final DataHandler<FilterData<T>> filterDataHandler) {
        final BottomSheetDialogWrapper dialogWrapper = new BottomSheetDialogWrapper();
        // The wrapper exists before the dialog so that the callback built here can hide the dialog
        // through it. The dialog is only assigned to the wrapper once the callback has been built.
        dialogWrapper.setDialog(BottomSheetDialogs.Filter.getFilterDataViewDialog(context, filterData, createFiltersView(context), new DataHandler<FilterData<T>>() {
            @Override
            public void handle(FilterData<T> newFilterData) {
                filterDataHandler.handle(newFilterData);
                setIvFilterBackground(ivFilter, newFilterData.hasFilterParams());
                dialogWrapper.hide();
            }
        }));
        dialogWrapper.show();
    }

    /**
     * Lets callers refresh the icon from filter data without opening the dialog.
     */
    public void setIvFilterBackground(ImageView ivFilter, FilterData<T> filterData) {
        setIvFilterBackground(ivFilter, filterData.hasFilterParams());
    }

    /**
     * Creates the filter data view shown in the dialog
     * @param context context used to create the view
     * @return an instance of the filter data view
     */
    protected abstract V createFiltersView(Context context);

    private void setIvFilterBackground(ImageView ivFilter, boolean hasFilterParams) {
        ivFilter.setBackgroundResource(hasFilterParams ? R.drawable.filter_active_background : R.drawable.clickable_oval_blue_4a_gray_66);
    }
}
