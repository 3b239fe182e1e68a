/*
 * Declares the typed view fields of a partner row layout and the static entry points that produce
 * them. The inflate overloads build the view tree from R.layout.view_loyalty_partner, while the
 * bind overloads wrap a view that already exists. The shorter forms only fill in the default
 * DataBindingComponent and delegate to the full form. The concrete subclass supplies the views
 * through the protected constructor, so every field is set once and never reassigned.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_loyalty_partner layout: a partner row: image, name, discount, description, rating, distance, address count.
 */
public abstract class ViewLoyaltyPartnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvStoresCount;
    @NonNull
    public final LinearLayout vgBackground;

    /**
     * Parameters follow field-name order, not the slot order used when the views are mapped, so a
     * caller must match each view to its name. _localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    protected ViewLoyaltyPartnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDescription, TextView tvDiscount, TextView tvDistance, TextView tvName, TextView tvRating, TextView tvStoresCount, LinearLayout vgBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvDiscount = tvDiscount;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.tvStoresCount = tvStoresCount;
        this.vgBackground = vgBackground;
    }

    @NonNull
    public static ViewLoyaltyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the tree detached, and the caller adds
        // binding.getRoot() to a container itself.
        return (ViewLoyaltyPartnerBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_partner, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoyaltyPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root as well as bound.
        return (ViewLoyaltyPartnerBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_partner, root, attachToRoot, bindingComponent);
    }

    public static ViewLoyaltyPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoyaltyPartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view through the base class lookup tied to this layout id,
        // then casts the result to this type.
        return (ViewLoyaltyPartnerBinding) bind(bindingComponent, view, R.layout.view_loyalty_partner);
    }
}
