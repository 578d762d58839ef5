/*
 * Turns the option the user picked into a download. prepareDownload resolves the URL, starts the
 * download through downloadFile, publishes the returned id and file URI, and shows loading.
 * selectOption must run first, because with no option selected prepareDownload does nothing.
 * retryDownload only hides loading.
 */
package app.downloads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.sharing.downloadFile
import app.ui.BaseViewModel

class DownloadViewModel : BaseViewModel(), DownloadViewContract {

    private var selectedOption: DownloadOption? = null

    override val downloadIdData = MutableLiveData<Long>()
    override val fileUriData = MutableLiveData<String>()

    override fun selectOption(option: DownloadOption) {
        selectedOption = option
    }

    override fun prepareDownload(context: Context) {
        selectedOption?.let {
            val fileName = it.fileName
            // An empty literal means the URL lives in a string resource, as it does for TWO_DAYS.
            val url = if (it.downloadUrl != "") it.downloadUrl else context.getString(it.downloadUrlRes)
            val download = downloadFile(context, fileName, url)

            // Setting LiveData.value must happen on the main thread, so prepareDownload has to be
            // called from it.
            downloadIdData.value = download.first
            fileUriData.value = download.second
            showLoading()
        }
    }

    override fun retryDownload() {
        hideLoading()
    }
}
