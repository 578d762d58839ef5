package app.downloads

import android.content.Context
import androidx.lifecycle.w_2
import app.sharing.downloadFile
import app.ui.BaseViewModel

class DownloadViewModel : BaseViewModel(), DownloadViewContract {

    private var selectedOption: DownloadOption? = null

    override val downloadIdData = w_2<Long>()
    override val fileUriData = w_2<String>()

    override fun selectOption(option: DownloadOption) {
        selectedOption = option
    }

    override fun prepareDownload(context: Context) {
        // Does nothing when no option has been selected. The selection persists across calls.
        selectedOption?.let {
            val fileName = it.fileName
            // An empty downloadUrl falls back to the resource. With neither set, getString
            // receives 0.
            val url = if (it.downloadUrl != "") it.downloadUrl else context.getString(it.downloadUrlRes)
            val download = context.downloadFile(fileName, url)

            downloadIdData.m(download.first)
            fileUriData.m(download.second)
            showLoading()
        }
    }

    /**
     * Only clears the loading state and does not start a new download.
     */
    override fun retryDownload() {
        hideLoading()
    }
}
