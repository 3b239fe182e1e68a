/*
 * Connects the concrete views of fragment_map to the fields declared by FragmentMapBinding.
 * mapBindings fills a nine-slot array from the root view using the id table. Each slot is cast to
 * its widget type, and the base constructor stores the views. Construction then marks the binding
 * dirty and schedules a rebind, which only resets the flags.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mapbox.mapboxsdk.maps.MapView;

import su.priritia.rosakhutor2.R;

/**
 * View-lookup-only binding for fragment_map; no binding variables are declared.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8, and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.tvZoomLevel, 2);
        sViewsWithIds.put(R.id.ivFindLocation, 3);
        sViewsWithIds.put(R.id.llButtons, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.ivResortObjectsState, 6);
        sViewsWithIds.put(R.id.ivOldMap, 7);
        sViewsWithIds.put(R.id.tvSOS, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = 1 root + 8 ids, and this number must track the table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 3 (ivFindLocation)
        // goes first and slot 1 (mapView) goes sixth. A view of another class under one of these
        // ids makes the cast fail.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (MapView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root, which must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag that marks a full rebind as due, under the lock shared with
                // the readers.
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
            // Every id is accepted and the value is discarded, yet the caller is told it was set.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means hasPendingBindings turns false after this
        // pass, unless invalidateAll runs again meanwhile.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
