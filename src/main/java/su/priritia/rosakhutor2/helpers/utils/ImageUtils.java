/*
 * Loads remote images into ImageViews through Picasso and also offers two bitmap helpers. Every
 * loader first treats a null or empty URL as no image: it sets the fallback drawable, or null, on
 * the view directly and starts no request. Otherwise the URL goes through getFullUrl, and a
 * Picasso request is built with the scaling, placeholder, cache and transformation options of that
 * variant. The overloads that take a drawable resource id turn id 0 into no drawable and delegate
 * to the Drawable overloads.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.helpers.extensions.StringsExtensionsKt;
import su.priritia.rosakhutor2.helpers.ui.AverageImageColor;
import su.priritia.rosakhutor2.helpers.ui.ChangeImageColorsTransformation;
import su.priritia.rosakhutor2.helpers.ui.CircleTransform;

public class ImageUtils {

  /**
   * Every loader passes the raw URL through tryFixImageUrl and loads the string it returns.
   */
  private static String getFullUrl(@Nullable String url) {
    return StringsExtensionsKt.tryFixImageUrl(url);
  }

  public static void loadImage(String url, ImageView view) {
    if (url == null || url.length() == 0) {
      // Clearing the drawable keeps the view from showing an image left by an earlier load.
      view.setImageDrawable(null);
      return;
    }

    Picasso
      .get()
      .load(getFullUrl(url))
      .into(view);
  }

  public static void loadImage(String url, ImageView view, Function1<Boolean, Unit> doneCallback) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(null);
      return;
    }

    Picasso
      .get()
      .load(getFullUrl(url))
      .into(view, new Callback() {
          // Reports true on success and false on failure. For a null or empty URL the view is
          // cleared and doneCallback is never invoked.
          @Override
          public void onSuccess() {
            doneCallback.invoke(true);
          }

          @Override
          public void onError(Exception e) {
            doneCallback.invoke(false);
          }
        });
  }

  public static void loadImageCenterInside(String url, ImageView view, int width, int height) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(null);
      return;
    }

    // Picasso accepts centerInside only together with resize or fit, so the image is scaled to fit
    // within width by height with its aspect ratio kept.
    Picasso
      .get()
      .load(getFullUrl(url))
      .centerInside()
      .resize(width, height)
      .into(view);
  }

  public static void loadImage(String url, ImageView view, @Nullable Drawable defaultSrc) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(defaultSrc);
      return;
    }

    RequestCreator requestCreator = Picasso.get().load(getFullUrl(url));

    // A null defaultSrc both clears the view for an empty URL and leaves the request without a
    // placeholder.
    if (defaultSrc != null) {
      requestCreator.placeholder(defaultSrc);
    }

    requestCreator.into(view);
  }

  public static void loadImageNoCache(String url, ImageView view, @Nullable Drawable defaultSrc) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(defaultSrc);
      return;
    }

    RequestCreator requestCreator = Picasso.get().load(getFullUrl(url));
    // A width of 250 px with height 0 lets Picasso derive the height from the aspect ratio.
    // NO_CACHE skips reading and NO_STORE skips writing the memory cache, so each call decodes the
    // image again.
    requestCreator.resize(250, 0);
    if (defaultSrc != null) {
      requestCreator.placeholder(defaultSrc);
    }
    requestCreator
      .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
      .centerCrop()
      .into(view);
  }

  public static void loadImage(String url, ImageView view, @DrawableRes int defaultResourceDrawableId) {
    // Resource id 0 means no default, so the view is cleared for an empty URL and no placeholder
    // is set.
    Drawable defaultDrawable = defaultResourceDrawableId == 0 ? null : view.getResources().getDrawable(defaultResourceDrawableId);

    loadImage(url, view, defaultDrawable);
  }

  public static void loadImageNoCache(String url, ImageView view, @DrawableRes int defaultResourceDrawableId) {
    Drawable defaultDrawable = defaultResourceDrawableId == 0 ? null : view.getResources().getDrawable(defaultResourceDrawableId);

    loadImageNoCache(url, view, defaultDrawable);
  }

  public static void loadRoundImage(String url, ImageView view) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(null);
      return;
    }
    // fit() defers the load until the view has been measured and scales to its bounds.
    // centerInside keeps the whole image within those bounds before CircleTransform is applied.
    Picasso.get()
      .load(getFullUrl(url))
      .fit().centerInside()
      .transform(new CircleTransform())
      .into(view);
  }

  public static void loadRoundImage(String url, ImageView view, @DrawableRes int defaultDrawableId) {
    Drawable defaultDrawable = defaultDrawableId == 0 ? null : view.getResources().getDrawable(defaultDrawableId);
    loadRoundImage(url, view, defaultDrawable);
  }

  public static void loadRoundImage(String url, ImageView view, @Nullable Drawable defaultDrawable) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(defaultDrawable);
      return;
    }

    RequestCreator requestCreator = Picasso.get().load(getFullUrl(url));
    if (defaultDrawable != null) {
      requestCreator.placeholder(defaultDrawable);
    }

    requestCreator
      .fit().centerInside()
      .transform(new CircleTransform())
      .into(view);
  }

  public static void loadImageWithAverageColor(String url, ImageView view, @NonNull Function1<Integer, Unit> onDone) {
    loadImageWithAverageColor(url, view, 0, onDone);
  }

  public static void loadImageWithAverageColor(String url, ImageView view, @DrawableRes int defaultResourceDrawableId, @NonNull Function1<Integer, Unit> onDone) {
    if (url == null || url.length() == 0) {
      // For an empty URL the default is shown and onDone receives 0 at once, so callers get a
      // value even when no request is made.
      view.setImageDrawable(defaultResourceDrawableId == 0 ? null : view.getContext().getDrawable(defaultResourceDrawableId));
      onDone.invoke(0);
      return;
    }

    RequestCreator requestCreator = Picasso.get().load(getFullUrl(url));
    if (defaultResourceDrawableId != 0) {
      // The default drawable is used only as the error image here, not as a placeholder.
      requestCreator.error(defaultResourceDrawableId);
    }

    // The memory cache is bypassed because a memory-cache hit returns the stored bitmap without
    // running transformations. AverageImageColor, which holds onDone, would then not run.
    requestCreator
      .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
      .fit()
      .centerInside()
      .transform(new AverageImageColor(25, onDone))
      .into(view);
  }

  public static void loadImageWithTransformation(String url, ImageView view, Transformation transformation, boolean useCache) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(null);
      return;
    }

    // The order is fixed: center-crop to 500 px width with proportional height, then the caller's
    // transformation on the resized bitmap.
    RequestCreator requestCreator = Picasso
            .get()
            .load(getFullUrl(url))
            .centerCrop()
            .resize(500, 0)
            .transform(transformation);
    // With useCache false, memory-cache reads and writes are both skipped; the disk cache is not
    // governed by memoryPolicy.
    if (!useCache) {
      requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
    }
    requestCreator.into(view);
  }

  public static void loadImageWithChangeColor(String url, ImageView view, @ColorInt int color) {
    if (url == null || url.length() == 0) {
      view.setImageDrawable(null);
      return;
    }

    Picasso
      .get()
      .load(getFullUrl(url))
      .transform(new ChangeImageColorsTransformation(color))
      .into(view);
  }

  /**
   * Produces a new ARGB_8888 bitmap of the same size. It is first filled with color, then the
   * source is drawn with DST_IN, which keeps the fill and multiplies it by the source alpha. The
   * source's own colors are discarded and only its shape remains. Example with an opaque color: a
   * source pixel of alpha 0 becomes transparent, alpha 255 gives the full color, and alpha 128
   * gives the color at about half opacity. The input bitmap is not changed.
   */
  public static Bitmap getBitmapWithChangedColor(Bitmap bitmap, @ColorInt int color) {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    Paint paintColor = new Paint();
    paintColor.setColor(color);
    paintColor.setStyle(Paint.Style.FILL);

    Bitmap targetBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(targetBitmap);
    canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paintColor);
    canvas.drawBitmap(bitmap, 0, 0, paint);

    return  targetBitmap;
  }

  /**
   * BitmapFactory returns null when the resource cannot be decoded as a bitmap, so callers must
   * handle a null result.
   */
  public static Bitmap getBitmapFromResource(Context context, @DrawableRes int drawableId) {
    return BitmapFactory.decodeResource(context.getResources(), drawableId);
  }
}
