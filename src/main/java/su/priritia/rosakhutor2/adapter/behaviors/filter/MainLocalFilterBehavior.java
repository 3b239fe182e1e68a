/*
 * Filters a list by the filter data last set. Until data is set, or after it is set to null,
 * getHandledList returns the given list itself.
 */
package su.priritia.rosakhutor2.adapter.behaviors.filter;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.filter.FilterData;

public class MainLocalFilterBehavior<T>
    implements LocalFilterBehavior<T>
{
    private FilterData<T> filterData;

    @Override
    public void setFilterData(FilterData<T> filterData)
    {
        this.filterData = filterData;
    }

    @Override
    public List<T> getHandledList(List<T> items)
    {
        if (filterData == null)
            return items;
        return TransformUtils.getFilteredList(items, filterData);
    }
}
