package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * View-lookup-only binding for fragment_entertainments; no binding variables are declared.
 */
public class FragmentEntertainmentsBindingImpl extends FragmentEntertainmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearch, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.tvEventsTitle, 3);
        sViewsWithIds.put(R.id.rvEvents, 4);
        sViewsWithIds.put(R.id.tvActionsTitle, 5);
        sViewsWithIds.put(R.id.rvActions, 6);
        sViewsWithIds.put(R.id.tvClosestEntertainmentsTitle, 7);
        sViewsWithIds.put(R.id.rvClosestEntertainments, 8);
        sViewsWithIds.put(R.id.tvRestaurantsTitle, 9);
        sViewsWithIds.put(R.id.rvRestaurants, 10);
        sViewsWithIds.put(R.id.tvEntertainmentsTitle, 11);
        sViewsWithIds.put(R.id.rvEntertainments, 12);
        sViewsWithIds.put(R.id.tvAllEntertainments, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEntertainmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEntertainmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
