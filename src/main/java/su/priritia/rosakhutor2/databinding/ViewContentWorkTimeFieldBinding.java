/*
 * Exposes the title and value text views of the work time field layout as typed final fields. It
 * also gives static ways to get an instance, either by inflating that layout or by attaching to a
 * view already inflated from it. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward, so every path ends in one DataBindingUtil
 * call with the same layout id.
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
 * Binding for the view_content_work_time_field layout: a work time / date field: title and value side by side (weights set in code).
 */
public abstract class ViewContentWorkTimeFieldBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor, so it always points at the title view inside this
     * binding's own root.
     */
    @NonNull
    public final TextView tvFieldTitle;
    @NonNull
    public final TextView tvFieldValue;

    /**
     * A subclass hands in the views it found, and the field count goes to ViewDataBinding
     * unchanged.
     */
    protected ViewContentWorkTimeFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvFieldTitle, TextView tvFieldValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFieldTitle = tvFieldTitle;
        this.tvFieldValue = tvFieldValue;
    }

    @NonNull
    public static ViewContentWorkTimeFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentWorkTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the root's layout_ attributes produce no
        // LayoutParams, so the caller sets them when it adds the view.
        return (ViewContentWorkTimeFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_work_time_field, null, false, bindingComponent);
    }

    @NonNull
    public static ViewContentWorkTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentWorkTimeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewContentWorkTimeFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_work_time_field, root, attachToRoot, bindingComponent);
    }

    public static ViewContentWorkTimeFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContentWorkTimeFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewContentWorkTimeFieldBinding) bind(bindingComponent, view, R.layout.view_content_work_time_field);
    }
}
