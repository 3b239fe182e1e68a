/*
 * Implements the abstract binding for fragment_questions by finding its views once and tracking a
 * single dirty flag that marks a pending rebind. The constructor maps the views, clears the root's
 * layout tag, records the binding on the root and requests a first rebind. executeBindings only
 * takes and clears the flag, because it has no values to apply.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.authreg.QuestionsView;

public class FragmentQuestionsBindingImpl extends FragmentQuestionsBinding  {

    /**
     * With no included layouts, mapBindings finds views only by their tags and by the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; slot 0 belongs to the root, so these
        // take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bBack, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.frameContent, 3);
        sViewsWithIds.put(R.id.questionView, 4);
    }

    public FragmentQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four id-mapped views, and mapBindings fills it in one walk
        // of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; bindings[0],
        // the root, becomes llRoot.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[2]
            , (QuestionsView) bindings[4]
            );
        // Clears the plain tag the layout placed on the root view, and setRootTag then records
        // this binding on that root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // to read it; requestRebind then schedules executeBindings.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flag under the lock means a repeat call finds 0; after
        // construction the flag is 0x1, hasPendingBindings is true, and once this runs it is
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
