/*
 * Wraps a loyalty partner as a list row of type LOYALTY_PARTNER, together with the resort objects
 * linked to it, keyed by id. Objects are merged in through setResortObjects. Callers can then read
 * one of them, their count, or a copy of them all.
 */
package su.priritia.rosakhutor2.model.loyalty;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;

public class PartnerWithResortObject implements ListItem {

    @NonNull
    private Partner partner;

    /**
     * Keyed by resort object id, so two objects with the same id keep only the later one; for
     * example, ids 5, 7, 5 give a count of 2.
     */
    @NonNull
    private Map<Integer, ResortObject> resortObjectsMap;

    public PartnerWithResortObject(@NonNull Partner partner) {
        this.partner = partner;

        resortObjectsMap = new HashMap<>();
    }

    @Override
    public ItemType getItemType() {
        return ItemType.LOYALTY_PARTNER;
    }

    public void setResortObjects(@Nullable Iterable<ResortObject> resortObjects) {
        // Null input leaves the map unchanged; repeated calls add to the existing entries rather
        // than replacing them.
        if (resortObjects == null) {
            return;
        }

        for (ResortObject resortObject : resortObjects) {
            resortObjectsMap.put(resortObject.id, resortObject);
        }
    }

    @NonNull
    public Partner getPartner() {
        return partner;
    }

    @Nullable
    public ResortObject getResortObject() {
        // Returns the first value in HashMap iteration order, which is not insertion order, so
        // with several objects the one returned is not fixed.
        for (ResortObject object: resortObjectsMap.values()) {
            return object;
        }

        return null;
    }

    public int getResortObjectsCount() {
        return resortObjectsMap.size();
    }

    public List<ResortObject> getAllResortObjects() {
        // A fresh list, so callers can change it without touching the map.
        return new ArrayList<>(resortObjectsMap.values());
    }
}
