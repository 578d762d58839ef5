/*
 * Takes a photo with the camera app, fixes its orientation and saves the edited result through
 * PhotoEditor. createCaptureIntent makes a temp JPEG in the app's pictures directory and records
 * both its content URI and its absolute path. After the camera returns, loadCapturedBitmap decodes
 * that URI and corrects the bitmap from the EXIF data at the recorded path. initialize must run
 * before saveEditedImage, which gets a destination from FileSaveHelper and then writes the
 * PhotoEditor canvas to it. Save outcomes arrive as a status message in savedPathData and a URI in
 * savedUriData.
 */
package photocapture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import com.holabarcelona.R
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import mobile.noresidents.tmb.cat.ui.photocall.photoeditor.FileSaveHelper
import java.io.File
import java.io.IOException

class PhotoCapturePresenter() : BaseViewModel(),
    PhotoCaptureView {

    //Atributos
    private var cameraUri: Uri? = null
    /**
     * Null until initialize is called; every use is a safe call, so nothing is saved before then.
     */
    private var fileSaveHelper: FileSaveHelper? = null
    /**
     * Last corrected capture, set through setImage by loadCapturedBitmap and read by getImage.
     */
    private var bitmap: Bitmap? = null
    /**
     * Holds a localized status message from a string resource for each save outcome, not a file
     * path.
     */
    override val savedPathData = MutableLiveData<String>()
    /**
     * Emits the destination URI after a successful save.
     */
    override val savedUriData = MutableLiveData<Uri>()
    /**
     * Destination of the last successful save; the next saveEditedImage passes it to
     * FileSaveHelper and reuses its display name as the filename.
     */
    private var savedUri: Uri? = null

    /**
     * FileProvider authority; getUriForFile throws if no provider is declared with this exact
     * value.
     */
    private val authority = "com.holabarcelona.provider"
    /**
     * Path of the latest temp capture file; ExifInterface takes a filename string, while the
     * bitmap itself is read through cameraUri.
     */
    private var imageAbsolutePath: String = ""

    // Função que cria uma file temporária
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {

        // The millisecond timestamp is only the name prefix; createTempFile adds its own unique
        // part, so two calls in the same millisecond still get distinct files.
        val tmpFile: File =
            File.createTempFile(
                System.currentTimeMillis().toString(),
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )

        // Recorded so that loadCapturedBitmap can pass it to correctOrientation after the camera
        // returns.
        imageAbsolutePath = tmpFile.absolutePath

        return tmpFile
    }

    // Função que dá espelho horizontal ou vertical a uma bitmap
    private fun flipBitmap(source: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap? {
        val matrix = Matrix()
        // A scale of -1 mirrors along that axis; for example, horizontal=true gives scale(-1, 1),
        // which reverses x.
        matrix.preScale(if (horizontal) -1f else 1f, if(vertical) -1f else 1f)
        // filter=true smooths the transformed pixels; the result is a new bitmap.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    // Função que roda a bitmap
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        // For 90 or 270 degrees, createBitmap swaps the output size, so a 4000x3000 source becomes
        // 3000x4000.
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    // Função que corrige a orientação da bitmap segundo os dados EXIF do ficheiro
    @Throws(IOException::class)
    fun correctOrientation(bitmap: Bitmap, imageAbsolutePath: String): Bitmap? {
        // Defaults to the input, so any orientation tag not matched below returns the bitmap
        // unchanged.
        var newBitmap: Bitmap? = bitmap

        // Reads the tag from the file on disk, so the path must point to the image the bitmap came
        // from; an unreadable file throws IOException.
        val exif = ExifInterface(imageAbsolutePath)

        // A missing tag falls back to ORIENTATION_NORMAL, which leaves the bitmap as it is.
        when(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)){
            ExifInterface.ORIENTATION_ROTATE_90 -> {newBitmap = rotateBitmap(bitmap, 90f)}
            ExifInterface.ORIENTATION_ROTATE_180 -> {newBitmap = rotateBitmap(bitmap, 180f)}
            ExifInterface.ORIENTATION_ROTATE_270 -> {newBitmap = rotateBitmap(bitmap, 270f)}
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {newBitmap = flipBitmap(bitmap, true, false)}
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {newBitmap = flipBitmap(bitmap, false, true)}
        }

        return newBitmap
    }

    // Função que grava um file através de uma photoEditor
    private fun saveImageFile(context: Context, photoEditor: PhotoEditor, path: String, uri: Uri?) {
        // Clears the views added to the editor once saved and keeps a transparent background in
        // the written file.
        photoEditor.saveAsFile(
            path,
            SaveSettings.Builder()
                .setClearViewsEnabled(true)
                .setTransparencyEnabled(true)
                .build(),
            object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    fileSaveHelper?.finalizePending(context.contentResolver)

                    hideLoading()
                    // Setting value directly requires the main thread, so the save listener must
                    // be invoked there.
                    savedPathData.value = context.getString(R.string.photocall_image_saved_alert_title)
                    savedUri = uri
                    savedUriData.value = uri!!
                }

                override fun onFailure(exception: Exception) {
                    hideLoading()
                    savedPathData.value = context.getString(R.string.photocall_image_save_failed_alert_title)
                }

            }
        )
    }

    /**
     * With scoped storage the given URI is returned unchanged; otherwise its path is treated as a
     * file and wrapped by FileProvider, and a URI without a path throws.
     */
    override fun getShareableUri(context: Context, uri: Uri): Uri {
        if (FileSaveHelper.supportsScopedStorage())
            return uri
        else {
            val path = uri.path ?: throw IllegalArgumentException("URI Path Expected")
            return FileProvider.getUriForFile(context, authority, File(path))
        }
    }

    override fun checkCameraPermission(activity: AppCompatActivity): Boolean {
        // Returns true only when permission is already granted; otherwise it opens the system
        // prompt with request code 1003 and returns false, so the caller must retry after the
        // result.
        return if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                1003
            )
            false
        }
    }

    override fun createCaptureIntent(context: Context): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var tmpFile: File? = null

        // The output file is set up only when some activity can take pictures; otherwise the
        // intent is still returned, but without EXTRA_OUTPUT.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            try {
                // An IOException means there is no file to capture into, so no intent is returned.
                tmpFile = createImageFile(context)
            } catch (e: IOException) {
                return null
            }

            if (tmpFile != null) {
                // The camera app writes the full-size image to this URI; loadCapturedBitmap reads
                // it back from the same field.
                cameraUri = FileProvider.getUriForFile(
                    context,
                    authority,
                    tmpFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            }
        }

        return takePictureIntent
    }

    override fun loadCapturedBitmap(context: Context): Bitmap? {
        // cameraUri and imageAbsolutePath both come from the last createCaptureIntent; the decoded
        // image is rotated or flipped per EXIF and then stored for getImage.
        return MediaStore.Images.Media.getBitmap(context.contentResolver, cameraUri)
            .let { source ->
                correctOrientation(source, imageAbsolutePath)
            }?.also { setImage(it) }
    }

    override fun initialize(activity: AppCompatActivity) {
        fileSaveHelper = FileSaveHelper(activity)
    }

    /**
     * The first save is named with a millisecond timestamp and a .png extension; once savedUri
     * exists, the helper's display name for it is used, or an empty string if the helper is null.
     */
    override fun saveEditedImage(context: Context, photoEditor: PhotoEditor) {
        val originalUri: Uri?
        var filename = "${System.currentTimeMillis()}.png"
        originalUri = savedUri

        originalUri?.let {
            filename = fileSaveHelper?.getDisplayName(it) ?: ""
        }

        // Loading stays visible until hideLoading runs in the failure branch below or in the
        // PhotoEditor listener.
        showLoading()
        // Passes the previous destination, which is null on the first save; on success the
        // returned path and URI go to saveImageFile.
        fileSaveHelper?.saveFile(filename, savedUri, object : FileSaveHelper.ResultCallback {
            override fun onResult(success: Boolean, path: String?, error: String?, uri: Uri?) {
                if (success && path != null) {
                    saveImageFile(context, photoEditor, path, uri)
                } else {
                    hideLoading()
                    // The generic error message is posted only when the helper supplies error
                    // text; a failure with a null error just hides the loading indicator.
                    error?.let {
                        savedPathData.value = context.getString(R.string.error_text)
                    }
                }
            }
        })
    }

    override fun setImage(image: Bitmap) {
        bitmap = image
    }

    override fun getImage(): Bitmap? {
        return bitmap
    }
}
