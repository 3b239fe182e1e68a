/*
 * Exposes four views of the fragment_first_aid layout as final, non-null fields, with static
 * factories that inflate or bind that layout through the Android data binding library. Because the
 * class is abstract, instances come only from those factories, which cast the library's result to
 * this type. Overloads without a component argument pass the library's default
 * DataBindingComponent.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

public abstract class FragmentFirstAidBinding extends ViewDataBinding {
    @NonNull
    public final Button bClose;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NestedScrollView nsv;
    /**
     * A subclass supplies these views in parameter order. llContent and llRoot share the type
     * LinearLayout, so swapping them would compile but attach the wrong views to the fields.
     */
    protected FragmentFirstAidBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button bClose, LinearLayout llContent, LinearLayout llRoot, NestedScrollView nsv) {
        super(bindingComponent, root, localFieldCount);
        this.bClose = bClose;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.nsv = nsv;
    }
    @NonNull
    public static FragmentFirstAidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater: root, when non-null, supplies layout parameters for the inflated
        // view even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFirstAidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFirstAidBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_first_aid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFirstAidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFirstAidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root's layout attributes are ignored until a
        // container assigns it layout parameters.
        return (FragmentFirstAidBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_first_aid, null, false, bindingComponent);
    }
    public static FragmentFirstAidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFirstAidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view is the root of a fragment_first_aid hierarchy, and the
        // layout id tells the library which binding class to use.
        return (FragmentFirstAidBinding)bind(bindingComponent, view, R.layout.fragment_first_aid);
    }
}
