/*
 * Gives the data-bound view one model type M, which subclasses render into the binding that the
 * base constructor has already inflated.
 */
package su.priritia.rosakhutor2.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A custom view that shows one model.
 */
public abstract class CustomDataView<B extends ViewDataBinding, M> extends CustomView<B> {

    public CustomDataView(@NonNull Context context) {
        super(context);
    }

    public CustomDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The subclasses here write every field they show, including visibility both ways, so a second
     * call with another model leaves nothing of the first.
     */
    public abstract void setData(M model);
}
