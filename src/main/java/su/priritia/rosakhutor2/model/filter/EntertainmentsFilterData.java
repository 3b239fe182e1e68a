/*
 * Filters entertainment content items by area, tag and open state. The open check is handed to
 * ContentItemsUtils.isContentItemOpen with its flag set to true.
 */
package su.priritia.rosakhutor2.model.filter;

import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.network.model.ContentItem;

public class EntertainmentsFilterData extends BaseContentItemsFilterData<ContentItem> {
    @Override
    protected boolean isObjectOpen(ContentItem data) {
        return ContentItemsUtils.isContentItemOpen(data, true);
    }

}
