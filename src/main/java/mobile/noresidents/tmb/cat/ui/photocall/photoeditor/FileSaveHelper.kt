package mobile.noresidents.tmb.cat.ui.photocall.photoeditor

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Saves images to MediaStore on one background thread and hands the outcome to the callback on the
 * main thread through LiveData.
 */
class FileSaveHelper(private val mContentResolver: ContentResolver) : LifecycleObserver {

    companion object {

        /**
         * Q is API 29, where IS_PENDING and VOLUME_EXTERNAL_PRIMARY exist.
         */
        fun supportsScopedStorage() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }


    interface ResultCallback {
        fun onResult(success: Boolean, path: String?, errorMessage: String?, uri: Uri?)
    }

    /**
     * Only this constructor attaches the result observer and the ON_DESTROY shutdown. When the
     * helper is built from a bare ContentResolver, results are posted but no callback is invoked.
     */
    constructor(activity: AppCompatActivity) : this(activity.contentResolver) {
        observeLifecycle(activity)
    }

    /**
     * Tasks run one at a time, in the order they are submitted.
     */
    private val executor: ExecutorService? = Executors.newSingleThreadExecutor()
    private val resultLiveData = MutableLiveData<FileSaveResult>()
    private var callback: ResultCallback? = null
    /**
     * The callback is read at delivery time, so the most recent one passed to saveFile receives
     * the result.
     */
    private val resultObserver = object : Observer<FileSaveResult> {
        override fun onChanged(fileMeta: FileSaveResult) {
            if (callback != null) {
                callback!!.onResult(
                    fileMeta.success,
                    fileMeta.path,
                    fileMeta.errorMessage,
                    fileMeta.uri
                )
            }
        }
    }

    fun saveFile(fileNameToSave: String, imageUri: Uri?, callback: ResultCallback?) {
        this.callback = callback
        executor!!.submit { // Calls private method that creates the output stream and saves the file.
            insertAndWrite(fileNameToSave, imageUri)
        }
    }

    /**
     * Function that creates an output stream for the output mediaMetaData.
     * Queries the media to check if the mediaMetaData was stored and posts the file's absolute path.
     *
     * If the file couldn't be saved then the result will only inform success = false
     *
     * @param fileNameToSave : Name of the photo + extension type (eg. "image.jpg")
     * @param uri : The uri of an existing file to delete before saving, or null
     *
     */
    private fun insertAndWrite(fileNameToSave: String, uri: Uri?) {
        var cursor: Cursor? = null
        try {
            val contentValues = ContentValues()
            // IS_PENDING is put into the values before the insert, so on Q and later the new row
            // is created as pending.
            val externalUri = resolveCollectionUri(contentValues)
            val outputImageUri = createImageUri(fileNameToSave, contentValues, externalUri)
            if (uri != null) {
                // The old entry is deleted only after the new one is inserted. If the insert
                // fails, the old file stays.
                mContentResolver.delete(uri, null, null)
            }
            cursor = mContentResolver.query(
                outputImageUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null
            )
            // If the query returns no row, getString throws and the catch below reports a failure.
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val path = cursor.getString(columnIndex)
            // The insert values travel with the result so that updatePendingFlag can reuse them.
            postResult(
                true, path, null, outputImageUri, contentValues
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is posted with success false, the exception message, and a null uri and
            // values.
            postResult(
                false,
                null,
                e.message,
                null,
                null
            )
        } finally {
            if (cursor != null) cursor.close()
        }
    }

    fun getDisplayName(uri: Uri): String? {
        val cursor = mContentResolver.query(uri, null, null, null, null)
        val nameIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val displayName = cursor.getString(nameIndex)
        cursor.close()
        return displayName
    }

    fun finalizePending(contentResolver: ContentResolver) {
        if (supportsScopedStorage()) { // Some older devices don't run this code. It isn't mandatory.
            // This relies on resultLiveData.value, which is set only once a posted result has been
            // dispatched on the main thread.
            executor!!.submit { updatePendingFlag(contentResolver) }
        }
    }

    private fun resolveCollectionUri(values: ContentValues): Uri {
        return if (supportsScopedStorage()) { // Only newer Android plaforms have external_primary, otherwise will crash.
            // Here is where we write with [IS_PENDING] status.
            values.put(MediaStore.Images.Media.IS_PENDING, 1)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else { // Scoped storage isn't enforced on older phones. We don't need to set pending status.
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    private fun createImageUri(
        fileNameToSave: String,
        contentValues: ContentValues,
        external: Uri
    ): Uri {
        // Add file with display name.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileNameToSave)
        // A null insert throws here, and insertAndWrite turns that into a failure result.
        val outputImageUri = mContentResolver.insert(external, contentValues)!!
        val outputStream = mContentResolver.openOutputStream(outputImageUri)!!
        // Opens and closes an output stream so the new entry is created.
        outputStream.close()
        return outputImageUri
    }

    private fun updatePendingFlag(contentResolver: ContentResolver) {
        // Nullifies IS_PENDING flag, which allows only you to view this file until it is done writing.
        val result = resultLiveData.value
        // The value is null when no save result has been delivered yet, and then nothing is
        // updated.
        if (result != null) {
            val contentValues = result.values
            // The insert values are cleared and reused, so only IS_PENDING = 0 is written.
            contentValues!!.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(result.uri!!, contentValues, null, null)
        }
    }

    private fun postResult(
        success: Boolean,
        path: String?,
        errorMessage: String?,
        uri: Uri?,
        values: ContentValues?
    ) {
        // postValue delivers on the main thread. If several results are posted before dispatch,
        // only the last one reaches the observer.
        resultLiveData.postValue(
            FileSaveResult(
                success,
                path,
                uri,
                errorMessage,
                values
            )
        )
    }

    private fun observeLifecycle(owner: LifecycleOwner) {
        resultLiveData.observe(owner, resultObserver)
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        // This interrupts a running save and drops queued tasks, including a pending finalization.
        executor?.shutdownNow()
    }

    private class FileSaveResult(
        var success: Boolean,
        var path: String?,
        var uri: Uri?,
        var errorMessage: String?,
        var values: ContentValues?
    )

}
