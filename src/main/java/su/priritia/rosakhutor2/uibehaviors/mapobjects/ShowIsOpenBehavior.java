/*
 * Contract for filling an open-state label from a map object.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects;

import android.widget.TextView;

import su.priritia.rosakhutor2.network.model.MapObject;

public interface ShowIsOpenBehavior {

    void setIsOpenState(TextView tvIsOpen, MapObject mapObject);

}
