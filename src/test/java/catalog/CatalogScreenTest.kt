/*
 * Opens CatalogMainActivity under Robolectric against RestServer, which is started once for the
 * class and stopped after all tests. The tests check what the screen shows. Koin is stopped after
 * each test, so the next activity's application starts a fresh container. The closed-shop case
 * points the app.server.url property at a port with nothing listening and restores the old value
 * in finally.
 */
package catalog

import android.widget.TextView
import app.network.RestServer
import app.network.ShopScreen
import com.holabarcelona.R
import java.net.ServerSocket
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop: with the catalog stored, the catalog screen lists the superproducts by title, with no closed-shop panel; with no server, it says the shop is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class CatalogScreenTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun catalogScreenShowsTheSuperproducts() {
        // ShopScreen.open builds the activity. ShopScreen.texts gathers its visible texts; the
        // list goes into the failure message.
        val screen = ShopScreen.open(CatalogMainActivity::class.java)
        val texts = ShopScreen.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("T-casual", "Hola Barcelona")))
        // the shop is open: no closed-shop panel over the products
        assertFalse(screen.findViewById<TextView>(R.id.tv_sell_closed_message).isShown)
    }

    @Test
    fun aRecreatedCatalogScreenHoldsOneCatalog() {
        // recreate() tears the activity down and rebuilds it from saved state. The count fails if
        // creation adds a catalog fragment beside the one the fragment manager restores.
        val screen = Robolectric.buildActivity(CatalogMainActivity::class.java).setup().recreate()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it.id == R.id.catalog_fragment })
    }

    @Test
    fun withTheServerUnreachableTheCatalogSaysTheShopIsClosed() {
        val server = System.getProperty("app.server.url")
        // ServerSocket(0) takes a free port from the system, and use closes it again, so
        // connections to that URL are refused.
        System.setProperty("app.server.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            val screen = Robolectric.buildActivity(CatalogMainActivity::class.java).setup().visible().get()
            // Settling lets the failed request come back and the screen react before the panel is
            // read.
            ShopScreen.settle()
            val message = screen.findViewById<TextView>(R.id.tv_sell_closed_message)
            assertTrue(message.isShown)
            // The panel is shown and carries the app's own closed-channel string, not a server
            // message.
            assertEquals(screen.getString(R.string.sales_channel_closed_message), message.text.toString())
        } finally {
            System.setProperty("app.server.url", server)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
