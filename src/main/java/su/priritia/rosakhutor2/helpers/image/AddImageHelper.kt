/*
 * Lets a fragment get an image from either the camera or a gallery picker, and passes the
 * resulting file to a listener. addImage shows a chooser dialog. The chosen option runs a chain of
 * runtime permission checks and then launches a camera or ACTION_GET_CONTENT intent. The result
 * comes back through the activity-result listener registered in init. For a camera shot, the file
 * is rewritten upright from its EXIF orientation on a background task, then resized, then
 * delivered. A gallery pick is delivered as soon as its path resolves. imageFile carries the
 * chosen file between the launch and the result.
 */
package su.priritia.rosakhutor2.helpers.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.support.annotation.StringRes
import android.support.media.ExifInterface
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.extensions.logw
import su.priritia.rosakhutor2.helpers.extensions.warning
import su.priritia.rosakhutor2.helpers.permissions.CheckPermissionsHelper
import su.priritia.rosakhutor2.helpers.permissions.Permissions
import su.priritia.rosakhutor2.helpers.utils.FileUtils
import su.priritia.rosakhutor2.helpers.utils.ImageResizer
import su.priritia.rosakhutor2.model.support.AddPhotoType
import su.priritia.rosakhutor2.network.observers.LambdaSingle
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.handler.DataHandler

/**
 * The result handler is registered in init at construction, so activity results reach this helper
 * only once an instance exists for the fragment.
 */
class AddImageHelper(private val fragment: BaseFragment<*>)
{
    private val tag: String = "AddImageHelper"

    /**
     * Receives a localized message when a picked or captured image has no usable path; while null,
     * such failures pass silently.
     */
    var errorHandler: DataHandler<String>? = null
    /**
     * Starts as a no-op, so delivering a file before setImageFileListener is called does nothing.
     */
    private var addImageListener: ((File) -> Unit) = { _ -> }

    /**
     * Set before the camera launches and read again when its result arrives, because the camera's
     * result intent carries no path.
     */
    private var imageFile: File? = null

    fun addImage()
    {
        // Throws if the fragment is not attached when the dialog is requested.
        val context = fragment.context!!

        val dialog = BottomSheetDialogs.Support.createChooseAddPhotoDialog(context, object : DataHandler<AddPhotoType>
        {
            override fun handle(type: AddPhotoType?)
            {
                // A null choice is ignored, and any other enum value falls to the empty else
                // branch.
                type?.let {

                    when (it)
                    {
                        AddPhotoType.PHOTO -> checkExternalPermissionForCamera()
                        AddPhotoType.GALLERY -> checkExternalPermissionForGallery()
                        else -> {}
                    }

                }
            }
        })

        dialog.show()
    }

    /**
     * The gallery needs only read access to storage.
     */
    fun checkExternalPermissionForGallery()
    {
        checkPermission(Permissions.Request.PHOTO_FROM_GALLERY,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE, R.string.read_external_not_granted)
        {
            photoFromGallery()
        }
    }

    /**
     * The checks are nested: write storage, then camera, so the camera launches only after both
     * are granted. A denied storage request shows the read_external_not_granted text.
     */
    fun checkExternalPermissionForCamera()
    {
        checkPermission(Permissions.Request.PHOTO_FROM_CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.read_external_not_granted)
        {
            checkCameraPermission()
        }
    }

    private fun checkCameraPermission()
    {
        checkPermission(Permissions.Request.PHOTO_FROM_CAMERA,
                        android.Manifest.permission.CAMERA, R.string.camera_not_granted)
        {
            photoFromCamera()
        }
    }

    /**
     * The anonymous helper is created and not kept. granted runs, always with true, only when
     * permission is given; a denial shows the stringId warning instead.
     */
    private fun checkPermission(requestCode: Int, message: String, @StringRes stringId: Int, granted: (Boolean) -> Unit)
    {
        object : CheckPermissionsHelper(fragment, requestCode, message)
        {
            override fun onResult(isGranted: Boolean)
            {
                if (isGranted) granted.invoke(true)
                else
                {
                    warning(stringId)
                }
            }
        }
    }

    fun warning(@StringRes textId: Int)
    {
        fragment.context.warning(textId, null)
    }

    init
    {
        // Both branches require RESULT_OK, so a cancelled pick or shot does nothing. The camera
        // branch uses the stored imageFile; the gallery branch resolves the returned content uri.
        fragment.setOnActivityResultListener { requestCode, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && requestCode == Permissions.Request.PHOTO_FROM_CAMERA)
            {
                addFile()
            }
            if (resultCode == Activity.RESULT_OK && requestCode == Permissions.Request.PHOTO_FROM_GALLERY)
            {
                addFile(data?.data)
            }
        }
    }

    private fun photoFromGallery()
    {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), Permissions.Request.PHOTO_FROM_GALLERY)
    }

    private fun photoFromCamera()
    {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        val activity = fragment.activity!!

        // If no app can take pictures, nothing happens and no error is reported.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null)
        {
            // Cleared first, so a failed file creation does not leave an earlier file to be
            // processed by a later camera result.
            imageFile = null

            try
            {
                imageFile = FileUtils.createPictureJpgFile(activity)
                // The camera app writes the full-size picture to this uri; the flags added above
                // let it read and write there.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileUri(activity, imageFile))

                fragment.startActivityForResult(takePictureIntent, Permissions.Request.PHOTO_FROM_CAMERA)

            } catch (e: IOException)
            {
                // A failure creating the file or uri is only logged, and the camera is not
                // started.
                Log.w(tag, e.message)
            }
        }
    }

    /**
     * Gallery images skip rotation and resizing and go straight to the listener; a null uri or
     * unresolved path reports add_image_error instead.
     */
    private fun addFile(uri: Uri?)
    {
        logw(tag, "addFile : $uri")

        val filePath = getFilePath(uri)

        if (filePath == null)
        {
            handleFilePathError()
            return
        }

        imageFile = File(filePath)
        addFile(imageFile)
    }

    /**
     * Only IllegalArgumentException is turned into null; other exceptions from path lookup
     * propagate.
     */
    private fun getFilePath(uri: Uri?): String?
    {
        return try
        {
            FileUtils.getPath(fragment.activity, uri)
        } catch (e: IllegalArgumentException)
        {
            e.printStackTrace()
            null
        }
    }

    private fun handleFilePathError()
    {
        errorHandler?.handle(fragment.resources.getString(R.string.add_image_error))
    }

    private fun addFile()
    {
        val path = imageFile?.absolutePath

        if (path == null)
        {
            handleFilePathError()
            return
        }

        setCapturedImage(path)
    }

    private fun setCapturedImage(imagePath: String)
    {
        Log.i(tag, "setCapturedImage, imagePath = $imagePath")

        // Rotation runs on a worker thread; any Throwable falls back to the unrotated path.
        // onPostExecute runs on the main thread and only logs its result. Resizing reads imageFile
        // because the rotation overwrites the same path in place.
        object : AsyncTask<Void, Void, String>()
        {
            override fun doInBackground(vararg params: Void): String
            {
                return try
                {
                    getRightAngleImage(imagePath)
                } catch (t: Throwable)
                {
                    t.printStackTrace()
                    imagePath
                }
            }

            override fun onPostExecute(result: String)
            {
                super.onPostExecute(result)
                Log.i(tag, "setCapturedImage, onPostExecute imagePath = $result")

                imageFile?.let { resizeImage(it) }
            }
        }.execute()
    }

    private fun resizeImage(imageFile: File)
    {
        // A detached fragment drops the image silently.
        if (fragment.context == null) return

        val imageResizer = ImageResizer()
        val imageCache: String = FileUtils.getPathToImages(fragment.context)

        // The resized copy goes into the app's image directory and reaches the listener on the
        // main thread through addFile(File).
        imageResizer.resize(imageFile, imageCache)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LambdaSingle({ file: File -> addFile(file) }))
    }

    /**
     * Maps the EXIF tag to degrees, e.g. ORIENTATION_ROTATE_270 gives 270. Unlisted values such as
     * flips or transposes fall to else and give 90. If EXIF cannot be read, the original path
     * comes back unchanged.
     */
    private fun getRightAngleImage(photoPath: String): String
    {
        Log.i(tag, "getRightAngleImage, photoPath = $photoPath")

        try
        {
            val ei = ExifInterface(photoPath)
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                                 ExifInterface.ORIENTATION_NORMAL)

            Log.i(tag, "getRightAngleImage, orientation = $orientation")

            var degree = 0

            when (orientation)
            {
                ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL -> degree = 0
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> degree = 90
            }

            return rotateImage(degree, photoPath)

        } catch (e: Exception)
        {
            e.printStackTrace()
        }

        return photoPath
    }

    private fun rotateImage(degree: Int, imagePath: String): String
    {
        // Zero degrees leaves the file untouched, so upright photos are not re-encoded.
        if (degree <= 0) return imagePath

        try
        {
            var b = BitmapFactory.decodeFile(imagePath)
            val matrix = Matrix()

            // Rotation is applied only to a landscape bitmap, e.g. a 4000x3000 decode tagged 90
            // becomes 3000x4000. A bitmap that is already portrait is rewritten without rotating.
            if (b.width > b.height)
            {
                matrix.setRotate(degree.toFloat())
                b = Bitmap.createBitmap(b, 0, 0, b.width, b.height,
                                        matrix, true)
            }

            // Opening the stream truncates the original file, so the bitmap replaces it in place
            // at the same path.
            val fOut = FileOutputStream(imagePath)

            // For "/x/IMG_1.JPG", pos follows the last slash, fileName is "IMG_1.JPG" and fileExt
            // is "JPG", which the case-insensitive check matches. A name with no dot yields the
            // whole name as fileExt.
            val pos = imagePath.lastIndexOf("/") + 1
            val fileName = imagePath.substring(pos)
            val dot = fileName.lastIndexOf(".") + 1
            val fileExt = fileName.substring(dot)

            // PNG is written lossless; jpeg or jpg is written as JPEG at quality 100.
            if (fileExt.equals("png", ignoreCase = true))
            {
                b.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            } else if (fileExt.equals("jpeg", ignoreCase = true) || fileExt.equals("jpg", ignoreCase = true))
            {
                b.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            }

            fOut.flush()
            fOut.close()

            // Frees the bitmap's pixel memory once it has been written.
            b.recycle()

        } catch (e: Exception)
        {
            e.printStackTrace()
        }

        return imagePath
    }

    /**
     * The single path to the listener; a null file is ignored.
     */
    fun addFile(file: File?)
    {
        file?.let {
            addImageListener.invoke(it)
        }
    }

    /**
     * Replaces any earlier listener; only the latest one receives files.
     */
    fun setImageFileListener(imageFileListener: (File) -> Unit)
    {
        addImageListener = imageFileListener
    }

    companion object
    {
        private val TAG = AddImageHelper::class.java.toString()
    }

}
