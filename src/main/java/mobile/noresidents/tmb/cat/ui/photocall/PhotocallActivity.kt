/*
 * Lets the user pick an image from the gallery or take one with the camera, passes the resulting
 * bitmap to the shared photo-capture presenter, and then opens the image editor. onCreate sets up
 * the layout and toolbar and then calls loadListeners. loadListeners wires the two card clicks and
 * registers the two result launchers the clicks depend on. The camera path first checks permission
 * through the presenter. If that check fails, onRequestPermissionsResult resumes the capture once
 * request code 1003 reports a grant.
 */
package mobile.noresidents.tmb.cat.ui.photocall

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.holabarcelona.R
import app.ui.binding.PhotocallActivityBinding
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.photocall.photoeditor.EditImageActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import photocapture.PhotoCapturePresenter
import photocapture.PhotoCaptureView
import app.ui.UiStateProvider
import java.io.IOException

class PhotocallActivity : BaseActivity() {

    /**
     * Koin resolves this as a PhotoCapturePresenter, and the activity uses it only through the
     * PhotoCaptureView type.
     */
    private val viewModel: PhotoCaptureView by viewModel<PhotoCapturePresenter>()
    private lateinit var binding: PhotocallActivityBinding
    private lateinit var resultCameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultGalleryLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotocallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includeToolbar.toolbar
        setToolbar(toolbar, "", true, BaseActivity.ToolbarElevation.DISABLED)
        initPlaceholder()
        loadListeners()
    }

    private fun initPlaceholder() {
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        getString(R.string.analytic_photocall_choose_image),
        localClassName,
        ScreenGroupContentVO.NOT_SET
    )

    fun loadListeners() {
        binding.cvGoGallery.setOnClickListener(::onGalleryClick)
        binding.cvGoPhoto.setOnClickListener(::onCameraClick)

        // registerForActivityResult must run before the activity reaches STARTED, which holds only
        // because loadListeners is called from onCreate.
        resultCameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Nothing is read from the result intent here; the presenter loads the
                    // captured bitmap itself before the editor opens.
                    viewModel.loadCapturedBitmap(this)
                    startActivityWithSlide(EditImageActivity.newIntent(this))
                }
            }

        resultGalleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A picker that returns OK but no Uri ends the flow silently and never opens
                    // the editor.
                    val uri = result.data?.data ?: return@registerForActivityResult
                    val bitmap = try {
                        MediaStore.Images.Media.getBitmap(this.contentResolver, uri , )
                    } catch (e: IOException) {
                        // An unreadable image is dropped silently, so the presenter's current
                        // image stays unchanged.
                        return@registerForActivityResult
                    }
                    viewModel.setImage(bitmap)
                    startActivityWithSlide(EditImageActivity.newIntent(this))
                }
            }
    }

    private fun launchCamera() {
        // When the check returns false nothing launches here, and the capture continues only
        // through the permission callback.
        if (viewModel.checkCameraPermission(this)) {
            viewModel.createCaptureIntent(this)?.let { resultCameraLauncher.launch(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Camera permission granted: launch the capture
        if (requestCode == 1003 &&
            grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED
        ) {
            // grantResults is empty when the permission dialog is dismissed, so the size check
            // comes before the index.
            viewModel.createCaptureIntent(this)?.let { resultCameraLauncher.launch(it) }
        }
    }

    private fun launchGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        resultGalleryLauncher.launch(intent)
    }

    private fun onGalleryClick(view: View) {
        launchGallery()
    }

    private fun onCameraClick(view: View) {
        launchCamera()
    }
}
