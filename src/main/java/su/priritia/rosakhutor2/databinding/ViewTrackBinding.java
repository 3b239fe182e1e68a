/*
 * Gives typed access to the view_track layout: an image and text views for name, level, length,
 * height difference and distance. Each view is a final public field set once in the protected
 * constructor. The inflate and bind overloads call DataBindingUtil for R.layout.view_track, using
 * the default component when none is given, and cast the result to this type. Callers fill the
 * text views themselves, because the binding holds no variables.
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
 * Binding for the view_track layout: a track row: picture, name, level, length, height difference and distance.
 */
public abstract class ViewTrackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvHeightDifference;
    @NonNull
    public final TextView tvLength;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters are in name order; the subclass must map the layout's slots onto them, and it
     * passes 0 as _localFieldCount.
     */
    protected ViewTrackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDistance, TextView tvHeightDifference, TextView tvLength, TextView tvLevel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDistance = tvDistance;
        this.tvHeightDifference = tvHeightDifference;
        this.tvLength = tvLength;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the row is not attached; a caller building list rows usually uses the
        // four-argument form.
        return (ViewTrackBinding) DataBindingUtil.inflate(inflater, R.layout.view_track, null, false, bindingComponent);
    }

    @NonNull
    public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the row is also added to
        // it.
        return (ViewTrackBinding) DataBindingUtil.inflate(inflater, R.layout.view_track, root, attachToRoot, bindingComponent);
    }

    public static ViewTrackBinding bind(@NonNull View view) {
        // Wraps an existing track row with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTrackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Yields this type only for a view inflated from view_track.
        return (ViewTrackBinding) bind(bindingComponent, view, R.layout.view_track);
    }
}
