/*
 * Runs the photocall flow end to end with native graphics: the camera button starts a capture
 * intent, the test writes a red JPEG to the output uri the app supplied and returns RESULT_OK, and
 * the editor started next adds a text, saves and shares. MediaStoreOnDisk is registered under the
 * MediaStore authority, so every content resolver call on media uris in this test, from the camera
 * write to the app's save, reads and writes its rows list and real files in the cache directory. A
 * second test checks that an OK gallery answer without data starts nothing.
 */
package photocall

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.search.SearchScreen.settle
import com.holabarcelona.R
import ja.burhanrashid52.photoeditor.PhotoEditorView
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.photocall.PhotocallActivity
import mobile.noresidents.tmb.cat.ui.photocall.photoeditor.EditImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The photocall: a picture taken with the camera goes to the editor, gets a text, is saved to the gallery and shared. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestHolaBarcelonaApplication::class)
class PhotocallJobTest {

    /** The device's media store: each inserted image is a file, found again by its uri. */
    class MediaStoreOnDisk : ContentProvider() {
        /**
         * The index in this list is the row id: insert appends and returns a uri ending in that
         * index, so the first saved image is .../0, as the share assertion expects.
         */
        val rows = mutableListOf<ContentValues>()
        /**
         * Parses the uri's last segment as a list index; a uri that insert did not return fails
         * here with a parse or index error.
         */
        private fun row(uri: Uri) = rows[uri.lastPathSegment!!.toInt()]
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The file takes the display name the app sent, in the cache directory; two inserts
            // with the same name share one file.
            val file = File(context!!.cacheDir, values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
            // The values are copied so later updates change only the stored row; DATA records the
            // path that openFile and the test read back.
            rows += ContentValues(values).apply { put(MediaStore.Images.Media.DATA, file.absolutePath) }
            return Uri.withAppendedPath(uri, (rows.size - 1).toString())
        }
        /**
         * Returns one row holding exactly the requested columns from the stored values; selection,
         * arguments and order are ignored, and a null projection fails on the assertion.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { row(uri).get(it) }) }
        /**
         * Creates the file when absent, so both the camera write and the app's save can open it;
         * parseMode turns a mode such as "w" into the descriptor flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(row(uri).getAsString(MediaStore.Images.Media.DATA)).apply { createNewFile() }, ParcelFileDescriptor.parseMode(mode))
        /**
         * Merges the new values into the stored row, which is how the app's IS_PENDING change
         * reaches the test; one row is always reported.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            row(uri).putAll(values); return 1
        }
        /**
         * Nothing is deleted and zero rows are reported.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Stops Koin so the next test starts with a fresh container.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Collects every TextView's text under a view, depth first; used to find the text the editor
     * placed over the picture.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cameraPictureIsEditedSavedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        // Registering under MediaStore.AUTHORITY routes the app's media uris to MediaStoreOnDisk,
        // whose rows the test then inspects.
        val media = Robolectric.setupContentProvider(MediaStoreOnDisk::class.java, MediaStore.AUTHORITY)
        val photocall = Robolectric.buildActivity(PhotocallActivity::class.java).setup().visible().get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so a lookup of the capture intent
        // finds one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "device.camera"; name = "Camera" } })
        photocall.findViewById<View>(R.id.cv_go_photo).performClick()
        // the camera writes its picture where the app asks, and reports it taken
        val capture = shadowOf(photocall).nextStartedActivityForResult.intent
        app.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            // A 64 by 48 red bitmap at JPEG quality 100, written through openFile to the uri the
            // app put in EXTRA_OUTPUT.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        // The data intent is empty because the picture already sits at the output uri.
        shadowOf(photocall).receiveResult(capture, Activity.RESULT_OK, Intent())

        val editorIntent = shadowOf(photocall).nextStartedActivity
        val editor = Robolectric.buildActivity(EditImageActivity::class.java, editorIntent).setup().visible().get()
        val editorView = editor.findViewById<PhotoEditorView>(R.id.photoEditorView)
        // (Robolectric's MediaStore.Images.Media.getBitmap gives a placeholder bitmap for any uri)
        assertTrue(editorView.source.drawable is android.graphics.drawable.BitmapDrawable)

        // the text tool puts the typed text on the picture
        settle { editor.findViewById<ViewGroup>(R.id.rvConstraintTools).childCount > 1 }
        // The tool at index 1 is the one that opens the text dialog; the wait above ensures it
        // exists.
        editor.findViewById<ViewGroup>(R.id.rvConstraintTools).getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog.window!!.decorView)!!.setText("Hola")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the dialog's button, so the text view is
        // present before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(editorView).toString(), "Hola" in texts(editorView))

        editor.findViewById<View>(R.id.imgSave).performClick()
        // The save is done once the app sets IS_PENDING to 0 through update; waiting on it avoids
        // reading a half-written file.
        settle { media.rows.firstOrNull()?.getAsInteger(MediaStore.Images.Media.IS_PENDING) == 0 }
        val saved = media.rows.single()
        val image = File(saved.getAsString(MediaStore.Images.Media.DATA)).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // the saved image carries the white text, and is no longer pending in the gallery
        assertTrue((0 until image.width).any { image.getPixel(it, image.height / 2) == Color.WHITE })
        assertEquals(0, saved.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        // The confirmation uses the framework AlertDialog, not the appcompat one cast above.
        assertEquals("Image saved", (ShadowDialog.getLatestDialog() as android.app.AlertDialog).let { shadowOf(it).message.toString() })

        editor.findViewById<View>(R.id.imgShare).performClick()
        // The started activity carries the send intent as its EXTRA_INTENT.
        val share = shadowOf(editor).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content://media/external_primary/images/media/0", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun galleryAnswerWithoutAPictureOpensNoEditor() {
        val photocall = Robolectric.buildActivity(PhotocallActivity::class.java).setup().visible().get()
        photocall.findViewById<View>(R.id.cv_go_gallery).performClick()
        val pick = shadowOf(photocall).nextStartedActivity
        // the gallery answers OK but names no picture: no editor opens
        shadowOf(photocall).receiveResult(pick, Activity.RESULT_OK, Intent())
        // Nothing started after the result, so no editor intent was produced.
        assertNull(shadowOf(photocall).nextStartedActivity)
    }

    /**
     * Returns the first EditText in depth-first order, or null when the tree has none.
     */
    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }
}
