/*
 * Abstract base for custom data views whose data is a FilterData of element type T. It adds one
 * thing to CustomDataView: a slot for a DataHandler of FilterData<T>, which callers fill through
 * the setter and subclasses can read.
 */
package su.priritia.rosakhutor2.view.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomDataView;

public abstract class AbstractFilterDataView<B extends ViewDataBinding, T, F extends FilterData<T>> extends CustomDataView<B, F> {

    /**
     * Null until setFilterDataHandler is called, so any use must handle its absence.
     */
    protected DataHandler<FilterData<T>> filterDataHandler;

    public AbstractFilterDataView(@NonNull Context context) {
        super(context);
    }

    public AbstractFilterDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractFilterDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFilterDataHandler(DataHandler<FilterData<T>> filterDataHandler) {
        this.filterDataHandler = filterDataHandler;
    }

}
