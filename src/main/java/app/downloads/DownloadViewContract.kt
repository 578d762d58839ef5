package app.downloads

import android.content.Context
import androidx.lifecycle.w_2
import app.ui.UiStateProvider

/**
 * Exposes the download id and file URI of the last prepared download.
 */
interface DownloadViewContract : UiStateProvider {
    val downloadIdData: w_2<Long>
    val fileUriData: w_2<String>

    fun selectOption(option: DownloadOption)

    fun prepareDownload(context: Context)

    fun retryDownload()
}
