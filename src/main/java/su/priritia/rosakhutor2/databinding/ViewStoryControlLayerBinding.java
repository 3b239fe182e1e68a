/*
 * Gives typed access to the view_story_control_layer layout: a close button, a warning image, an
 * author row with its text, and title, description and bottom-button texts. Each view is a final
 * public field set once by the protected constructor, which only the subclass calls. The inflate
 * overloads create a new tree from R.layout.view_story_control_layer, attached to a parent or not.
 * The bind overloads wrap a tree that already exists. Overloads without a DataBindingComponent
 * delegate with DataBindingUtil.getDefaultComponent, and every path casts the ViewDataBinding that
 * DataBindingUtil returns back to this type.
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
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_story_control_layer layout: its views looked up by id.
 */
public abstract class ViewStoryControlLayerBinding extends ViewDataBinding {
    @NonNull
    public final Button bClose;
    @NonNull
    public final ImageView ivWarning;
    @NonNull
    public final LinearLayout llAuthor;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBottomButton;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTextDescription;
    @NonNull
    public final TextView tvTextTitle;

    /**
     * Parameters come in name order, not layout order, so the subclass must map each array slot to
     * the right argument; _localFieldCount is 0 there.
     */
    protected ViewStoryControlLayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button bClose, ImageView ivWarning, LinearLayout llAuthor, TextView tvAuthor, TextView tvBottomButton, TextView tvDescription, TextView tvTextDescription, TextView tvTextTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bClose = bClose;
        this.ivWarning = ivWarning;
        this.llAuthor = llAuthor;
        this.tvAuthor = tvAuthor;
        this.tvBottomButton = tvBottomButton;
        this.tvDescription = tvDescription;
        this.tvTextDescription = tvTextDescription;
        this.tvTextTitle = tvTextTitle;
    }

    @NonNull
    public static ViewStoryControlLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStoryControlLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the subclass registered for this layout
        // id.
        return (ViewStoryControlLayerBinding) DataBindingUtil.inflate(inflater, R.layout.view_story_control_layer, null, false, bindingComponent);
    }

    @NonNull
    public static ViewStoryControlLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStoryControlLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to root; false only uses root for layout params.
        return (ViewStoryControlLayerBinding) DataBindingUtil.inflate(inflater, R.layout.view_story_control_layer, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view with the default component; the view must be this layout's root.
     */
    public static ViewStoryControlLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewStoryControlLayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the base class's bind for this layout id; a view inflated from another
        // layout will not yield this type.
        return (ViewStoryControlLayerBinding) bind(bindingComponent, view, R.layout.view_story_control_layer);
    }
}
