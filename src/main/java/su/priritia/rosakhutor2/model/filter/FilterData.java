/*
 * Combines a per-object filter test with the ability to save and restore a temporary copy of the
 * settings, and reports whether any filter setting is active.
 */
package su.priritia.rosakhutor2.model.filter;

import su.priritia.rosakhutor2.patterns.memento.Originator;
import su.priritia.rosakhutor2.util.filter.FilterFunction;

public interface FilterData<T> extends FilterFunction<T>, Originator {
    boolean hasFilterParams();
}
