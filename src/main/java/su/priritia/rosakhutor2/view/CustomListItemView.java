/*
 * Marks a data view as a row that a list adapter can create, such as the step rows
 * RouteInstructionView builds for each item type. It adds no state or behaviour, and its
 * constructors pass straight through, so the binding is inflated before any subclass init block
 * runs.
 */
package su.priritia.rosakhutor2.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A custom view that shows one item of a list; list adapters create and bind it.
 */
public abstract class CustomListItemView<B extends ViewDataBinding, M> extends CustomDataView<B, M> {

    public CustomListItemView(@NonNull Context context) {
        super(context);
    }

    public CustomListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
