/*
 * Copies a zip of flag images from the app assets into internal storage and decodes single flags
 * from that copy by country code. initFile must run before loadFlag, because loading opens the
 * copy in filesDir, not the asset. loadFlag finds the entry for the code, decodes it, optionally
 * crops it through CircleTransform, and emits it through a Single on the IO scheduler; a failure
 * or missing image ends the Single with an error.
 */
package su.priritia.rosakhutor2.helpers.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import su.priritia.rosakhutor2.helpers.extensions.asSingle
import su.priritia.rosakhutor2.helpers.ui.CircleTransform
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * Помощник для загрузки файлов с изображением флагов стран
 */
object CountryFlagHelper {

    /**
     * Serves both as the asset name and as the file name of the copy.
     */
    const val ZIP_FILE = "flags.zip"

    @JvmStatic
    @Throws(IOException::class)
    fun initFile(context: Context) = FileUtils.copyInputStreamToFile(
            context.assets.open(ZIP_FILE),
            File(getCountryFlagsFilePath(context))
    )

    @JvmStatic
    fun loadFlag(context: Context, code: String, withRoundTransformation: Boolean = true): Single<Bitmap> = asSingle<Bitmap> {
        var bitmap: Bitmap? = null
        try {
            // Exceptions from opening the archive or reading the entry end the Single with that
            // exception.
            bitmap = getBitmapForCountryCode(context, code, withRoundTransformation)
        } catch (e: Exception) {
            e.printStackTrace()
            it.onError(e)
            return@asSingle
        }

        // Null means the code has no entry or the entry did not decode as an image.
        if (bitmap != null) {
            it.onSuccess(bitmap)
        } else {
            it.onError(Throwable(""))
        }
    }.subscribeOn(Schedulers.io())

    @JvmStatic
    @Throws(IllegalStateException::class, IOException::class)
    private fun getBitmapForCountryCode(context: Context, code: String, withRoundTransformation: Boolean): Bitmap? {
        val zipFile = ZipFile(getCountryFlagsFilePath(context))

        // use closes the archive after lookup and decoding, including when they throw.
        return zipFile.use { getBitmapForCountryCode(it, code, withRoundTransformation) }
    }

    @JvmStatic
    @Throws(IllegalStateException::class, IOException::class)
    private fun getBitmapForCountryCode(zipFile: ZipFile, code: String, withRoundTransformation: Boolean): Bitmap? {
        // For code "RU" this looks up "flag_ru.png"; a missing entry yields null rather than an
        // exception.
        val zipEntry = zipFile.getEntry(getZipPath(code)) ?: return null

        return getBitmapFromZipEntry(zipFile, zipEntry, withRoundTransformation)
    }

    @JvmStatic
    @Throws(IOException::class)
    private fun getBitmapFromZipEntry(zipFile: ZipFile, zipEntry: ZipEntry, withRoundTransformation: Boolean): Bitmap? {
        val inputStream = BufferedInputStream(zipFile.getInputStream(zipEntry))

        var bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()

        // decodeStream gives null for undecodable data, so the crop only runs on a real bitmap.
        if (bitmap != null && withRoundTransformation) {
            bitmap = CircleTransform().transform(bitmap)
        }

        return bitmap
    }

    @SuppressLint("DefaultLocale")
    private fun getZipPath(code: String) = "flag_" + code.toLowerCase() + ".png"

    @JvmStatic
    private fun getCountryFlagsFilePath(context: Context) = context.filesDir.path + File.separator + ZIP_FILE
}
