/*
 * Returns zero left, right and top offsets for every position, so a concrete subclass must
 * implement only getBottomOffset.
 */
package su.priritia.rosakhutor2.adapter.decoration.offsets;

public abstract class AbstractVerticalListOffsetsBehavior implements DividerOffsetsBehavior {
    @Override
    public int getLeftOffset(int itemPosition) {
        return 0;
    }

    @Override
    public int getRightOffset(int itemPosition) {
        return 0;
    }

    @Override
    public int getTopOffset(int itemPosition) {
        return 0;
    }
}
