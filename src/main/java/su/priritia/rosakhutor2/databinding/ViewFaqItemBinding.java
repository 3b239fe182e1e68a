/*
 * Exposes the image, title, description and questions count views of a FAQ category tile as typed
 * fields. Static helpers inflate view_faq_item or bind to a view inflated from it. Overloads
 * without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate, so
 * all routes end in one DataBindingUtil call on this layout id with a cast to this type.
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
 * Binding for the view_faq_item layout: FAQ category tile (image, title, description, questions count).
 */
public abstract class ViewFaqItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDescription;
    /**
     * Filled from slot 4 by the subclass.
     */
    @NonNull
    public final TextView tvQuestionsCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in alphabetical field order, which differs from their layout order, and the
     * subclass does the mapping.
     */
    protected ViewFaqItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDescription, TextView tvQuestionsCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvQuestionsCount = tvQuestionsCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and a false attach give a detached root without parent-derived
        // LayoutParams.
        return (ViewFaqItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_faq_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFaqItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_faq_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Shorthand for the two-argument bind using the default component, and the view should be the
     * root of a view_faq_item tree.
     */
    public static ViewFaqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFaqItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewFaqItemBinding) bind(bindingComponent, view, R.layout.view_faq_item);
    }
}
