/*
 * Checks how a closed sales channel surfaces through the catalog use case and the cart presenter,
 * without the test application or Koin. catalog() wires a CatalogUseCase by hand on a Retrofit
 * client to the REST server the companion starts. Only the equipment code differs between calls:
 * KIOSK reaches a closed channel and APP an open one. The same use case feeds
 * ShoppingCartPresenter, whose salesStatus is polled on the main looper until it holds a value.
 * Messages come back in English because the language store always answers "en".
 */
package shop

import app.ui.Screens.nothing
import app.network.RestServer
import android.app.Application
import android.os.Looper
import app.bus.CatalogRepository
import app.catalog.CatalogUseCase
import app.config3.ConfigBo
import app.config3.ErrorType
import app.config3.Result
import app.language.LanguageManagerImpl
import app.network.createEcommerceApi
import app.network.createEcommerceCatalogApi
import app.network.createGson
import app.network.createMainApiRetrofit
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.SessionStore
import auth.SignInDriver
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import shoppingcart.presenter.ShoppingCartPresenter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sales channel the catalog and the cart ask: closed, it stops the catalog and the cart shows the store closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogJobTest {

    private val gson = createGson()
    private val prefs = SignInDriver.MemoryPrefs()
    /**
     * The session store ignores writes and always reports "en", which is why the expected message
     * is "Sales closed".
     */
    private val english = LanguageManagerImpl(object : SessionStore {
        override fun getLanguage() = "en"
        override fun setLanguage(languageCode: String?) = Unit
    })

    private fun catalog(equipment: String): CatalogUseCase {
        // Only the equipment code is set in this config, and it is the one input that separates
        // the KIOSK call from the APP call.
        val config = Gson().fromJson("""{"API_TICKET_EQUIPMENT_CODE":"$equipment"}""", ConfigDTO::class.java)
        val retrofit = createMainApiRetrofit(OkHttpClient(), gson)
        val repository = CatalogRepository(
            createEcommerceApi(retrofit, config), createEcommerceCatalogApi(retrofit, config), prefs,
            nothing(LogRepository::class.java), gson, nothing(AnalyticsLogger::class.java), config
        )
        // The use case also takes a ConfigBo that carries nothing but a catalog image base URL.
        val images = Gson().fromJson("""{"CATALOG_PRODUCT_IMAGE_URL":"https://img.example/"}""", ConfigBo::class.java)
        return CatalogUseCase(repository, english, images)
    }

    @Test
    fun closedSalesChannelStopsTheCatalog() = runBlocking {
        // The cast throws, and so fails the test, unless the closed channel yields
        // Result.GenericError.
        val closed = catalog("KIOSK").getSuperProducts() as Result.GenericError
        assertEquals(ErrorType.CLOSE_CHANNEL_ECOMMERCE, closed.code)
        assertEquals("Sales closed", closed.message)

        // the cart asks the same and shows the store closed
        assertEquals(false to "Sales closed", salesStatus("KIOSK"))
        // An open channel gives true with an empty message.
        assertEquals(true to "", salesStatus("APP"))
    }

    /**
     * Returns null if the presenter sets no status within 5 s; that null then fails the
     * assertEquals against a pair.
     */
    private fun salesStatus(equipment: String): Pair<Boolean, String>? {
        val cart = ShoppingCartPresenter(catalog(equipment), english)
        cart.loadSalesChannelStatus()
        val deadline = System.currentTimeMillis() + 5_000
        // Each round runs the due main-looper tasks and sleeps 20 ms, so there are up to about 250
        // rounds before the deadline.
        while (cart.salesStatus.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return cart.salesStatus.value
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            RestServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
