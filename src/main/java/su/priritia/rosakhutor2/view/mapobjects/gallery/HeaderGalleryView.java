/*
 * Shows a horizontal strip of images, or one placeholder, in a RecyclerView whose item width
 * depends on the view's own size. Images arrive through setImages, but nothing is shown until the
 * first layout records the width and height; after that each setImages call fills the adapter at
 * once. With a single image an item spans the full width; otherwise each item is as wide as the
 * view is high. The inner adapter builds the item views and supplies the dividers between them.
 */
package su.priritia.rosakhutor2.view.mapobjects.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.adapter.decoration.ListItemsDividersBehavior;
import su.priritia.rosakhutor2.adapter.decoration.MainItemsDividersDecoration;
import su.priritia.rosakhutor2.databinding.ViewHeaderGalleryBinding;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.mapobjects.GalleryItem;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.CustomView;

public class HeaderGalleryView extends CustomView<ViewHeaderGalleryBinding>
{
    /**
     * Both stay zero until a layout with a positive width; fullWidth > 0 signals that item widths
     * can be computed.
     */
    private int fullWidth;
    private int fullHeight;

    @Nullable
    private String baseUrl;

    @Nullable
    private List<String> images;

    /**
     * Zero means unset, and getPlaceHolderResId then falls back to a transparent shape.
     */
    @DrawableRes
    private int clapImageResId;

    private GalleryItemsAdapter adapter;

    private RecyclerView.ItemDecoration whiteDividersDecoration;

    public HeaderGalleryView(@NonNull Context context)
    {
        this(context, null);
    }

    public HeaderGalleryView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HeaderGalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        setMatchMatch();

        initList();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        // Runs only until sizes are stored; later layouts skip it and leave updates to setImages.
        if (!isLayoutDefined())
        {
            // abs keeps both sizes positive, and the gap between top and bottom is the height.
            setFullSizes(Math.abs(right - left), Math.abs(top - bottom));
            showData();
        }
    }

    private void initList()
    {
        adapter = new GalleryItemsAdapter();
        whiteDividersDecoration = new MainItemsDividersDecoration(adapter, 1);
        binding.rvImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(adapter);
        binding.rvImages.addItemDecoration(whiteDividersDecoration);
    }

    public void setClapImageResId(@DrawableRes int clapImageResId)
    {
        this.clapImageResId = clapImageResId;
    }

    public void setImages(@Nullable String baseUrl, @Nullable List<String> images)
    {
        this.baseUrl = baseUrl;
        this.images = images;

        // Old items are cleared first, so once layout is known a null list leaves the strip empty.
        adapter.removeAll();

        if (images == null)
            return;

        checkForShowData();
    }

    private void setFullSizes(int width, int height)
    {
        fullWidth = width;
        fullHeight = height;
    }

    private boolean isLayoutDefined()
    {
        return fullWidth > 0;
    }

    private void checkForShowData()
    {
        if (isLayoutDefined())
            showData();

        if (images != null && images.size() > 0 && isLayoutDefined())
        {
            setGalleryProperties(images.size() == 1);
            adapter.setImages(baseUrl, images, getPlaceHolderResId());
        }
    }

    private void showData()
    {
        // The width must be set before items are added, because
        // createMapObjectHeaderGalleryItemView reads imageWidth when it builds each view. A
        // 1080x600 view gives 1080 px for one image and 600 px per item for three.
        setGalleryProperties(images == null || images.size() <= 1);

        // An empty or missing list shows a single placeholder item instead.
        if (images != null && images.size() > 0)
            adapter.setImages(baseUrl, images, getPlaceHolderResId());
        else
            adapter.showClapImage(getPlaceHolderResId());
    }

    private void setGalleryProperties(boolean singleMode)
    {
        // Outside single mode the height is used, so each item is a square the height of the view.
        adapter.setImageWidth(singleMode ? fullWidth : fullHeight);
    }

    @DrawableRes
    private int getPlaceHolderResId()
    {
        return clapImageResId != 0 ? clapImageResId : R.drawable.shape_transparent;
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.view_header_gallery;
    }

    /**
     * Turns image paths into GalleryItem rows; imageWidth is set by the outer view and applied to
     * every GALLERY_IMAGE view this adapter creates.
     */
    private class GalleryItemsAdapter extends MainItemsAdapter implements ListItemsDividersBehavior
    {
        private int imageWidth;

        @Override
        @Nullable
        protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType type)
        {
            if (type == ItemType.GALLERY_IMAGE)
                return createMapObjectHeaderGalleryItemView(context);

            // Other item types get no view from this overload.
            return null;
        }

        @Override
        protected MapObjectHeaderGalleryItemView getCustomView(Context context, int digitType)
        {
            return new MapObjectHeaderGalleryItemView(context);
        }

        private MapObjectHeaderGalleryItemView createMapObjectHeaderGalleryItemView(Context context)
        {
            MapObjectHeaderGalleryItemView itemView = new MapObjectHeaderGalleryItemView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageWidth, FrameLayout.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
            return itemView;
        }

        public void setImageWidth(int imageWidth)
        {
            this.imageWidth = imageWidth;
        }

        public void showClapImage(@DrawableRes final int placeHolderImageResId)
        {
            List<GalleryItem> placeHolderItem = new ArrayList<>();
            // One item with no url and the placeholder resource.
            placeHolderItem.add(new GalleryItem(null, placeHolderImageResId));
            setItems(placeHolderItem);
        }

        public void setImages(@Nullable final String baseUrl, @NonNull List<String> images,
                              @DrawableRes final int placeHolderImageResId)
        {
            List<GalleryItem> galleryItems = TransformUtils.transformItems(images, new Function1<String, GalleryItem>()
            {
                @Override
                public GalleryItem invoke(String imageUrl)
                {
                    // Paths are joined by plain concatenation, so baseUrl "/media/" and "a.jpg"
                    // become "/media/a.jpg"; with no baseUrl each path is used as given.
                    return baseUrl == null
                            ? new GalleryItem(imageUrl, placeHolderImageResId)
                            : new GalleryItem(baseUrl + imageUrl, placeHolderImageResId);
                }
            });
            setItems(new ArrayList<>(galleryItems));
        }

        @Override
        public Drawable getDivider(ItemType type, ItemType nextType)
        {
            // A null nextType gets no divider and, in getOffset, no offset; any other pair gets a
            // white divider and the size_2 offset.
            if (nextType == null)
                return null;
            else
                return getResources().getDrawable(R.drawable.shape_rect_white);
        }

        @Override
        public int getOffset(ItemType type, ItemType nextType)
        {
            if (nextType == null)
                return 0;
            else
                return getResources().getDimensionPixelOffset(R.dimen.size_2);
        }
    }
}
