/*
 * Concrete binding for fragment_my_privileges. It maps the view tree into an array of views and
 * passes that array, slot by slot, to the parent's constructor. sViewsWithIds gives each view id a
 * slot from 1 to 12, and slot 0 holds the root. A single dirty-flag word, guarded by the instance
 * lock, records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 * Since no variables or observable fields are declared, clearing the flag is the only work a
 * rebind does.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public class FragmentMyPrivilegesBindingImpl extends FragmentMyPrivilegesBinding  {

    /**
     * A null value tells mapBindings that there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices read in the private constructor. For example,
        // R.id.bCvClose maps to slot 6, and bindings[6] is cast to Button for the bCvClose
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.cvTop, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.ivPrivilegeBackg, 5);
        sViewsWithIds.put(R.id.bCvClose, 6);
        sViewsWithIds.put(R.id.tvTopTitle, 7);
        sViewsWithIds.put(R.id.tvTopDescription, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.innerToolbar, 10);
        sViewsWithIds.put(R.id.statusBar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * The initial value -1L sets every bit, so the binding counts as dirty from the moment it is
     * created; the invalidateAll call in the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyPrivilegesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the root in slot 0 plus the twelve views mapped by id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyPrivilegesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[2]
            , (CardView) bindings[3]
            , (Toolbar) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[12]
            , (View) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        // The root's tag is cleared first; setRootTag then attaches this binding to the root view
        // so it can be found from that view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to the flag from racing with executeBindings, which reads and
        // resets it under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable is ever registered, there is no
        // case to handle, and a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so an invalidateAll that arrives
            // after this point raises a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
