/*
 * Lists the downloadable files for the category passed in the intent and starts a download when
 * one is tapped. A tap selects the option in the view model, checks the network, and on Android
 * versions before Q requires storage permission before calling prepareDownload. The view model's
 * LiveData pushes the download id and file location into two fields. A DownloadManager completion
 * receiver compares those fields against each broadcast and opens the finished PDF. onCreate
 * registers the observers first and reads the category before building the list, and the receiver
 * lives from onCreate to onDestroy.
 */
package mobile.noresidents.tmb.cat.ui.downloads.options

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.binding.DownloadsOptionsBinding
import com.holabarcelona.R
import downloads.DownloadOption
import downloads.DownloadOption.GUIDES
import downloads.DownloadOption.MAPS
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.downloads.DownloadOption.BUS_TURISTIC
import app.downloads.DownloadOption.FIVE_DAYS
import app.downloads.DownloadOption.FOUR_DAYS
import app.downloads.DownloadOption.METRO
import app.downloads.DownloadOption.TELEFERIC
import app.downloads.DownloadOption.THREE_DAYS
import app.downloads.DownloadOption.TWO_DAYS
import app.downloads.DownloadOptionsAdapter
import app.downloads.DownloadViewContract
import app.downloads.DownloadViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.ensureStoragePermission
import app.sharing.isNetworkConnected
import app.sharing.openPdf
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.showUnableToLoadInfoDialog
import app.ui.UiStateProvider

class DownloadOptionActivity : BaseActivity() {

    private lateinit var binding: DownloadsOptionsBinding

    private var category: DownloadOption? = null

    private val viewModel: DownloadViewContract by viewModel<DownloadViewModel>()

    /**
     * Stays -1L until downloadIdData emits an id; the receiver compares each completion broadcast
     * against this value.
     */
    private var downloadId = -1L

    /**
     * Filled from fileUriData and passed to openPdf once the matching download completes.
     */
    private var fileUrl = ""

    // Opens the downloaded file once the tracked download has completed
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // DownloadManager broadcasts completions for every download, so only the id this
            // screen started is acted on.
            if (downloadId == id) {
                openPdf(fileUrl)
                viewModel.retryDownload()
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one readCategoryExtra reads, or the new screen finishes at
         * once.
         */
        fun createIntent(activity: Activity, category: DownloadOption): Intent {
            val intent = Intent(activity, DownloadOptionActivity::class.java)
            intent.putExtra("download_category_key", category)
            return intent
        }
    }

    override fun getViewModels() = listOf<UiStateProvider>()

    fun observeViewModel() {
        // The observers only copy values into fields, so the receiver reads whatever the view
        // model emitted last.
        viewModel.downloadIdData.observe(this, Observer {
            downloadId = it
        })

        viewModel.fileUriData.observe(this, Observer {
            fileUrl = it
        })

        viewModel.loading.observe(this, Observer {
            // A null value changes nothing; true shows the loading dialog and false hides it.
            it?.let { if(it) showLoadingDialog() else hideLoadingDialog() }
        })
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            screenName = getAnalyticsName(),
            screenClass = localClassName,
            groupContentVO = ScreenGroupContentVO.GUIDES_MAP
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadsOptionsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        observeViewModel()
        readCategoryExtra()
        setupOptionList()
        registerDownloadReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerDownloadReceiver in onCreate.
        unregisterReceiver(downloadReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored. A denied or empty result leaves the
        // download unstarted without any message.
        if(requestCode == 1002) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.prepareDownload(this)
            }
        }
    }

    private fun readCategoryExtra() {
        // If the extra is missing, finish is called, but onCreate still continues; setupOptionList
        // then does nothing because category stays null.
        getSerializableFromIntent(intent, "download_category_key")?.let {
            category = it as DownloadOption
        } ?: finish()
    }

    private fun setupOptionList() {
        category?.let {
            // Sets the toolbar title and picks the options together. For example, MAPS gives three
            // entries and GUIDES gives the four day guides.
            val options = when(it) {
                MAPS -> {
                    setToolbar(binding.toolbar.toolbar, getString(R.string.downloads_map_screen_title), true)
                    listOf(BUS_TURISTIC,TELEFERIC, METRO)
                }
                GUIDES -> {
                    setToolbar(binding.toolbar.toolbar, getString(R.string.downloads_guide_screen_title), true)
                    listOf(TWO_DAYS, THREE_DAYS, FOUR_DAYS, FIVE_DAYS)
                }
            }

            binding.rvMaps.apply {
                adapter = DownloadOptionsAdapter(options) { option ->
                    viewModel.selectOption(option)
                    // With no connection, only the dialog is shown: no download starts and no
                    // analytics event is sent.
                    if(isNetworkConnected()) {
                        // From Q onward, prepareDownload runs without a storage permission check.
                        // On older versions, when ensureStoragePermission returns false, the
                        // download can only start later from onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            viewModel.prepareDownload(this@DownloadOptionActivity)
                        } else {
                            if (ensureStoragePermission()) {
                                viewModel.prepareDownload(this@DownloadOptionActivity)
                            }
                        }
                        // The tap is tracked even when the download waits on a permission prompt.
                        // The label is downloadUrl, or the downloadUrlRes string resource when downloadUrl
                        // is empty.
                        analyticsTracker.trackEvent(
                            eventName = "file_download",
                            category = "Descarga de ficheros (guias/mapas)",
                            label = if (option.downloadUrl != "") option.downloadUrl else getString(option.downloadUrlRes)
                        )
                    } else {
                        showUnableToLoadInfoDialog()
                    }
                }
                setupLinearRecyclerFallDown(this)
            }
        }
    }

    private fun getAnalyticsName() : String {
        // A null category gives an empty screen name.
        val analyticName = when(category) {
            MAPS -> getString(R.string.analytic_downloads_maps)
            GUIDES -> getString(R.string.analytic_downloads_guides)
            else -> ""
        }
        return analyticName
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerDownloadReceiver(){
        // From Tiramisu onward, the flag form is used, and the receiver is exported so the system
        // DownloadManager broadcast can reach it. Older versions use the two-argument overload,
        // which is why the lint warning is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }
}
