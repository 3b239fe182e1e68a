/*
 * Draws lift marker bitmaps. `create` first builds a white iconSize-square silhouette of the lift
 * type's raw bitmap, falling back to the clap bitmap for ids missing from the map. A ROUND shape
 * then puts the silhouette on a colored large circle with a small dot below, at full or reduced
 * alpha. Any other shape puts it on the cached pin background with a colored dot below it. The
 * silhouette is made fresh on each call and recycled by whichever drawing method consumes it.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.objects.lifts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

import java.util.Map;

import su.priritia.rosakhutor2.map.helpers.markers.icons.IconOpacity;
import su.priritia.rosakhutor2.map.helpers.markers.icons.IconShape;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkerIconsFactory;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkersConfig;

public class LiftIconsFactory extends MarkerIconsFactory {

    private static final String TAG = LiftIconsFactory.class.toString();

    /**
     * This alpha, out of 255, is applied to both circles of a round icon when opacity is not FILL,
     * which gives about 64% opacity.
     */
    private static final int HALF_ALPHA = 164;
    private static final int FILL_ALPHA = 255;


    public LiftIconsFactory(@NonNull Map<Integer, Bitmap> rawBitmapsMap, @NonNull MarkersConfig markersConfig) {
        super(rawBitmapsMap, markersConfig);
    }


    @Override
    public Bitmap create(MarkerIconInfo arg) {
        return create(arg.id, arg.iconShape, arg.color, arg.opacity);
    }


    private Bitmap create(int endLiftType, IconShape iconShape, @ColorInt int color, IconOpacity opacity) {
        Bitmap scaledClapIconBitmap = getScaledWhiteBitmap(endLiftType);
        if (iconShape == IconShape.ROUND) {
            return createRoundIcon(scaledClapIconBitmap, color, opacity);
        } else {
            return createPinIcon(scaledClapIconBitmap, color);
        }
    }


    private Bitmap createPinIcon(Bitmap fingerIconBitmap, int color) {
        // The icon is taller than the pin by a gap plus the dot. For example, pinHeight 60,
        // pinDistance 4 and smallRoundSize 8 give 72, and the dot fills the last 8 rows.
        int pinHeightWithClapIcon = markersConfig.pinHeight + markersConfig.pinDistance + markersConfig.smallRoundSize;

        Bitmap fullIconBitmap = Bitmap.createBitmap(markersConfig.pinWidth, pinHeightWithClapIcon,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fullIconBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(getScaledPinIcon(), 0, 0, paint);

        Paint paintColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintColor.setColor(color);

        // This centres the dot horizontally. For example, pinWidth 40 and smallRoundSize 8 give a
        // left offset of 16.
        final int smallRoundLeftOffset = getSmallRoundLeftOffset(markersConfig.pinWidth);
        canvas.drawOval(
                new RectF(smallRoundLeftOffset, pinHeightWithClapIcon - markersConfig.smallRoundSize,
                        smallRoundLeftOffset + markersConfig.smallRoundSize, pinHeightWithClapIcon), paintColor
        );

        Paint iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        // The silhouette is drawn after the pin so it sits on top. It is centered horizontally by
        // integer division and placed pinIconTopOffset pixels down.
        canvas.drawBitmap(fingerIconBitmap, (markersConfig.pinWidth - markersConfig.iconSize) / 2, markersConfig
                .pinIconTopOffset, iconPaint);

        // The silhouette was created for this call only, so it is freed here once drawn. It must
        // not be used afterwards.
        fingerIconBitmap.recycle();
        return fullIconBitmap;
    }


    /**
     * Размер иконки равен largeRoundSize
     */
    private Bitmap createRoundIcon(Bitmap clapIconBitmap, int color, IconOpacity opacity) {
        // FILL gives alpha 255, and HALF or any other value gives 164.
        int alpha;
        if (opacity == IconOpacity.FILL) {
            alpha = FILL_ALPHA;
        } else {
            alpha = HALF_ALPHA;

        }
        int width = markersConfig.largeRoundSize;
        // For example, largeRoundSize 48, roundsDistance 4 and smallRoundSize 8 give a 48 by 60
        // bitmap. The large circle fills the top 48 rows and the dot fills the bottom 8.
        int height = markersConfig.largeRoundSize + markersConfig.roundsDistance + markersConfig.smallRoundSize;

        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        Paint paintBigCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBigCircle.setColor(color);
        // `setAlpha` after `setColor` replaces the color's own alpha. Reversing the two calls
        // would drop the chosen opacity. The dot below reuses this paint, so it fades together
        // with the circle.
        paintBigCircle.setAlpha(alpha);

        canvas.drawOval(new RectF(0, 0, markersConfig.largeRoundSize, markersConfig.largeRoundSize),
                paintBigCircle
        );

        final int smallRoundLeftOffset = getSmallRoundLeftOffset(width);
        canvas.drawOval(
                new RectF(smallRoundLeftOffset, height - markersConfig.smallRoundSize,
                        smallRoundLeftOffset + markersConfig.smallRoundSize, height), paintBigCircle
        );

        Paint iconPaint = new Paint();
        iconPaint.setAntiAlias(true);

        // The large circle is square, so one offset centres the silhouette on both axes. The
        // subtraction is divided as ints before conversion. For example, 48 and 24 give 12.
        float iconLeftOffset = (markersConfig.largeRoundSize - markersConfig.iconSize) / 2;
        canvas.drawBitmap(clapIconBitmap, iconLeftOffset, iconLeftOffset, iconPaint);

        clapIconBitmap.recycle();
        return newBitmap;
    }


    private int getSmallRoundLeftOffset(int width) {
        return (width - markersConfig.smallRoundSize) / 2;
    }


    /**
     * Получить версия иконки из основного набора, который уже промасштабирован для нужного размера в пикметрах, и уже
     * белый с прозрачностью
     */
    private Bitmap getScaledWhiteBitmap(int endLiftType) {
        // The method fills a white square first. It then draws the scaled raw bitmap with DST_IN,
        // which keeps the white only where the source has alpha, scaled by that alpha, so the
        // result is a white silhouette of the icon's shape.
        Bitmap newBitmap = Bitmap.createBitmap(markersConfig.iconSize, markersConfig.iconSize,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, markersConfig.iconSize, markersConfig.iconSize, paint);

        // A type id absent from the map, or mapped to null, falls back to the clap bitmap from the
        // config.
        Bitmap rawBitmap = rawBitmapsMap.get(endLiftType);
        if (rawBitmap == null) {
            //Stub icnon for lift in unknown type
            rawBitmap = markersConfig.clapIconBitmap;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(rawBitmap, markersConfig.iconSize, markersConfig.iconSize,
                true
        );

        Paint iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


        canvas.drawBitmap(scaledBitmap, 0, 0, iconPaint);
        // `createScaledBitmap` can hand back the source itself when no scaling is needed. The
        // identity check keeps the bitmap owned by the map or the config from being recycled.
        if (scaledBitmap != rawBitmap) {
            scaledBitmap.recycle();
        }
        return newBitmap;
    }
}
