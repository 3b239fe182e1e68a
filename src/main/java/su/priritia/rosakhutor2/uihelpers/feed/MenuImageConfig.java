/*
 * Pixel sizes of the composite menu image and its icon.
 */
package su.priritia.rosakhutor2.uihelpers.feed;

public class MenuImageConfig {

    public int width;
    public int height;

    public int iconSize;
    public int iconTopOffset;

}
