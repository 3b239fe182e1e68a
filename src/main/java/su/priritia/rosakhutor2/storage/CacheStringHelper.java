/*
 * Both methods work on the one file fixed at construction: getData reads it whole into a byte
 * array and decodes it as UTF-8, and saveData encodes with UTF-8 and either overwrites or deletes
 * it. I/O failures are logged as warnings and never thrown, so a reader sees null and a writer
 * sees nothing.
 */
package su.priritia.rosakhutor2.storage;

import android.support.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import su.priritia.rosakhutor2.helpers.utils.IOUtils;

/**
 * Reads and writes one UTF-8 text file, fileName inside dir; saving null deletes the file.
 */
public class CacheStringHelper {

    private static final String TAG = "CacheStringHelper";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File dir;
    private final File file;

    public CacheStringHelper(File dir, String fileName) {
        this.dir = dir;
        this.file = new File(dir, fileName);
    }

    /**
     * Null when the file does not exist or cannot be read.
     */
    @Nullable
    public String getData() {
        if (!file.exists()) {
            return null;
        }

        InputStream input = null;
        try {
            input = new FileInputStream(file);
            // The buffer is sized from the file's length at this moment; an empty file gives an
            // empty array, no read, and "".
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int read;
            // read may return fewer bytes than asked, so the loop keeps going: a 10-byte file read
            // as 6 and then 4 bytes leaves offset at 10. The loop stops early at end of stream if
            // the file shrank.
            while (offset < bytes.length && (read = input.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return new String(bytes, 0, offset, UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "read failed: " + file, e);
            return null;
        } finally {
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * Creates dir when needed and replaces the file's content; null removes the file.
     */
    public void saveData(@Nullable String data) {
        if (data == null) {
            if (file.exists() && !file.delete()) {
                Log.w(TAG, "delete failed: " + file);
            }
            return;
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        OutputStream output = null;
        try {
            // false opens the file in overwrite mode, so none of the old content survives, even
            // when it was longer than the new text.
            output = new FileOutputStream(file, false);
            output.write(data.getBytes(UTF_8));
            output.flush();
        } catch (IOException e) {
            Log.w(TAG, "write failed: " + file, e);
        } finally {
            IOUtils.closeQuietly(output);
        }
    }
}
