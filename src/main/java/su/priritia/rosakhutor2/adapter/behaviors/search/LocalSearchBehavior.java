/*
 * A list transform that narrows items by a text query set beforehand.
 */
package su.priritia.rosakhutor2.adapter.behaviors.search;

import su.priritia.rosakhutor2.adapter.behaviors.LocalHandlingBehavior;

public interface LocalSearchBehavior <T>
    extends LocalHandlingBehavior<T>
{
    void setSearchQuery(String query);
}
