/*
 * Draws a colored mask over the whole view with a rounded transparent window cut out for the scan
 * area. Window size, corner radius, vertical position and mask color come from XML attributes. On
 * the first layout the mask is painted once into a bitmap of the view's size, the window is erased
 * with a DST_OUT paint, and that bitmap becomes the view's background.
 */
package su.priritia.rosakhutor2.view.loyalty;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.R;

public class QRReaderBackground extends FrameLayout
{
    @ColorInt
    private int maskColor;

    /**
     * Null until the first layout and also serves as the built flag, so later layouts reuse it
     * even if the view's size changes.
     */
    private Bitmap backgroundBitmap;

    private float rectLeft;
    private float rectRight;
    private float rectTop;
    private float rectBottom;

    /**
     * Erasing paint from initPaint, used only for the window; the mask fill uses its own plain
     * paint.
     */
    private Paint paint;
    private int areaWidth;
    private int areaHeight;
    /**
     * Share of the free vertical space placed above the window: 0 puts it at the top, 1 at the
     * bottom.
     */
    private float areaVerticalBias;
    private float cornerRadius;

    public QRReaderBackground(@NonNull Context context)
    {
        this(context, null);

        initPaint();
    }

    public QRReaderBackground(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public QRReaderBackground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        setDataFromAttributes(context, attrs, defStyleAttr);

        initPaint();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (backgroundBitmap == null)
        {
            createAndSetBackground(getWidth(), getHeight());
        }
    }

    private void setDataFromAttributes(Context context, AttributeSet attrs, int defStyleAttr)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QRReaderBackground,
                defStyleAttr, 0);
        // With no attributes the mask is white and the window has zero size and square corners.
        maskColor = typedArray.getColor(R.styleable.QRReaderBackground_qrbMaskColor, Color.WHITE);
        areaHeight = typedArray.getDimensionPixelSize(R.styleable.QRReaderBackground_qrbAreaHeight, 0);
        areaWidth = typedArray.getDimensionPixelSize(R.styleable.QRReaderBackground_qrbAreaWidth, 0);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QRReaderBackground_qrbCornerRadius, 0);
        areaVerticalBias = typedArray.getFloat(R.styleable.QRReaderBackground_qrbAreaVerticalBias, 0);
    }

    private void createAndSetBackground(int width, int height)
    {
        calculateHorizontalDimensions(width);
        calculateVerticalDimensions(height);

        // ARGB_8888 keeps an alpha channel, which the erase needs to leave a see-through hole.
        backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundBitmap);

        Paint paint = new Paint();
        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL);
        // The mask must be drawn first, because DST_OUT only removes what is already on the
        // canvas.
        canvas.drawRect(0, 0, width, height, paint);

        canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom,
                cornerRadius, cornerRadius, this.paint);

        setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
    }

    private void calculateHorizontalDimensions(int width)
    {
        // Centers the window: width 1080 and areaWidth 600 give left 240 and right 840.
        rectLeft = width * 0.5f - areaWidth / 2;
        rectRight = rectLeft + areaWidth;
    }

    private void calculateVerticalDimensions(int height)
    {
        // Equals (height - areaHeight) * areaVerticalBias: height 1000, areaHeight 200 and bias
        // 0.3 give top 240 and bottom 440.
        rectTop = height - areaHeight - (height - areaHeight) * (1f - areaVerticalBias);
        rectBottom = rectTop + areaHeight;
    }

    private void initPaint()
    {
        // DST_OUT cuts the scan area out of the mask
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }
}
