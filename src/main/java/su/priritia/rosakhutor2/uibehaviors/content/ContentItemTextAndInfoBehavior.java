/*
 * Declares one operation that writes a content item's body text and its info fields into the given
 * title views, text view and container. The nullable handler is passed through to the info field
 * views.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public interface ContentItemTextAndInfoBehavior {
    void setContentTextAndInfo(@NonNull ContentItem item, @NonNull TextView contentTextTitle,
                               @NonNull TextView contentText, @NonNull TextView contentInfoTitle,
                               @NonNull ViewGroup contentInfoContainer, @Nullable DataHandler<InfoFieldItem> locationFieldEventHandler);
}
