/*
 * Gives integer offsets, per item position, for each side of an item's divider.
 */
package su.priritia.rosakhutor2.adapter.decoration.offsets;

public interface DividerOffsetsBehavior {

    int getLeftOffset(int itemPosition);

    int getRightOffset(int itemPosition);

    int getTopOffset(int itemPosition);

    int getBottomOffset(int itemPosition);
}
