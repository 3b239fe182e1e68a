/*
 * Decodes an image in two passes, bounds first and then pixels at a power-of-two sample size,
 * scales exactly when the result is still over MAX_SIDE, and writes a JPEG under a time-based name
 * in the given directory. resize only wraps resizeSync in a Single, so nothing runs until
 * subscription, and an IOException thrown there reaches the subscriber as an error.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Scales an image file down so its longer side is at most MAX_SIDE px and saves it as a new JPEG.
 */
public class ImageResizer {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 85;

    /**
     * Does the work on subscription, on whatever scheduler the caller subscribes on; errors if the image can't be decoded or written.
     */
    public Single<File> resize(final File source, final String directory) {
        return Single.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return resizeSync(source, directory);
            }
        });
    }

    private File resizeSync(File source, String directory) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // With inJustDecodeBounds the call returns no bitmap and only fills outWidth and
        // outHeight, which stay non-positive when the file is not a decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("can't decode image " + source);
        }

        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        // Doubles the sample size while half the side still reaches MAX_SIDE, so the decoded side
        // stays at or above it: 4000 px gives 4000/2 = 2000 ≥ 1280, then 4000/4 = 1000 < 1280, so
        // sampleSize is 2; sides up to 2559 px decode whole.
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("can't decode image " + source);
        }

        // inSampleSize is a power of two, so finish with an exact scale when still too big.
        int decodedLongSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLongSide > MAX_SIDE) {
            // Continuing the example, about 2000 px decoded scales by 0.64 to 1280; Math.max keeps
            // a thin side from rounding to 0.
            float scale = (float) MAX_SIDE / decodedLongSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap may return the source itself, so the old bitmap is recycled only
            // if a new one came back.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }

        File outDirectory = new File(directory);
        if (!outDirectory.exists()) {
            outDirectory.mkdirs();
        }
        File result = new File(outDirectory, "resized_" + System.currentTimeMillis() + ".jpg");

        FileOutputStream output = null;
        try {
            output = new FileOutputStream(result);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output)) {
                throw new IOException("can't write image " + result);
            }
            output.flush();
        } finally {
            IOUtils.closeQuietly(output);
            bitmap.recycle();
        }
        return result;
    }
}
