/*
 * Builds bitmaps for group markers with a count drawn on them. `create` takes the count from the
 * `MarkerIconInfo` id: a ROUND shape gives a main-size icon and any other shape gives a pin-size
 * icon. Each icon is a fresh bitmap with the background drawn first and the count drawn over it as
 * centered text. The two backgrounds are scaled from the shared `GroupMarkersConfig` on first use
 * and kept in fields, so the config's sizes must be set before the first `create` call. Later size
 * changes do not rescale the cached backgrounds.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.groups;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.map.helpers.markers.icons.IconShape;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.patterns.SimpleFactory;

public class GroupIconsFactory implements SimpleFactory<MarkerIconInfo, Bitmap> {

    @NonNull
    private GroupMarkersConfig groupMarkersConfig;
    protected Bitmap scaledMainIcon;
    protected Bitmap scaledPinIcon;

    public GroupIconsFactory(@NonNull GroupMarkersConfig groupMarkersConfig) {
        this.groupMarkersConfig = groupMarkersConfig;
    }


    @Override
    public Bitmap create(MarkerIconInfo arg) {
        return create(arg.id, arg.iconShape);
    }


    /**
     * Any shape other than ROUND, including null, takes the pin branch.
     */
    private Bitmap create(int stageCount, IconShape iconShape) {
        if (iconShape == IconShape.ROUND) {
            return createMainIcon(stageCount);
        } else {
            return createPinIcon(stageCount);
        }
    }


    private Bitmap createPinIcon(int stageCount) {
        Bitmap newBitmap = Bitmap.createBitmap(groupMarkersConfig.pinWidth, groupMarkersConfig
                .pinHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        Paint iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        canvas.drawBitmap(getScaledPinIcon(), 0, 0, iconPaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(groupMarkersConfig.mainColor);
        textPaint.setTextSize(groupMarkersConfig.textSize);
        // The x value is the midpoint of the band from mainWidth - textAreaWidth to mainWidth, and
        // it is the centre because the paint aligns text to CENTER. For example, mainWidth 100 and
        // textAreaWidth 40 give (60 + 100) / 2 = 80.
        float x = ((groupMarkersConfig.mainWidth - groupMarkersConfig.textAreaWidth) + groupMarkersConfig
                .mainWidth) / 2f;
        float y = getTextY();
        canvas.drawText(Integer.toString(stageCount), x, y, textPaint);
        return newBitmap;
    }


    /**
     * Both operands are ints, so each division truncates before the sum becomes a float. For
     * example, textAreaHeight 30 and textSize 12 give 15 + 4 = 19. The baseline sits a third of
     * the text size below the middle of the text area, so the digits appear roughly vertically
     * centered.
     */
    private float getTextY() {
        return groupMarkersConfig.textAreaHeight / 2 + groupMarkersConfig.textSize / 3;
    }


    private Bitmap createMainIcon(int stageCount) {
        Bitmap newBitmap = Bitmap.createBitmap(groupMarkersConfig.mainWidth, groupMarkersConfig.mainHeight,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);

        Paint iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        canvas.drawBitmap(getScaledMainIcon(), 0, 0, iconPaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(groupMarkersConfig.pinColor);
        textPaint.setTextSize(groupMarkersConfig.textSize);
        float x = ((groupMarkersConfig.mainWidth - groupMarkersConfig.textAreaWidth) + groupMarkersConfig
                .mainWidth) / 2f;
        float y = getTextY();
        canvas.drawText(Integer.toString(stageCount), x, y, textPaint);
        return newBitmap;
    }


    /**
     * This scales once with filtering and returns the same bitmap to every later call. Every pin
     * icon draws from it, so recycling it would break all later pin icons.
     */
    public Bitmap getScaledPinIcon() {
        if (scaledPinIcon == null) {
            scaledPinIcon = Bitmap.createScaledBitmap(groupMarkersConfig.pinIconBitmap, groupMarkersConfig.pinWidth,
                    groupMarkersConfig.pinHeight, true);
        }
        return scaledPinIcon;
    }


    /**
     * This is the same lazy cache as the pin background, sized mainWidth by mainHeight, and it is
     * shared by every round icon.
     */
    public Bitmap getScaledMainIcon() {
        if (scaledMainIcon == null) {
            scaledMainIcon = Bitmap.createScaledBitmap(groupMarkersConfig.mainIconBitmap, groupMarkersConfig.mainWidth,
                    groupMarkersConfig.mainHeight, true);
        }
        return scaledMainIcon;
    }
}
