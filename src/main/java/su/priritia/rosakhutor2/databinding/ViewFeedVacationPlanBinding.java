/*
 * Gives typed access to four views of the view_feed_vacation_plan layout: an image and three
 * TextViews for title, description and recommendations. Callers either inflate the layout through
 * an inflate overload or wrap an existing tree with bind. Each path returns a DataBindingUtil or
 * ViewDataBinding result cast to this abstract type, and the subclass performs the view lookup.
 * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their
 * full forms.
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
 * Binding for the view_feed_vacation_plan layout: its views looked up by id.
 */
public abstract class ViewFeedVacationPlanBinding extends ViewDataBinding {
    /**
     * All four fields are final and assigned only in the constructor.
     */
    @NonNull
    public final ImageView ivVacationLine;
    @NonNull
    public final TextView tvRecommendations;
    @NonNull
    public final TextView tvVacationDescription;
    @NonNull
    public final TextView tvVacationTitle;

    /**
     * The parameters follow the field order: image, recommendations, description, title. Three of
     * them are TextViews, so the compiler won't catch a subclass passing them in the wrong
     * positions.
     */
    protected ViewFeedVacationPlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivVacationLine, TextView tvRecommendations, TextView tvVacationDescription, TextView tvVacationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVacationLine = ivVacationLine;
        this.tvRecommendations = tvRecommendations;
        this.tvVacationDescription = tvVacationDescription;
        this.tvVacationTitle = tvVacationTitle;
    }

    @NonNull
    public static ViewFeedVacationPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedVacationPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the tree is returned without a parent.
        return (ViewFeedVacationPlanBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_vacation_plan, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedVacationPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedVacationPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, root receives the tree as a child.
        return (ViewFeedVacationPlanBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_vacation_plan, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedVacationPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedVacationPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the static ViewDataBinding.bind for this layout id, then casts the binding.
        return (ViewFeedVacationPlanBinding) bind(bindingComponent, view, R.layout.view_feed_vacation_plan);
    }
}
