/*
 * Contract for showing a filter over items of type T and passing the resulting filter data to a
 * handler.
 */
package su.priritia.rosakhutor2.uibehaviors.filter;

import android.content.Context;
import android.widget.ImageView;

import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public interface ShowFilterBehavior<T> {
    void showFilter(Context context, ImageView ivFilter, FilterData<T> filterData, DataHandler<FilterData<T>> filterDataHandler);
}
