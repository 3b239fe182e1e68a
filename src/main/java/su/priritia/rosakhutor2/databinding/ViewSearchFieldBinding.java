/*
 * Gives typed access to the view_search_field layout: a text input and a close button, each a
 * final field filled once by the concrete subclass. Static inflate and bind overloads reach the
 * data binding library with this layout's id and cast back to this type. The versions without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_search_field layout: its views looked up by id.
 */
public abstract class ViewSearchFieldBinding extends ViewDataBinding {
    /**
     * The type is the project's own Button class, so the subclass must cast the looked-up view to
     * that class and not to the platform widget.
     */
    @NonNull
    public final Button btCloseSearch;
    @NonNull
    public final EditText etSearch;

    /**
     * Parameter order follows the field names, so the button comes first even though it occupies
     * the later slot in the lookup array.
     */
    protected ViewSearchFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btCloseSearch, EditText etSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCloseSearch = btCloseSearch;
        this.etSearch = etSearch;
    }

    @NonNull
    public static ViewSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root stays detached until the caller adds it to a container.
        return (ViewSearchFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_field, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result can be cast because the library creates the implementation matched to this
        // layout id.
        return (ViewSearchFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_field, root, attachToRoot, bindingComponent);
    }

    public static ViewSearchFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view has to be the root of a view_search_field layout for the lookup by layout id to
        // work.
        return (ViewSearchFieldBinding) bind(bindingComponent, view, R.layout.view_search_field);
    }
}
