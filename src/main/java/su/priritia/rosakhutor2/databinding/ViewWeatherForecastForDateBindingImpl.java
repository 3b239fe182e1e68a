/*
 * Binds the view_weather_forecast_for_date layout. It maps a root LinearLayout and four id-bearing
 * children into an array, and passes the children to the base class in parameter order rather than
 * id order. The layout has no variables, so each rebind pass only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under this object's lock,
 * which is how the base class knows whether a pass is still owed.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewWeatherForecastForDateBindingImpl extends ViewWeatherForecastForDateBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 go to date, day of week, temperature and icon; slot 0 is the root.
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvDate, 1);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvDayOfWeek, 2);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.tvTemperature, 3);
        sViewsWithIds.put(su.priritia.rosakhutor2.R.id.ivWeatherIcon, 4);
    }

    /**
     * All bits set at first; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWeatherForecastForDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Count 5 covers slot 0 for the root LinearLayout plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewWeatherForecastForDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Parameters run icon, date, day, temperature, so the slots read are 4, 1, 2, 3. Changing
        // sViewsWithIds means changing these indexes too.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A new binding starts dirty, so hasPendingBindings is true until the first pass.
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
            // Reading and zeroing together keeps a concurrent invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false: nothing asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
