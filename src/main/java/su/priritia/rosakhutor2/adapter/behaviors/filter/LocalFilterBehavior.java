/*
 * A list transform whose result depends on filter data set beforehand.
 */
package su.priritia.rosakhutor2.adapter.behaviors.filter;

import su.priritia.rosakhutor2.adapter.behaviors.LocalHandlingBehavior;
import su.priritia.rosakhutor2.model.filter.FilterData;

public interface LocalFilterBehavior <T>
    extends LocalHandlingBehavior<T>
{
    void setFilterData(FilterData<T> filterData);
}
