/*
 * Builds marker bitmaps for resort objects by combining a white silhouette of the object's icon
 * with a coloured background. The silhouette takes its shape from the alpha of a raw bitmap looked
 * up by tags id in rawBitmapsMap. If no bitmap is found, the config's clap icon is used instead.
 * The silhouette is drawn either on a large coloured circle or on the inherited pin image, and in
 * both cases a small coloured dot sits below it. All sizes come from the inherited markersConfig.
 * Each call allocates new bitmaps and recycles the intermediate silhouette, so the caller owns
 * only the returned bitmap.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.objects.resortobjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import java.util.Map;

import su.priritia.rosakhutor2.map.helpers.markers.icons.IconShape;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkerIconsFactory;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkersConfig;

public class ResortObjectsIconsFactory extends MarkerIconsFactory {
    public ResortObjectsIconsFactory(@NonNull Map<Integer, Bitmap> map, @NonNull MarkersConfig markersConfig) {
        super(map, markersConfig);
    }

    @Override
    public Bitmap create(MarkerIconInfo markerIconInfo) {
        return create(markerIconInfo.id, markerIconInfo.iconShape, markerIconInfo.color);
    }

    /**
     * The silhouette is built first because both layouts draw it and then recycle it.
     */
    private Bitmap create(int tagsId, IconShape shape, int color) {
        Bitmap whiteScaledBitmap = getScaledWhiteBitmap(tagsId);
        // Any shape other than ROUND, including null, produces a pin.
        return shape == IconShape.ROUND ? createRoundIcon(whiteScaledBitmap, color)
                : createPinIcon(whiteScaledBitmap, color);
    }

    private Bitmap createPinIcon(Bitmap bitmap, int color) {
        final int width = markersConfig.pinWidth;
        // The height stacks the pin, the gap and the dot; for example, pinHeight 40, pinDistance 4
        // and smallRoundSize 8 give 52.
        final int height = markersConfig.pinHeight + markersConfig.pinDistance + markersConfig.smallRoundSize;

        Bitmap iconBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(iconBitmap);

        Paint result = new Paint();
        result.setAntiAlias(true);
        // The pin image is drawn first so that the dot and the silhouette are painted on top of
        // it.
        canvas.drawBitmap(getScaledPinIcon(), 0, 0, result);

        Paint markerColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerColorPaint.setColor(color);

        final int roundLeft = getSmallRoundLeftOffset(width);
        // The dot fills the bottom smallRoundSize rows and is centred horizontally.
        canvas.drawOval(new RectF(roundLeft, height - markersConfig.smallRoundSize,
                        roundLeft + markersConfig.smallRoundSize, height),
                markerColorPaint);

        Paint bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // The silhouette is centred horizontally with integer division, so pinWidth 40 and
        // iconSize 24 give x = 8; its vertical position comes from pinIconTopOffset.
        canvas.drawBitmap(bitmap, (markersConfig.pinWidth - markersConfig.iconSize) / 2, markersConfig.pinIconTopOffset, bitmapPaint);
        // The silhouette bitmap is created inside getScaledWhiteBitmap for this call alone, so it
        // can be freed once it has been drawn.
        bitmap.recycle();
        return iconBitmap;
    }

    private Bitmap createRoundIcon(Bitmap bitmap, int color) {
        final int width = markersConfig.largeRoundSize;
        // For example, largeRoundSize 40, roundsDistance 3 and smallRoundSize 8 give a 40×51
        // bitmap, with the circle on top and the dot at the bottom.
        final int height = markersConfig.largeRoundSize + markersConfig.roundsDistance + markersConfig.smallRoundSize;
        Bitmap iconBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(iconBitmap);
        Paint markerColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerColorPaint.setColor(color);
        canvas.drawOval(new RectF(0, 0,
                markersConfig.largeRoundSize, markersConfig.largeRoundSize), markerColorPaint);

        final int smallRoundLeftOffset = getSmallRoundLeftOffset(width);
        canvas.drawOval(new RectF(smallRoundLeftOffset, height - markersConfig.smallRoundSize,
                smallRoundLeftOffset + markersConfig.smallRoundSize, height), markerColorPaint);

        Paint bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // The same offset is used on both axes to centre the icon inside the circle, so
        // largeRoundSize 40 and iconSize 20 give 10.
        int bitmapOffset = (markersConfig.largeRoundSize - markersConfig.iconSize) / 2;
        canvas.drawBitmap(bitmap, bitmapOffset, bitmapOffset, bitmapPaint);
        bitmap.recycle();
        return iconBitmap;
    }

    private int getSmallRoundLeftOffset(int bitmapWidth) {
        // Integer division truncates, so an odd leftover width puts the dot half a pixel left of
        // centre.
        return (bitmapWidth - markersConfig.smallRoundSize) / 2;
    }

    private Bitmap getScaledWhiteBitmap(int tagsId) {
        Bitmap emptyWhiteBitmap = Bitmap.createBitmap(markersConfig.iconSize,
                markersConfig.iconSize, Bitmap.Config.ARGB_8888);
        Canvas emptyBitmapCanvas = new Canvas(emptyWhiteBitmap);
        Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);
        // The square is filled with solid white so the mask below leaves only white pixels in the
        // icon's shape.
        emptyBitmapCanvas.drawRect(0, 0, markersConfig.iconSize, markersConfig.iconSize, whitePaint);

        Bitmap resourceBitmap = rawBitmapsMap.get(tagsId);
        // A tags id that has no raw bitmap falls back to the clap icon rather than failing.
        if (resourceBitmap == null)
            resourceBitmap = markersConfig.clapIconBitmap;

        Bitmap markerBitmap = Bitmap.createScaledBitmap(resourceBitmap,
                markersConfig.iconSize, markersConfig.iconSize, true);
        Paint maskBitmapPaint = new Paint();
        maskBitmapPaint.setAntiAlias(true);
        // DST_IN keeps the white destination only where the source has alpha and scales it by that
        // alpha; the source's own colours are discarded, which turns any icon into a white
        // silhouette.
        maskBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        emptyBitmapCanvas.drawBitmap(markerBitmap, 0, 0, maskBitmapPaint);
        // the scaled bitmap may be the source bitmap itself, which must stay usable
        if (markerBitmap != resourceBitmap)
            markerBitmap.recycle();
        return emptyWhiteBitmap;
    }
}
