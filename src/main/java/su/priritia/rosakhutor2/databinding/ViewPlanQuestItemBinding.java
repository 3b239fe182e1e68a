/*
 * Gives typed access to the six views of view_plan_quest_item. These include the SwipeRevealLayout
 * that is the layout's root and the LinearLayout inside it, plus the delete label, image, title
 * and description. The static inflate overloads fill in a null parent, no attachment or the
 * default component, and all end in DataBindingUtil.inflate with this layout id and a cast. bind
 * wraps a tree that already exists. The subclass resolves every view once and passes them to the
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
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_plan_quest_item layout: swipe row: the delete action behind (first child), the quest (second, last child).
 */
public abstract class ViewPlanQuestItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * The same view as getRoot(), since the subclass passes slot 0 of the mapped array here.
     */
    @NonNull
    public final SwipeRevealLayout swipeRoot;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical field order, and the subclass maps each one to a different
     * slot of its bindings array.
     */
    protected ViewPlanQuestItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LinearLayout llRoot, SwipeRevealLayout swipeRoot, TextView tvDelete, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llRoot = llRoot;
        this.swipeRoot = swipeRoot;
        this.tvDelete = tvDelete;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewPlanQuestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlanQuestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPlanQuestItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_plan_quest_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPlanQuestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPlanQuestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout params and the caller attaches the row.
        return (ViewPlanQuestItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_plan_quest_item, root, attachToRoot, bindingComponent);
    }

    public static ViewPlanQuestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlanQuestItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding found for the view is of another type.
        return (ViewPlanQuestItemBinding) bind(bindingComponent, view, R.layout.view_plan_quest_item);
    }
}
