/*
 * Static file helpers. Stream copies go through IOUtils and always close both ends. A camera
 * picture file gets a unique name in the Pictures directory and is shared through the app's
 * FileProvider. getPath turns a file or content uri into a readable local path, falling back to
 * copying the content into the cache images directory.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers: stream copy, text read, camera picture files and their FileProvider uris, content-uri paths.
 */
public class FileUtils {

    private static final String IMAGES_DIRECTORY = "images";
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    /**
     * Writes the whole stream into file (replacing it, creating parent directories) and closes both.
     */
    public static void copyInputStreamToFile(InputStream input, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked. If the directory still does not exist, the
            // FileOutputStream below throws FileNotFoundException.
            parent.mkdirs();
        }

        OutputStream output = null;
        try {
            // false truncates any existing file, so the result holds only this stream.
            output = new FileOutputStream(file, false);
            IOUtils.copy(input, output);
            output.flush();
        } finally {
            // Both streams are closed even on failure, so the caller hands ownership of input to
            // this method.
            IOUtils.closeQuietly(output);
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * The file's content in the platform default charset (as FileCache writes it); null when the file does not exist.
     */
    @Nullable
    public static String stringFromFile(File file) throws IOException {
        // A null or missing file yields null rather than an exception. Read errors still throw.
        if (file == null || !file.exists()) {
            return null;
        }

        InputStream input = null;
        try {
            input = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            IOUtils.copy(input, bytes);
            return new String(bytes.toByteArray(), Charset.defaultCharset());
        } finally {
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * Creates an empty "JPEG_<time>_*.jpg" in the app's external Pictures directory (internal files dir if that is unavailable).
     */
    public static File createPictureJpgFile(Context context) throws IOException {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (directory == null) {
            directory = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("can't create directory " + directory);
        }

        // Locale.US keeps the digits ASCII whatever the device locale is.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // createTempFile adds a unique part to the name, so two pictures in the same second still
        // get different files.
        return File.createTempFile("JPEG_" + time + "_", ".jpg", directory);
    }

    /**
     * content:// uri of file through the app's FileProvider, authority "<packageName>.fileprovider".
     */
    public static Uri getFileUri(Context context, File file) {
        // The authority must match a FileProvider declared by the app whose paths cover the file,
        // or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
    }

    /**
     * Local path for a file:// or content:// uri. A content uri without a readable _data column is copied into
     * getPathToImages first. Null when context or uri is null or nothing can be read.
     */
    @Nullable
    public static String getPath(@Nullable Context context, @Nullable Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        // A uri without a scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        // Any other scheme, such as http, yields null.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            return null;
        }

        String path = getDataColumn(context, uri);
        // A recorded path can exist and still be unreadable to the app, so readability decides
        // whether the content is copied instead.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyContentToImages(context, uri);
    }

    /**
     * Directory for app image files (cacheDir/images), created if missing.
     */
    public static String getPathToImages(@Nullable Context context) {
        // With no context, the JVM temp directory stands in for the cache.
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File directory = new File(base, IMAGES_DIRECTORY);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

    @Nullable
    private static String getDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A cursor without the column gives index -1, which is treated as no path.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // Providers without a _data column (cloud, documents) end up here.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Nullable
    private static String copyContentToImages(Context context, Uri uri) {
        try {
            // openInputStream throws FileNotFoundException, an IOException, for a missing item.
            // That case is handled by the catch below.
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }
            // Named by the current millisecond, so two picks in the same millisecond write to the
            // same file.
            File file = new File(getPathToImages(context), "picked_" + System.currentTimeMillis() + ".jpg");
            copyInputStreamToFile(input, file);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
