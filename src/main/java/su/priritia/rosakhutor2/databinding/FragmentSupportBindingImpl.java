/*
 * Concrete support screen binding. A single mapBindings pass over the inflated tree fills a
 * ten-slot array, and the constructor hands nine views and the root scroll view to the parent in
 * its alphabetical parameter order. The layout has no variables or observed fields, so the
 * remaining methods only manage one dirty flag: the constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it without updating any view.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.support.FeedbackFormView;

/**
 * View-lookup-only binding for fragment_support; no binding variables are declared.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: recyclerView 1, hotline 2, email 3, then the social icons Vk
        // 4, Fb 5, Ok 6, Yt 7 and Ig 8, and feedbackForm 9. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tvHotlineValue, 2);
        sViewsWithIds.put(R.id.tvEmailValue, 3);
        sViewsWithIds.put(R.id.ivSocialVk, 4);
        sViewsWithIds.put(R.id.ivSocialFb, 5);
        sViewsWithIds.put(R.id.ivSocialOk, 6);
        sViewsWithIds.put(R.id.ivSocialYt, 7);
        sViewsWithIds.put(R.id.ivSocialIg, 8);
        sViewsWithIds.put(R.id.feedbackForm, 9);
    }

    public FragmentSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, ivSocialFb
        // is bindings[5], ivSocialIg is bindings[8], and the NestedScrollView root is bindings[0].
        super(bindingComponent, root, 0
            , (FeedbackFormView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // nsv is the root, so its layout tag is cleared through that field. setRootTag then ties
        // this binding to the root view.
        this.nsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; requestRebind schedules executeBindings.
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
            // No variables exist, so nothing is stored and true is returned for any id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same monitor that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
