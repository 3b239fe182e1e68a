/*
 * Shows a single-choice filter for followed items, where the choice is a variant of type P that
 * subclasses supply, such as a lift type or a track level. showFilter builds a bottom sheet that
 * lists getFilterVariants, with the current choice preselected through getSelectedFilterVariant.
 * When a variant is picked, it is written into the same filterData object, which is then passed to
 * the caller's handler; after that the icon background is refreshed and the dialog is hidden.
 * Reading and storing the choice only happen when filterData is a FollowItemsFilterData. For any
 * other type nothing is preselected and the pick is dropped, although the handler is still called.
 */
package su.priritia.rosakhutor2.uibehaviors.filter.follow;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ImageView;

import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.model.filter.FilterSingleChoiceVariantItem;
import su.priritia.rosakhutor2.model.filter.follow.FollowItemsFilterData;
import su.priritia.rosakhutor2.model.settings.CheckableItem;
import su.priritia.rosakhutor2.model.settings.FollowItem;
import su.priritia.rosakhutor2.uibehaviors.filter.ShowFilterBehavior;
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogWrapper;
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView;

public abstract class ShowFollowItemFilterBehavior<P> implements ShowFilterBehavior<CheckableItem<FollowItem>> {

    @Override
    public void showFilter(final Context context, final ImageView ivFilter, final FilterData<CheckableItem<FollowItem>> filterData, final DataHandler<FilterData<CheckableItem<FollowItem>>> filterDataHandler) {
        final BottomSheetDialogWrapper dialogWrapper = new BottomSheetDialogWrapper();
        dialogWrapper.setDialog(createBottomSheetDialog(context, filterData, new DataHandler<P>() {
            @Override
            public void handle(P value) {
                // Changes the passed filterData in place rather than building a new one, so the
                // handler receives the same instance the dialog was opened with.
                setSelectedVariantToFilterData(value, filterData);
                filterDataHandler.handle(filterData);
                setIvFilterBackground(ivFilter, filterData.hasFilterParams());
                dialogWrapper.hide();
            }
        }));
        dialogWrapper.show();
    }

    public void setIvFilterBackground(ImageView ivFilter, FilterData<FollowItem> filterData) {
        setIvFilterBackground(ivFilter, filterData.hasFilterParams());
    }

    private void setIvFilterBackground(ImageView ivFilter, boolean hasFilterParams) {
        ivFilter.setBackgroundResource(hasFilterParams ? R.drawable.filter_active_background : R.drawable.clickable_oval_blue_4a_gray_66);
    }

    /**
     * Builds the variant list with the current choice marked, then hands it to the shared dialog
     * factory together with a fresh variants view and the pick handler.
     */
    protected <V extends FilterSingleChoiceVariantsView<P>> BottomSheetDialog createBottomSheetDialog(Context context, FilterData<CheckableItem<FollowItem>> filterData, DataHandler<P> dataHandler) {
        V filterVariantsView = createFilterVariantsView(context);
        return BottomSheetDialogs.Filter.getFilterSingleChoiceVariantsDialog(context, dataHandler, FilterSingleChoiceVariantItem.Companion.generateSingleChoiceContainer(getFilterVariants(), true, getSelectedFilterVariant(filterData)), filterVariantsView);
    }

    protected abstract List<P> getFilterVariants();

    protected abstract <V extends FilterSingleChoiceVariantsView<P>> V createFilterVariantsView(Context context);

    /**
     * Returns null when filterData is not a FollowItemsFilterData, so nothing is preselected. The
     * cast to P is unchecked.
     */
    protected P getSelectedFilterVariant(FilterData<CheckableItem<FollowItem>> filterData) {
        if (filterData instanceof FollowItemsFilterData) {
            return (P) ((FollowItemsFilterData) filterData).getSingleChoiceFilterVariant();
        } else return null;
    }

    protected void setSelectedVariantToFilterData(P value, FilterData<CheckableItem<FollowItem>> filterData) {
        if (filterData instanceof FollowItemsFilterData) {
            ((FollowItemsFilterData) filterData).setSingleChoiceFilterVariant(value);
        }
    }
}
