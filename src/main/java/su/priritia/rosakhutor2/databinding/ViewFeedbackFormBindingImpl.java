/*
 * Builds the feedback form binding by finding every view in one walk over the inflated tree and
 * handing them to the base constructor. After that it only tracks whether a rebind is pending. The
 * layout has no variables and no observable fields, so executeBindings clears the flags and writes
 * nothing to the views. mDirtyFlags is the only mutable state, and every read or write of it
 * happens while synchronized on this.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewFeedbackFormBindingImpl extends ViewFeedbackFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
    // mapBindings finds by its layout tag. Slots 1 to 7 here plus the root make the 8 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvFormTypeDesc, 1);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvFormType, 2);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.etInputFeedbackText, 3);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.flowLayout, 4);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvAddPhoto, 5);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.frameSend, 6);
    sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvSendFeedback, 7);
  }

  public ViewFeedbackFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all 8 slots before the private constructor runs, which is what lets the
    // base fields be final.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewFeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks its slot from the table above. For example, tvFormType was put at 2, so
    // bindings[2] becomes tvFormType. Changing an index in one place but not the other yields the
    // wrong view or a ClassCastException. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatEditText) bindings[3]
        , (org.apmem.tools.layouts.FlowLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.support.v7.widget.AppCompatTextView) bindings[5]
        , (android.support.v7.widget.AppCompatTextView) bindings[2]
        , (android.support.v7.widget.AppCompatTextView) bindings[1]
        , (android.support.v7.widget.AppCompatTextView) bindings[7]
        );
    // Clears the layout tag that mapBindings used to find the root. setRootTag then tags the root
    // with this binding so DataBindingUtil.getBinding can find it.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules a rebind, so hasPendingBindings
    // reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, so scheduling never happens while this object is held.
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

  /**
   * Stores nothing and returns true for any id and any value.
   */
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
    // Reads and clears the flags under one lock, so an invalidateAll running at the same time is
    // either consumed here or leaves the flags set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
