/*
 * Generic collection helpers for mapping, filtering, searching, indexing and looping over items.
 * Every helper that takes a nullable Iterable treats null as empty: it returns a new empty
 * collection, returns null, or does nothing. Each one returns a new collection instead of changing
 * its input.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.util.filter.FilterFunction;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public class TransformUtils {

    /**
     * The output keeps the input order, with exactly one result per item.
     */
    public static <T, M> List<M> transformItems(@Nullable Iterable<T> items, @NonNull Function1<T, M> function) {
        List<M> transformed = new ArrayList<>();
        if (items == null) {
            return transformed;
        }
        for (T item : items) {
            transformed.add(function.invoke(item));
        }
        return transformed;
    }

    public static <M> List<M> getFilteredList(@Nullable Iterable<M> items, @NonNull FilterFunction<M> function) {
        List<M> filtered = new ArrayList<>();
        if (items == null) {
            return filtered;
        }
        for (M item : items) {
            if (function.isFiltered(item)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Returns the first matching item, or null when nothing matches; a matching null item is also
     * returned as null.
     */
    @Nullable
    public static <M> M getItemByParam(@Nullable Iterable<M> items, @NonNull FilterFunction<M> function) {
        if (items == null) {
            return null;
        }
        for (M item : items) {
            if (function.isFiltered(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Items are keyed by the function's result, so when two items give the same key the later one
     * replaces the earlier.
     */
    public static <K, M> Map<K, M> transformToMap(@Nullable Iterable<M> items, @NonNull Function1<M, K> function) {
        Map<K, M> transformed = new HashMap<>();
        if (items == null) {
            return transformed;
        }
        for (M item : items) {
            transformed.put(function.invoke(item), item);
        }
        return transformed;
    }

    /**
     * Equal results collapse into one entry.
     */
    public static <T, M> HashSet<M> transformToHashSet(@Nullable Iterable<T> items, @NonNull Function1<T, M> function) {
        HashSet<M> transformed = new HashSet<>();
        if (items == null) {
            return transformed;
        }
        for (T item : items) {
            transformed.add(function.invoke(item));
        }
        return transformed;
    }

    /**
     * The start index is inclusive and the end index exclusive, so (list, 1, 3) copies items 1 and
     * 2. Indices are not checked, so any index outside bigList makes get throw.
     */
    public static <M> List<M> getSubList(@NonNull List<M> bigList, int startIndex, int endIndex) {
        List<M> subList = new ArrayList<>();
        for (int i = startIndex; i < endIndex; i++) {
            subList.add(bigList.get(i));
        }
        return subList;
    }

    /**
     * Runs the handler on each item in order and collects nothing.
     */
    public static <M> void handleItems(@Nullable Iterable<M> items, @NonNull DataHandler<M> function) {
        if (items == null) {
            return;
        }
        for (M item : items) {
            function.handle(item);
        }
    }
}
