/*
 * Queues a system DownloadManager download of a remote URI into the app's external files
 * directory, under the given file name, and returns the download id paired with the absolute local
 * path.
 */
package app.sharing

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.core.util.Pair
import java.io.File

fun downloadFile(context: Context, fileName: String, uriString: String): Pair<Long, String> {
    val destination = String.format(
        "%s/%s",
        context.getExternalFilesDir(null).toString(),
        fileName
    )
    val file = File(destination)
    // Any existing file at the destination is removed first, so the download is written to a path
    // holding no earlier copy.
    if (file.exists()) file.delete()

    val uri: Uri = "file://$destination".toUri()
    val downloadUri = uriString.toUri()
    val request: DownloadManager.Request = DownloadManager.Request(downloadUri)
    request.setTitle(fileName);
    request.setDestinationUri(uri)
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val downloadId: Long = downloadManager.enqueue(request)
    return Pair<Long, String>(downloadId, destination)
}
