/*
 * Walks the downloads flow: the category list, a category's map options, a tap that queues a
 * DownloadManager request, and the completion broadcast that opens a viewer. Robolectric's shadows
 * take the place of the system services. Connectivity is made to report a wifi network, and
 * DownloadManager records requests without downloading. Each next screen is built by hand from the
 * intent the previous one started. Koin is stopped after the test so the next application starts a
 * fresh container.
 */
package downloads

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DownloadsOptionsItemBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.downloads.categories.DownloadCategoriesActivity
import mobile.noresidents.tmb.cat.ui.downloads.options.DownloadOptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Downloads: the categories, a category's maps, and a map downloaded and opened as a PDF when the download completes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class DownloadsJobTest {

    @After
    fun stop() = stopKoin()

    /**
     * Gathers the text of every TextView in depth-first order, hidden or blank ones included,
     * unlike a visible-only walk.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mapsCategoryDownloadsTheMetroMapAndOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        // The active network is given wifi transport before any screen opens, so the app sees a
        // wifi connection.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        val categories = Robolectric.buildActivity(DownloadCategoriesActivity::class.java).setup().visible().get()
        // Idling the main looper lets the list bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val categoryList = categories.findViewById<RecyclerView>(R.id.rv_downloads_options)
        assertTrue(texts(categoryList).containsAll(listOf("Maps", "Guides")))
        // Row 0 is the one that opens the map options checked below.
        categoryList.getChildAt(0).performClick()

        val options = Robolectric.buildActivity(DownloadOptionActivity::class.java, shadowOf(categories).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val optionList = options.findViewById<RecyclerView>(R.id.rv_maps)
        // Each row is read through its view binding, so the order asserted is the order of the
        // list's children.
        assertEquals(listOf("Tourist bus map", "Cable car map", "Metro map"), (0 until optionList.childCount).map {
            DownloadsOptionsItemBinding.bind(optionList.getChildAt(it)).optionTxtTv.text.toString()
        })
        // Index 2 is "Metro map" in the list asserted above.
        optionList.getChildAt(2).performClick()

        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The request id is looked up in 0..1, so the test does not depend on where the shadow
        // starts numbering; first throws if neither id holds a request.
        val id = (0L..1L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        assertTrue(request.uri.toString().endsWith("f5578f40-5a66-46ba-907c-cf31e0d368c0"))
        // The file goes into the app's external files directory, under the name the viewer URI
        // uses below.
        assertEquals("file://${app.getExternalFilesDir(null)}/city_guide_metro_map.pdf", request.destination.toString())

        // the finished download opens in a PDF viewer through the app's file provider
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Idling delivers the broadcast, so the app's completion receiver runs before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = shadowOf(options).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content://com.holabarcelona.provider/files/city_guide_metro_map.pdf", viewer.data.toString())
    }
}
