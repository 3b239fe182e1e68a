/*
 * Runs a subclass's search over the given list using the last query set. The query is null until
 * setSearchQuery is called, and subclasses decide what a null or empty query returns.
 */
package su.priritia.rosakhutor2.adapter.behaviors.search;

import android.support.annotation.Nullable;

import java.util.List;

public abstract class AbstractLocalSearchBehavior<T>
    implements LocalSearchBehavior<T>
{
    @Nullable
    private String query;
    private List<T> rawItems;

    public AbstractLocalSearchBehavior()
    {
    }

    @Override
    public void setSearchQuery(String query)
    {
        this.query = query;
    }

    @Override
    public List<T> getHandledList(List<T> items)
    {
        return searchItems(items, query);
    }

    protected abstract List<T> searchItems(List<T> items, @Nullable String query);

}
