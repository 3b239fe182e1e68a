/*
 * Gives typed handles to the icon, title and background of view_resort_object_action_item, plus
 * the static ways to inflate or attach to that layout. The inflate overloads all call
 * DataBindingUtil.inflate with its layout id. The bind overloads find or build the binding of a
 * view already inflated from it. A missing component defaults to
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the three views once through the
 * protected constructor.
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
 * Binding for the view_resort_object_action_item layout: an action button (call, site) of a resort object.
 */
public abstract class ViewResortObjectActionItemBinding extends ViewDataBinding {
    /**
     * Final and non-null, set from the subclass's slot lookup; the image is assigned by the
     * caller.
     */
    @NonNull
    public final ImageView ivActionImage;
    @NonNull
    public final TextView tvActionTitle;
    /**
     * The layout's top view itself, passed in from slot 0, so changing its background changes the
     * whole item.
     */
    @NonNull
    public final LinearLayout vgBackground;

    /**
     * Views come in alphabetical order of field name: image, title, background root.
     */
    protected ViewResortObjectActionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivActionImage, TextView tvActionTitle, LinearLayout vgBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionImage = ivActionImage;
        this.tvActionTitle = tvActionTitle;
        this.vgBackground = vgBackground;
    }

    @NonNull
    public static ViewResortObjectActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation; root layout params stay unresolved until the view is added to a
        // parent.
        return (ViewResortObjectActionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_object_action_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewResortObjectActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the item is added to root right away, which suits adding several
        // items to one container in a loop.
        return (ViewResortObjectActionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_object_action_item, root, attachToRoot, bindingComponent);
    }

    public static ViewResortObjectActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewResortObjectActionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding stored on this view or builds one for the action item layout.
        return (ViewResortObjectActionItemBinding) bind(bindingComponent, view, R.layout.view_resort_object_action_item);
    }
}
