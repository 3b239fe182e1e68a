/*
 * Turns a list of items into the list a caller should show.
 */
package su.priritia.rosakhutor2.adapter.behaviors;

import java.util.List;

public interface LocalHandlingBehavior <T>
{
    List<T> getHandledList(List<T> items);
}
