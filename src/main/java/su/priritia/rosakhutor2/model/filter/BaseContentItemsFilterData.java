/*
 * Filters content items by open state, by a single chosen Area, and optionally by one Tag. The
 * first two checks come from MapObjectsFilterData, and the tag check applies only while
 * withTagsFilter is on. Subclasses supply only the open test. The available areas and tags are
 * stored here for the filter screen. The save/restore snapshot is extended so it also covers the
 * selected tag.
 */
package su.priritia.rosakhutor2.model.filter;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.patterns.memento.Memento;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public abstract class BaseContentItemsFilterData<T extends ContentItem>
        extends MapObjectsFilterData<T, Area> {

    protected boolean withTagsFilter = false;
    @Nullable
    protected Tag selectedTag;
    private List<Area> allAreas = new ArrayList<>();
    private List<Tag> allTags = new ArrayList<>();
    /**
     * A separate field from the parent's tempState; the overridden save and restore use only this
     * one.
     */
    private BaseContentItemsFilterData<T>.ContentItemsFilterDataTempState tempState;

    protected class ContentItemsFilterDataTempState
            implements Memento<BaseContentItemsFilterData> {
        private boolean tempIsOnlyOpen;
        private Area tempSingleChoiceVariant;
        private Tag tempSelectedTag;

        @Override
        public void saveState(BaseContentItemsFilterData state) {
            this.tempIsOnlyOpen = state.isOnlyOpen;
            if (state.singleChoiceFilterVariant == null) {
                this.tempSingleChoiceVariant = null;
            } else {
                // The memento works on the raw type, so the variant is seen as Object and has to
                // be cast back to Area.
                this.tempSingleChoiceVariant = (Area) state.singleChoiceFilterVariant;
            }
            this.tempSelectedTag = state.selectedTag;
        }

        @Override
        public void restoreState(BaseContentItemsFilterData state) {
            state.isOnlyOpen = tempIsOnlyOpen;
            state.singleChoiceFilterVariant = tempSingleChoiceVariant;
            state.selectedTag = tempSelectedTag;
        }
    }

    @Override
    public boolean hasFilterParams() {
        return selectedTag != null
                || super.hasFilterParams();
    }

    @Override
    public boolean isFiltered(T object) {
        return super.isFiltered(object)
                && (!withTagsFilter
                || getTagCheckerFunction().isFiltered(object, selectedTag));
    }

    @Override
    protected FilterFunction2<T, Area> getSingleChoiceCheckerFunction() {
        return new FilterFunction2<T, Area>() {
            @Override
            public boolean isFiltered(T object, Area variant) {
                // With no area chosen every object passes. Otherwise the object's areasId must be
                // non-null and equal to the area's getId2().
                if (variant == null)
                    return true;

                return object.areasId != null
                        && object.areasId.equals(variant.getId2());
            }
        };
    }

    @Override
    public void saveTempState() {
        tempState = new ContentItemsFilterDataTempState();
        tempState.saveState(this);
    }

    @Override
    public void restoreFromTempState() {
        if (tempState != null) {
            tempState.restoreState(this);
        }
    }

    public void setWithTagsFilter(boolean withTagsFilter) {
        this.withTagsFilter = withTagsFilter;
    }

    public boolean isWithTagsFilter() {
        return withTagsFilter;
    }

    @Nullable
    public Tag getSelectedTag() {
        return selectedTag;
    }

    public void setSelectedTag(@Nullable Tag selectedTag) {
        this.selectedTag = selectedTag;
    }

    /**
     * False both for a null list and for an empty one; the same holds for hasTags().
     */
    public boolean hasAreas() {
        return allAreas != null && allAreas.size() > 0;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this filter.
     */
    @Nullable
    public List<Area> getAllAreas() {
        return allAreas;
    }

    public void setAllAreas(List<Area> allAreas) {
        this.allAreas = allAreas;
    }

    public boolean hasTags() {
        return allTags != null && allTags.size() > 0;
    }

    @Nullable
    public List<Tag> getAllTags() {
        return allTags;
    }

    public void setAllTags(List<Tag> allTags) {
        this.allTags = allTags;
    }

    /**
     * With no tag chosen every object passes. Otherwise the object's tagsId is compared with the
     * tag's id.
     */
    protected FilterFunction2<T, Tag> getTagCheckerFunction() {
        return new FilterFunction2<T, Tag>() {
            @Override
            public boolean isFiltered(T object, Tag variant) {
                if (variant == null)
                    return true;

                return object.tagsId == variant.id;
            }
        };
    }

}
