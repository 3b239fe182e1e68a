/*
 * Holds four side offsets fixed at construction and returns them for every item, ignoring the
 * position argument.
 */
package su.priritia.rosakhutor2.adapter.decoration.offsets;

/**
 * Simple {@link DividerOffsetsBehavior} that has same offset for all items.
 */
public class SimpleDividerOffsetsBehavior implements DividerOffsetsBehavior {

    private int leftOffset;
    private int topOffset;
    private int rightOffset;
    private int bottomOffset;

    /**
     * Uses one value for all four sides; for example new SimpleDividerOffsetsBehavior(8) returns 8
     * from each getter.
     */
    public SimpleDividerOffsetsBehavior(int offset) {
        this(offset, offset, offset, offset);

    }

    /**
     * Argument order is left, top, right, bottom, which differs from the interface's left, right,
     * top, bottom method order.
     */
    public SimpleDividerOffsetsBehavior(int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public int getLeftOffset(int itemPosition) {
        return leftOffset;
    }

    @Override
    public int getTopOffset(int itemPosition) {
        return topOffset;
    }

    @Override
    public int getRightOffset(int itemPosition) {
        return rightOffset;
    }

    @Override
    public int getBottomOffset(int itemPosition) {
        return bottomOffset;
    }
}
