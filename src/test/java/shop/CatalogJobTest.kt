package shop

import app.network.RestServer
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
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
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.repositories.config.ConfigDTO
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import mobile.noresidents.tmb.cat.backgroundDataWorker.CatalogDataWorker
import mobile.noresidents.tmb.cat.backgroundDataWorker.CatalogTextDataWorker
import okhttp3.OkHttpClient
import shoppingcart.presenter.ShoppingCartPresenter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The catalog as the shop shows it: the workers store the server's catalog and texts, the use case builds the superproducts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogJobTest {

    private val gson = createGson()
    private val prefs = SignInDriver.MemoryPrefs()
    private val english = LanguageManagerImpl(object : SessionStore {
        override fun getSessionToken() = "en"
        override fun setSessionToken(token: String?) = Unit
    })

    private fun catalog(equipment: String): CatalogUseCase {
        val config = Gson().fromJson("""{"API_TICKET_EQUIPMENT_CODE":"$equipment"}""", ConfigDTO::class.java)
        val retrofit = createMainApiRetrofit(OkHttpClient(), gson)
        val repository = CatalogRepository(
            createEcommerceApi(retrofit, config), createEcommerceCatalogApi(retrofit, config), prefs,
            nothing(LogRepository::class.java), gson, nothing(AnalyticsLogger::class.java), config
        )
        val images = Gson().fromJson("""{"CATALOG_PRODUCT_IMAGE_URL":"https://img.example/"}""", ConfigBo::class.java)
        return CatalogUseCase(repository, english, images)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun workersStoreTheCatalogThatTheShopShows() = runBlocking {
        val useCase = catalog("APP")
        startKoin { modules(module { single<app.catalog.CatalogRepository> { useCase } }) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val background = Executors.newSingleThreadExecutor()
        // A fresh WorkManager for this test's Application: WorkManager keeps its instance in statics.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).setDefaultProcessName(context.packageName).build())
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork("catalog_worker", ExistingWorkPolicy.KEEP, CatalogDataWorker.buildRequest())
        workManager.enqueueUniqueWork("catalog_text_background_worker", ExistingWorkPolicy.KEEP, CatalogTextDataWorker.buildRequest())
        val deadline = System.currentTimeMillis() + 10_000
        while ((prefs.getSerializedValue("catalog_texts") == null || prefs.getSerializedValue("super_products") == null) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val superproducts = (useCase.getSuperProducts() as Result.Success).data
        assertEquals(listOf("T-casual", "Hola Barcelona"), superproducts.map { it.getTitle() })
        val casual = superproducts[0]
        assertEquals(listOf("T-casual 1 zone", "T-casual 2 zones"), casual.products.map { it.productName })
        assertEquals(11.35, casual.getLowestPrice(), 0.0)
        assertEquals("https://img.example/T-CASUAL-1Z", casual.slug)
        // the server's discount reaches the 72 h pass only
        val (hours48, hours72) = superproducts[1].products.map { it as ProductBO }
        assertEquals(22.95, hours72.finalPriceWithDiscount, 0.0)
        assertTrue(hours72.hasDiscount())
        assertEquals(17.5, hours48.finalPriceWithDiscount, 0.0)
    }

    @Test
    fun closedSalesChannelStopsTheCatalog() = runBlocking {
        val closed = catalog("KIOSK").getSuperProducts() as Result.GenericError
        assertEquals(ErrorType.CLOSE_CHANNEL_ECOMMERCE, closed.code)
        assertEquals("Sales closed", closed.message)

        // the cart asks the same and shows the store closed
        assertEquals(false to "Sales closed", salesStatus("KIOSK"))
        assertEquals(true to "", salesStatus("APP"))
    }

    private fun salesStatus(equipment: String): Pair<Boolean, String>? {
        val cart = ShoppingCartPresenter(catalog(equipment), english)
        cart.loadSalesChannelStatus()
        val deadline = System.currentTimeMillis() + 5_000
        while (cart.salesStatus.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return cart.salesStatus.value
    }

    private fun <T> nothing(type: Class<T>): T =
        type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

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
