/*
 * Camera map item with stream and image links, viewing angle and coordinates.
 */
package su.priritia.rosakhutor2.network.model;

import su.priritia.rosakhutor2.model.ItemType;

public class Webcam implements MapObject {

    public String id;
    public Integer status;
    public String name;
    public String cover;
    public String thumbnail;
    public String hls;
    public String description;
    public int angle;
    public double lng;
    public double lat;

    public boolean hasCoordinates() {
        // A coordinate of exactly zero counts as missing, so zero in either lng or lat gives
        // false.
        return lng != 0 && lat != 0;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.CAMERA;
    }

    public boolean isActive() {
        // Active only when status is exactly 200; the null check comes first, so a null status
        // gives false instead of failing on unboxing.
        return status != null && status == 200;
    }

}
