package background

import android.os.Looper
import app.catalog.CatalogRepository
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.gallevia.TransportInfoApi
import app.network.RestServer
import app.prefs.SecurePrefs
import com.melnenex.domain.usecase.models.catalog.ProductBO
import kotlinx.coroutines.runBlocking
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The background workers as the splash enqueues them at the start (WorkManager runs them): the catalog,
 * its texts, the discounts, the lines and the guide's places end up where the screens read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class BackgroundWorkersJobTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = RestServer.start()
        @AfterClass @JvmStatic fun stopServer() = RestServer.stop()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun splashWorkersStoreWhatTheScreensRead() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val koin = GlobalContext.get()
        val prefs = koin.get<SecurePrefs>()
        val stores = listOf("catalog_json", "super_products", "catalog_texts", "pois_object", "pois_categories_object")
        // the discounts stay in the catalog's memory: the worker says when it has them
        fun missing() = stores.filter { prefs.getSerializedValue(it).isNullOrEmpty() } +
            listOf("discounts").filter { ShadowLog.getLogsForTag("ContentValues").none { log -> log.msg == "Discounts init completed" } }
        val deadline = System.currentTimeMillis() + 15_000
        while (missing().isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(emptyList<String>(), missing())

        // The shop's catalog, from the stored catalog and texts and the discounts the worker kept
        val catalog = koin.get<CatalogRepository>()
        val superproducts = (catalog.getSuperProducts() as Result.Success).data
        assertEquals(listOf("T-casual", "Hola Barcelona", "Tourist bus", "Cable car"), superproducts.map { it.getTitle() })
        assertEquals(22.95, (superproducts[1].products[1] as ProductBO).finalPriceWithDiscount, 0.0)

        // With the server gone, only what the workers kept answers
        RestServer.stop()
        assertEquals(listOf("HOLA-BCN-72H"), (catalog.getPriceDiscounts() as Result.Success).data.map { it.productCode })
        assertEquals(listOf("47"), (koin.get<TransportInfoApi>().getBusCoreLines() as Result.Success).data.map { it.id })
        val guide = koin.get<GalleViaUseCase>()
        assertEquals("Museu Picasso", (guide.loadPois(false) as Result.Success).data.first().title)
        assertEquals(listOf("Museums", "Architecture", "Parks"), (guide.loadPoiCategories(false) as Result.Success).data.map { it.nameCategory })
    }
}
