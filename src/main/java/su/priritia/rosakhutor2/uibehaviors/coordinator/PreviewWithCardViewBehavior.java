/*
 * Draggable behavior contract that also accepts the card view to adjust.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

import android.support.v7.widget.CardView;

public interface PreviewWithCardViewBehavior extends DraggableBehavior {
    void setTopCardView(CardView topCardView);
}
