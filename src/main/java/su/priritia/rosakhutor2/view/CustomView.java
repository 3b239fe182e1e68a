/*
 * Inflates the layout named by getLayoutRes into this FrameLayout and keeps the binding, through
 * which every subclass reaches its children. The two shorter constructors chain to the
 * three-argument one, so inflation happens exactly once whichever constructor is used. The size
 * helpers give the view frame layout params for its own width and height.
 */
package su.priritia.rosakhutor2.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view made of one data-bound layout, inflated into itself when the view is created, so
 * subclasses can use the binding from their constructors on.
 */
public abstract class CustomView<B extends ViewDataBinding> extends FrameLayout {

    protected B binding;

    public CustomView(@NonNull Context context) {
        this(context, null);
    }

    public CustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutRes is called from this constructor, before any subclass field is set, so it
        // must return a constant; attaching to this makes the layout's root a child of the frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), this, true);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Replaces any params the view had before, e.g. from XML, so call it before adding the view
     * when a parent should see these sizes.
     */
    public void setMatchWrap() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setMatchMatch() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setWrapWrap() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
