/*
 * Abstract typed holder for the view_sos_coordinates_on_map layout. It exposes the coordinates
 * text and a marker view typed as a plain View, both filled by the subclass in its constructor.
 * The static inflate overloads inflate through DataBindingUtil by layout id, and the bind
 * overloads wrap a view already inflated from that layout. All of them supply the default
 * component when none is passed.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_sos_coordinates_on_map layout: the target point in the middle of the map and the coordinates text.
 */
public abstract class ViewSosCoordinatesOnMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoordinates;
    /**
     * Declared as View, so only generic View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTargetPoint;

    protected ViewSosCoordinatesOnMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCoordinates, View viewTargetPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoordinates = tvCoordinates;
        this.viewTargetPoint = viewTargetPoint;
    }

    @NonNull
    public static ViewSosCoordinatesOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSosCoordinatesOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root comes back detached. Its layout_ attributes need a parent to take effect, and
        // this overload never supplies one.
        return (ViewSosCoordinatesOnMapBinding) DataBindingUtil.inflate(inflater, R.layout.view_sos_coordinates_on_map, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSosCoordinatesOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload and the four-argument one build the
        // same subclass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSosCoordinatesOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSosCoordinatesOnMapBinding) DataBindingUtil.inflate(inflater, R.layout.view_sos_coordinates_on_map, root, attachToRoot, bindingComponent);
    }

    public static ViewSosCoordinatesOnMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSosCoordinatesOnMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which concrete class to map the view into.
        return (ViewSosCoordinatesOnMapBinding) bind(bindingComponent, view, R.layout.view_sos_coordinates_on_map);
    }
}
