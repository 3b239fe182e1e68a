/*
 * Sizes and draws the gaps between list items from the item types the behavior reports for each
 * adjacent pair.
 */
package su.priritia.rosakhutor2.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import su.priritia.rosakhutor2.model.ItemType;

/**
 * Puts a gap after each item and draws a divider in it, both chosen by the behavior from the
 * types of the item and the one after it (null after the last item). The gap is below the item in
 * a vertical list and on its right in a horizontal one.
 */
public class MainItemsDividersDecoration extends RecyclerView.ItemDecoration {

    /**
     * Orientation values; any value other than HORIZONTAL is treated as vertical.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final ListItemsDividersBehavior behavior;
    private final int orientation;

    public MainItemsDividersDecoration(@NonNull ListItemsDividersBehavior behavior) {
        this(behavior, VERTICAL);
    }

    public MainItemsDividersDecoration(@NonNull ListItemsDividersBehavior behavior, int orientation) {
        this.behavior = behavior;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION for a child that is being removed or is not bound yet; such a child gets no
        // offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION)
            return;
        // position + 1 may be past the end of the list; the behavior's findViewType receives it as
        // is.
        int offset = behavior.getOffset(behavior.findViewType(position), behavior.findViewType(position + 1));
        if (orientation == HORIZONTAL)
            outRect.set(0, 0, offset, 0);
        else
            outRect.set(0, 0, 0, offset);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are visited, and onDraw paints below the items, so a divider
        // shows only in the gap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION)
                continue;
            ItemType type = behavior.findViewType(position);
            ItemType nextType = behavior.findViewType(position + 1);
            Drawable divider = behavior.getDivider(type, nextType);
            int offset = behavior.getOffset(type, nextType);
            // Skipped when there is no divider or no gap to draw it in.
            if (divider == null || offset == 0)
                continue;
            // The bounds fill exactly the gap getItemOffsets reserved, e.g. a 2 px offset under a
            // child whose bottom is at 100 gives a divider from 100 to 102.
            if (orientation == HORIZONTAL)
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + offset, child.getBottom());
            else
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offset);
            divider.draw(canvas);
        }
    }
}
