package catalog

import app.network.RestServer
import app.network.ShopScreen
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop: with the catalog stored, the catalog screen lists the superproducts by title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class CatalogScreenTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun catalogScreenShowsTheSuperproducts() {
        val texts = ShopScreen.texts(CatalogMainActivity::class.java)
        assertTrue(texts.toString(), texts.containsAll(listOf("T-casual", "Hola Barcelona")))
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
