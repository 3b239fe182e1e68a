/*
 * Binds the fragment_weather layout by view lookup alone. The public constructor has mapBindings
 * walk the inflated tree and put each view whose id is listed in sViewsWithIds into a 15-slot
 * array, with the root at slot 0. The private constructor casts those slots into the parent's
 * fields. One dirty-flag long, guarded by this, links invalidateAll, hasPendingBindings and
 * executeBindings, and a rebind pass only clears that flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * View-lookup-only binding for fragment_weather; no binding variables are declared.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its array slot. Slot 0 belongs to the root, so the ids run from 1 to 14
        // and mapBindings needs a size of 15. A new view needs a new entry here, a larger size in
        // the constructor and a new cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 1);
        sViewsWithIds.put(R.id.vgNetworkError, 2);
        sViewsWithIds.put(R.id.tvRefresh, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.tvSkiAreaTitle, 5);
        sViewsWithIds.put(R.id.tvArea, 6);
        sViewsWithIds.put(R.id.ivSunImage, 7);
        sViewsWithIds.put(R.id.tvTemperature, 8);
        sViewsWithIds.put(R.id.tvTemperatureFelt, 9);
        sViewsWithIds.put(R.id.tvWeatherInfo, 10);
        sViewsWithIds.put(R.id.tvUpdateTime, 11);
        sViewsWithIds.put(R.id.llWeatherExtraInfo, 12);
        sViewsWithIds.put(R.id.tvWeekForecast, 13);
        sViewsWithIds.put(R.id.rvOtherAreas, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the largest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the parent's parameters by position, not by slot order. For
        // example, tvTemperature sits in slot 8, so bindings[8] must appear exactly where the
        // parent declares that view. A wrong index throws ClassCastException or silently swaps two
        // views of the same type. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so a
        // later lookup on the root finds the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run by this point, so the flag goes from all ones to 1,
        // and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and 1 is the only bit in use.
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
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is ever registered, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so a flag set on
            // another thread is not lost between the two steps. There are no expressions to
            // evaluate, so clearing the flag is the whole pass and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
