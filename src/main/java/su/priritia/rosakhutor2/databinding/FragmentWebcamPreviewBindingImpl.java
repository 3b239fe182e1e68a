/*
 * Concrete binding for fragment_webcam_preview that finds its views once and binds no variables.
 * The static sViewsWithIds table gives each view id a slot in the array that mapBindings fills
 * from the inflated tree, with slot 0 reserved for the root, and the private constructor casts
 * those slots into the superclass fields. A dirty-flag word, guarded by this object's monitor,
 * records whether a rebind is pending. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;

public class FragmentWebcamPreviewBindingImpl extends FragmentWebcamPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.cardViewImage, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.btToFullScreen, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.llContent, 7);
        sViewsWithIds.put(R.id.ivDraggableArrow, 8);
        sViewsWithIds.put(R.id.btClose, 9);
        sViewsWithIds.put(R.id.tvContentTitle, 10);
        sViewsWithIds.put(R.id.tvDistance, 11);
        sViewsWithIds.put(R.id.tvDebug, 12);
        sViewsWithIds.put(R.id.llButtons, 13);
        sViewsWithIds.put(R.id.tvPreviousCam, 14);
        sViewsWithIds.put(R.id.tvNextCam, 15);
    }

    public FragmentWebcamPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array indexed by the slots in
        // sViewsWithIds. For example, the view with id playerView lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWebcamPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot numbers. btClose is slot 9 but
        // comes before btToFullScreen, which is slot 5, and coordinatorLayoutContent takes slot 0,
        // the root.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (su.priritia.rosakhutor2.view.Button) bindings[9]
            , (su.priritia.rosakhutor2.view.Button) bindings[5]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (su.priritia.rosakhutor2.view.DraggableCoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tag the layout put on the root once mapBindings has used it. setRootTag then
        // links this binding to the root view.
        this.coordinatorLayoutContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields to track.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings take when
            // writing them.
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
        // With a local field count of 0, no observable is ever registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are zeroed under the lock. An invalidateAll that lands after this block
        // therefore leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
