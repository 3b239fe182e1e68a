/*
 * Gives typed access to the controls drawn over a camera stream in the view_cam_stream_controller
 * layout: a close icon, a title, and labels that step to the next or previous camera. The inflate
 * overloads create the layout through DataBindingUtil.inflate, and the bind overloads wrap a view
 * that already exists. Both return the concrete subclass cast to this type. That subclass passes
 * the four views into the constructor, which assigns them once to the final fields.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_cam_stream_controller layout: controls over the full-screen stream: title, close, previous/next camera.
 */
public abstract class ViewCamStreamControllerBinding extends ViewDataBinding {
    /**
     * The only ImageView here, filled from the constructor's first view argument.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * Filled from the second view argument.
     */
    @NonNull
    public final TextView tvNextCam;
    /**
     * Filled from the third view argument.
     */
    @NonNull
    public final TextView tvPreviousCam;
    /**
     * Filled from the fourth view argument.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in field-name order: ivClose, tvNextCam, tvPreviousCam, tvTitle. Three of
     * them are TextView, so a subclass that passed tvNextCam and tvPreviousCam in swapped order
     * would compile and silently reverse the navigation labels.
     */
    protected ViewCamStreamControllerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvNextCam, TextView tvPreviousCam, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvNextCam = tvNextCam;
        this.tvPreviousCam = tvPreviousCam;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewCamStreamControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCamStreamControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned overlay root
        // to a container itself.
        return (ViewCamStreamControllerBinding) DataBindingUtil.inflate(inflater, R.layout.view_cam_stream_controller, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCamStreamControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Nothing is attached when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCamStreamControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout params, and the overlay is attached to it only when
        // attachToRoot is true.
        return (ViewCamStreamControllerBinding) DataBindingUtil.inflate(inflater, R.layout.view_cam_stream_controller, root, attachToRoot, bindingComponent);
    }

    public static ViewCamStreamControllerBinding bind(@NonNull View view) {
        // Wraps an already inflated overlay using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCamStreamControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here is what the mapper uses to choose the binding class for the
        // view.
        return (ViewCamStreamControllerBinding) bind(bindingComponent, view, R.layout.view_cam_stream_controller);
    }
}
