/*
 * Declares what the downloads screen needs from its model: pick an option, start or reset a
 * download, and observe the download id and file URI.
 */
package app.downloads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider

interface DownloadViewContract : UiStateProvider {
    val downloadIdData: MutableLiveData<Long>
    val fileUriData: MutableLiveData<String>

    fun selectOption(option: DownloadOption)

    fun prepareDownload(context: Context)

    fun retryDownload()
}
