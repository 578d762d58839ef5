package app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ecommerce.api.ApiResult
import app.payment.port.BlogRepository
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Retrofit clients as the network module builds them, against the REST stand-in (stubs/rest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestApisTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own Gson and OkHttpClient,
     * shared by every client that test builds.
     */
    private val gson = createGson()
    private val client = OkHttpClient()

    @Test
    fun salesChannelAndOrders() = runBlocking {
        val shop = createEcommerceApi(createMainApiRetrofit(client, gson), config("APP"))
        val status = shop.getStatusSalesChannel() as ApiResult.ApiResultSuccess
        assertEquals(StatusSaleChannelDTO.Status.OPEN, status.data.status)
        val closed = createEcommerceApi(createMainApiRetrofit(client, gson), config("KIOSK")).getStatusSalesChannel()
        assertEquals(StatusSaleChannelDTO.Status.CLOSED, (closed as ApiResult.ApiResultSuccess).data.status)

        val request = CreateOrderRequestDTO(ProductOrderDTO()).apply { finalAmount = BigDecimal("2.55") }
        val created = shop.createOrder(request) as ApiResult.ApiResultSuccess
        val code = created.data.orderCode!!
        val read = shop.getOrder(code) as ApiResult.ApiResultSuccess
        assertEquals(code, read.data.orderCode)
    }

    @Test
    fun busLineStops() = runBlocking {
        val transit = createTransitApi(createMainApiRetrofit(client, gson))
        val stops = (transit.getBusStops(115) as ApiResult.ApiResultSuccess).data.features!!
        assertEquals(listOf("Pg de Gràcia - Diputació", "Pg de Gràcia - Aragó"), stops.map { it.stopName })
        assertEquals(41.39035, stops[0].location!!.latitude, 1e-6)
    }

    @Test
    fun blogAndPlacesSearch() = runBlocking {
        val blog = createHolaBarcelonaApi(createHolaBarcelonaRetrofit(client, gson)).getItemBlogList("en")
        assertEquals(listOf("New bus line"), (blog as ApiResult.ApiResultSuccess).data.map { it.title })

        val places = createGooglePlacesApi(createGoogleMapsRetrofit(client, gson)).getGoogleSuggestions("batll", "key")
        val predictions = (places as ApiResult.ApiResultSuccess).data.predictions!!
        assertEquals(1, predictions.size)
        assertTrue(predictions[0].description!!.startsWith("Casa Batlló"))
    }

    @Test
    fun blogThroughTheKoinGraph() = runBlocking {
        // startKoin registers a global context; stopKoin in finally clears it even when an
        // assertion fails, so a later startKoin in the run does not find one already started.
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(modules.allModules)
        }.koin
        try {
            val posts = koin.get<BlogRepository>().getItemBlogList("ca") as ApiResult.ApiResultSuccess
            assertEquals(2, posts.data!!.size)
            val status = koin.get<app.ecommerce.EcommerceApiImpl>().getStatusSalesChannel() as ApiResult.ApiResultSuccess
            assertEquals(StatusSaleChannelDTO.Status.OPEN, status.data.status)
        } finally {
            stopKoin()
        }
    }

    @Test
    fun httpErrorAndEmptyBody() = runBlocking {
        val shop = createEcommerceApi(createMainApiRetrofit(client, gson), config("APP"))
        // An unknown order code gives 404 with its code kept; deleting a card gets a reply with no
        // body, which comes back as ApiResultLoading.
        assertEquals(404, (shop.getOrder("ORD-NONE") as ApiResult.ApiResultHttpError).code)
        assertEquals(ApiResult.ApiResultLoading, shop.deleteCreditCard("7"))
    }

    /**
     * Only the equipment code varies between callers; the other fields are filled in just so the
     * DTO can be built.
     */
    private fun config(equipment: String) = ConfigDTO(
        APP_ID = "app", APP_KEY = "key", API_TICKET_EQUIPMENT_CODE = equipment,
        APP_ENVIRONMENT_CUSTOMER_PATH = "env", APP_CUSTOMER_PATH = "customer", APP_AUTH_AUTH_URL = "",
        APP_AUTH_TOKEN_URL = "", APP_AUTH_LOGOUT_URL = "", APP_AUTH_URI_REDIRECT = "", APP_AUTH_CLIENT_ID = "",
        GOOGLE_PLACES_KEY = "key", APP_VERSION = "1", FORCE_SSO_LOGIN = false, DOCUMENT_CONSENT_CODE = "",
        DOCUMENT_CONSENT_VERSION = "", API_VERSION_PATH = "", EQUIPMENT_TYPE = "", LORLAVAN_PAYMENTS_LICENSE = "",
        LORLAVAN_PAYMENT_ENVIRONMENT = "", NTIU_CONFIG = "", WUS_PACKAGE = "", UPDATE_SERVICE_APP_NAME = "",
        HEADER_APP_NAME = "",
    )

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Installed once for the class, before the server starts and before any test resolves
            // the Koin graph.
            standins.keystore.AndroidKeyStoreStandIn.install()
            RestServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
