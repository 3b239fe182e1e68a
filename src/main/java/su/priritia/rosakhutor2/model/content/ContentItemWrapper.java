/*
 * Shared base for ContentItem list wrappers; each subclass decides the row type through
 * getItemType().
 */
package su.priritia.rosakhutor2.model.content;

import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.patterns.Wrapper;

public abstract class ContentItemWrapper extends Wrapper<ContentItem> implements ListItem {

    public ContentItemWrapper(ContentItem data) {
        super(data);
    }

}
