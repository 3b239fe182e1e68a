/*
 * Binds one feed menu entry to its row: setData writes the tag name into the title, tints the
 * title with the item's color and gives the background a ripple of that same color. The icon
 * bitmap is supplied separately through setIcon.
 */
package su.priritia.rosakhutor2.view.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewFeedMapSectionItemBinding;
import su.priritia.rosakhutor2.helpers.extensions.ViewExtensionsKt;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.feed.MenuItemWrapper;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.view.CustomListItemView;

public class FeedMapSectionItemView extends CustomListItemView<ViewFeedMapSectionItemBinding, MenuItemWrapper>
{
    /**
     * Alpha handed to Utils.Colors.getChangedAlphaColor, so the ripple uses a changed-alpha
     * version of the title color rather than the opaque one.
     */
    private static final int RIPPLE_ALPHA = 64;

    public FeedMapSectionItemView(@NonNull Context context)
    {
        this(context, null);
    }

    public FeedMapSectionItemView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FeedMapSectionItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setMatchMatch();
    }

    @Override
    public void setData(@NonNull final MenuItemWrapper itemWithSectionTitle)
    {
        // A null tag skips the title text; the color and the ripple are still applied.
        if (itemWithSectionTitle.data.tag != null)
            setTag(itemWithSectionTitle.data.tag);
        // The value from getColor is placed after a "#" before parsing, and the parsed int feeds
        // both the title color and the ripple.
        int color = Utils.Colors.parseColor("#" + itemWithSectionTitle.data.getColor());
        binding.tvTitle.setTextColor(color);

        setRipple(color);
    }

    /**
     * Icons come from the caller, not from setData, so the row shows no new image until this is
     * called.
     */
    public void setIcon(Bitmap icon)
    {
        binding.ivFeedMenuItemImageView.setImageBitmap(icon);
    }

    private void setRipple(int color)
    {
        int alphaColor = Utils.Colors.getChangedAlphaColor(color, RIPPLE_ALPHA);
        ViewExtensionsKt.addRippleColor(binding.vgBackground, alphaColor);
    }

    /**
     * Overloads View.setTag with a Tag parameter; it only writes tag.name into the title and
     * stores no view tag.
     */
    private void setTag(Tag tag)
    {
        binding.tvTitle.setText(tag.name);
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.view_feed_map_section_item;
    }
}
