/*
 * Concrete binding for fragment_feed. Construction walks the inflated hierarchy once and gathers
 * the root and twenty-seven views with ids into an array, using the slot table in the static
 * block. It then passes those views to the parent constructor in that constructor's parameter
 * order. The layout has no variables or observed fields, so the only state is a dirty-flag word:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings zeroes it without
 * changing any view. Each of these reads or writes the word inside a block synchronized on the
 * instance.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btSOS, 4);
        sViewsWithIds.put(R.id.btSearch, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.ivDraggableArrow, 7);
        sViewsWithIds.put(R.id.horizontalScrollView, 8);
        sViewsWithIds.put(R.id.storyWarningView, 9);
        sViewsWithIds.put(R.id.feedWidgetWeatherView, 10);
        sViewsWithIds.put(R.id.feedWidgetTracksView, 11);
        sViewsWithIds.put(R.id.feedWidgetLiftsView, 12);
        sViewsWithIds.put(R.id.llStories, 13);
        sViewsWithIds.put(R.id.mapFiltersView, 14);
        sViewsWithIds.put(R.id.tvWebcamsTitle, 15);
        sViewsWithIds.put(R.id.rvWebcams, 16);
        sViewsWithIds.put(R.id.tvEventsTitle, 17);
        sViewsWithIds.put(R.id.rvEvents, 18);
        sViewsWithIds.put(R.id.tvVacationPlan, 19);
        sViewsWithIds.put(R.id.vacationPlan, 20);
        sViewsWithIds.put(R.id.tvActionsTitle, 21);
        sViewsWithIds.put(R.id.rvActions, 22);
        sViewsWithIds.put(R.id.tvClosestPlacesTitle, 23);
        sViewsWithIds.put(R.id.rvClosestPlaces, 24);
        sViewsWithIds.put(R.id.tvClosestPlacesNote, 25);
        sViewsWithIds.put(R.id.tvClosestPlacesOpenSettings, 26);
        sViewsWithIds.put(R.id.vgFeedBack, 27);
    }

    public FragmentFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 equals the twenty-seven id slots plus the root at slot 0. Adding an id to the table
        // without raising this count would put its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must agree with both the layout element's class and the parent's parameter
     * at the same position. The two Button casts, slots 4 and 5, go to btSOS and btSearch in that
     * order.
     */
    private FragmentFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[4]
            , (su.priritia.rosakhutor2.view.Button) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (su.priritia.rosakhutor2.view.feed.FeedWidgetLiftsView) bindings[12]
            , (su.priritia.rosakhutor2.view.feed.FeedWidgetTracksView) bindings[11]
            , (su.priritia.rosakhutor2.view.feed.FeedWidgetWeatherView) bindings[10]
            , (su.priritia.rosakhutor2.view.CustomHorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (su.priritia.rosakhutor2.view.feed.FeedMapFiltersView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (su.priritia.rosakhutor2.view.mapobjects.gallery.CustomRecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (su.priritia.rosakhutor2.view.mapobjects.gallery.CustomRecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (su.priritia.rosakhutor2.view.stories.StoryWarningView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.support.v7.widget.AppCompatTextView) bindings[25]
            , (android.support.v7.widget.AppCompatTextView) bindings[26]
            , (android.support.v7.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (su.priritia.rosakhutor2.view.feed.FeedVacationPlanView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Mapping is complete at this point, so the root's plain tag is cleared. setRootTag then
        // stores this binding on the root so it can be found from that view later.
        this.draggableCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and asks for a rebind, so hasPendingBindings is true from
        // construction until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, because the layout has no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them inside one synchronized block means an
            // invalidateAll from another thread cannot fall between the read and the reset.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
