/*
 * Builds the order history's presenter from the app's own network, repository and use-case
 * classes, all aimed at the RestServer that the companion starts once for the class. The single
 * test wires one fixed-English language manager, one ConfigDTO, one Retrofit, then the orders and
 * catalog use cases. The catalog is stored before the presenter is built, because the presenter
 * reads from both use cases. The presenter loads its first page asynchronously, so the test waits
 * on its orders LiveData before checking the one order and its invoice number.
 */
package history

import app.ui.Screens.nothing
import app.ui.Screens.waitFor
import android.app.Application
import app.bus.CatalogRepository
import app.bus.EcommerceRepositoryImpl
import app.catalog.CatalogUseCase
import app.config3.ConfigBo
import app.language.LanguageManagerImpl
import app.network.RestServer
import app.network.createEcommerceApi
import app.network.createEcommerceCatalogApi
import app.network.createGson
import app.network.createMainApiRetrofit
import app.orders.getSimpleInvoiceNumber
import app.orders4.HistoryPresenter
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.SessionStore
import app.payment.port.WalletPreferences
import auth.SignInDriver
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.interactors.orders.OrdersUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order history: the shop's finished orders, from the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryJobTest {

    @Test
    fun historyListsTheShopsFinishedOrders() {
        // The SessionStore always reports "en" and drops any setLanguage call, so the language
        // cannot change during the test.
        val english = LanguageManagerImpl(object : SessionStore {
            override fun getLanguage() = "en"
            override fun setLanguage(languageCode: String?) = Unit
        })
        // Gson fills only these two keys; every other ConfigDTO field keeps whatever Gson leaves
        // for an absent key.
        val config = Gson().fromJson("""{"API_TICKET_EQUIPMENT_CODE":"APP","EQUIPMENT_TYPE":"APP"}""", ConfigDTO::class.java)
        // The one Retrofit is shared by the orders API and the catalog API, so both reach the same
        // server.
        val retrofit = createMainApiRetrofit(OkHttpClient(), createGson())
        val api = createEcommerceApi(retrofit, config)
        // The ConfigBo here is parsed from "{}", so every field takes Gson's default; only the
        // catalog below gets a ConfigBo with a value.
        val orders = OrdersUseCase(
            EcommerceRepositoryImpl(api, SignInDriver.MemoryPrefs(), config),
            Gson().fromJson("{}", ConfigBo::class.java), english, nothing(LogRepository::class.java),
            nothing(WalletPreferences::class.java), nothing(AnalyticsLogger::class.java)
        )
        // The repository gets the same api and config as the orders, and its own MemoryPrefs
        // instance.
        val products = CatalogRepository(
            api, createEcommerceCatalogApi(retrofit, config), SignInDriver.MemoryPrefs(),
            nothing(LogRepository::class.java), createGson(), nothing(AnalyticsLogger::class.java), config
        )
        // the catalog as the background workers store it
        runBlocking { products.getProductParentVariants(true); products.getCatalogTexts(true, "en") }
        // Only CATALOG_PRODUCT_IMAGE_URL is set in this ConfigBo, and it goes only to
        // CatalogUseCase.
        val images = Gson().fromJson("""{"CATALOG_PRODUCT_IMAGE_URL":"https://img.example/"}""", ConfigBo::class.java)
        val catalog = CatalogUseCase(products, english, images)

        val history = HistoryPresenter(orders, catalog)
        // loadFirstPage returns before the orders arrive, so the LiveData is still null right
        // after it.
        history.loadFirstPage()
        // Polls until the presenter has published a list, whatever its length.
        waitFor { history.orders.value != null }
        // single() fails unless the first page holds exactly one order.
        val order = history.orders.value!!.single()
        assertEquals("ORD-9", order.orderCode)
        // the simple invoice's number as the invoice download asks for it
        assertEquals("A__9", order.getSimpleInvoiceNumber())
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
