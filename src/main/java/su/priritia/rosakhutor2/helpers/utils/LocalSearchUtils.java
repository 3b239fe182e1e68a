/*
 * Filters in-memory lists by a free-text query using a case-insensitive substring match. Each
 * public search method only chooses which text fields of its item type are compared, and passes a
 * FilterFunction2 to searchItemsByQuery. That method walks the items, keeps those the function
 * accepts and returns them as a new list in input order.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public class LocalSearchUtils {
    private final static String TAG = LocalSearchUtils.class.toString();

    public static List<Track> searchTracks(@Nullable Iterable<Track> tracks, @Nullable String query) {
        return searchItemsByQuery(tracks, query, new FilterFunction2<Track, String>() {
            @Override
            public boolean isFiltered(Track track, String queryText) {
                return isFieldMatchesToQuery(queryText, track.name);
            }
        });
    }

    public static List<Webcam> searchWebcams(@Nullable Iterable<Webcam> webcams, @Nullable String query) {
        return searchItemsByQuery(webcams, query, new FilterFunction2<Webcam, String>() {
            @Override
            public boolean isFiltered(Webcam webcam, String queryText) {
                return isFieldMatchesToQuery(queryText, webcam.name);
            }
        });
    }

    public static List<Lift> searchLifts(@Nullable Iterable<Lift> lifts, @Nullable String query) {
        return searchItemsByQuery(lifts, query, new FilterFunction2<Lift, String>() {
            @Override
            public boolean isFiltered(Lift lift, String queryText) {
                // Lifts and partners are matched through their name getters, while tracks and
                // webcams use the name field directly.
                return isFieldMatchesToQuery(queryText, lift.getName());
            }
        });
    }

    public static List<Partner> searchLoyaltyPartners(@Nullable Iterable<Partner> partners, @Nullable String query) {
        return searchItemsByQuery(partners, query, new FilterFunction2<Partner, String>() {
            @Override
            public boolean isFiltered(Partner partner, String queryText) {
                return isFieldMatchesToQuery(queryText, partner.getName());
            }
        });
    }

    public static List<ResortObject> searchResortObjects(@Nullable List<ResortObject> resortObjects, @Nullable String query) {
        return searchContentItems(resortObjects, query);
    }

    public static <T extends ContentItem> List<T> searchContentItems(@Nullable List<T> objects, @Nullable String query) {
        return searchItemsByQuery(objects, query, new FilterFunction2<T, String>() {
            @Override
            public boolean isFiltered(T contentItem, String queryText) {
                // An item matches when its text, title or description contains the query; null
                // fields count as no match.
                return isAnyFieldMatchesToQuery(queryText, contentItem.text, contentItem.title, contentItem.description);
            }
        });
    }

    /**
     * A null collection gives an empty list, and a null or blank query keeps every item, so the
     * filter never sees a blank query. Example: the query " lift " keeps an item named "Upper Lift
     * A", because the query is trimmed to "lift" and both sides are lowercased.
     */
    public static <T> List<T> searchItemsByQuery(@Nullable Iterable<T> objects, @Nullable String query, FilterFunction2<T, String> filterFunction) {
        List<T> result = new ArrayList<>();
        if (objects == null) return result;

        for (T object : objects) {
            if (query == null || query.trim().length() == 0 || filterFunction.isFiltered(object, query)) {
                result.add(object);
            }
        }

        return result;
    }

    /**
     * Stops at the first matching field, and with no fields it returns false.
     */
    public static boolean isAnyFieldMatchesToQuery (String query, String... fields) {
        for (String field : fields) {
            if (isFieldMatchesToQuery(query, field)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFieldMatchesToQuery (String query, @Nullable String field) {
        // query must be non-null here, which searchItemsByQuery guarantees by short-circuiting on
        // a null query. Both sides are lowercased with the default locale.
        return field != null && field.toLowerCase().contains(query.trim().toLowerCase());
    }
}
