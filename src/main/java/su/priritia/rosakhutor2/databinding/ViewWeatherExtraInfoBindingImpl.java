/*
 * Binds the view_weather_extra_info layout. It maps the root FrameLayout and the two text views
 * into an array, passes the text views to the base class, and keeps the root in its own field.
 * With no variables or observed fields, the rebind pass only resets mDirtyFlags.
 * hasPendingBindings and invalidateAll read and write that flag under this object's lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewWeatherExtraInfoBindingImpl extends ViewWeatherExtraInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to the type and value text views; slot 0 is the root.
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvInfoType, 1);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvInfoValue, 2);
    }

    /**
     * Starts at all bits set; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewWeatherExtraInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Count 3 gives an array of length 3: root FrameLayout, tvInfoType, tvInfoValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewWeatherExtraInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so a binding is dirty as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen under one lock, so a flag set by a concurrent invalidateAll
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
