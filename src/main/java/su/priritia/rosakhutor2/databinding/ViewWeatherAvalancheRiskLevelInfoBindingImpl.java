/*
 * Binds the view_weather_avalanche_risk_level_info layout. Its root FrameLayout is itself
 * vgBackground, so, unlike layouts with an unnamed root, no extra root field is kept. The
 * constructor turns the mapped views into the base fields, tags the root and requests a first
 * pass. No variables or observed fields exist, so executeBindings only clears the dirty flags,
 * which are kept under this object's lock.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewWeatherAvalancheRiskLevelInfoBindingImpl extends ViewWeatherAvalancheRiskLevelInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view takes slot 1 and the image view slot 2; the constructor must read them in
        // that order whatever the parameter order.
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvAvalancheRiskLevel, 1);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivAvalanche, 2);
    }

    /**
     * All bits start set. The constructor's invalidateAll narrows this to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewWeatherAvalancheRiskLevelInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The count 3 gives slots 0 to 2: 0 is the root, 1 tvAvalancheRiskLevel and 2 ivAvalanche.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewWeatherAvalancheRiskLevelInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Parameters are ivAvalanche, tvAvalancheRiskLevel, vgBackground, so the slots passed are
        // 2, 1, 0.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        // vgBackground is the root, so its plain tag is cleared before setRootTag stores this
        // binding there.
        this.vgBackground.setTag(null);
        setRootTag(root);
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
            // Any non-zero value counts as pending.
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
            // Taking and zeroing the flags together means a later invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
