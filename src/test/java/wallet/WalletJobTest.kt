/*
 * Builds the wallet presenter by hand, without Koin, from the real catalog and voucher
 * repositories over Retrofit against the class's server, with English as the language. The catalog
 * is fetched and stored first. Then the first page of deliverables is loaded and awaited by idling
 * the main looper. One test checks which vouchers are listed and what catalog data each carries,
 * and the other loads the first page again on the same presenter and checks that nothing is listed
 * twice.
 */
package wallet

import app.ui.Screens.nothing
import android.app.Application
import android.os.Looper
import app.bus.CatalogRepository
import app.bus.VoucherRepositoryImpl
import app.catalog.CatalogUseCase
import app.config.remote.RemoteConfigWrapper
import app.config3.ConfigBo
import app.language.LanguageManagerImpl
import app.network.RestServer
import app.network.createEcommerceApi
import app.network.createEcommerceCatalogApi
import app.network.createGson
import app.network.createMainApiRetrofit
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.SessionStore
import app.voucher.usecase.VouchersTicketUseCaseImpl
import auth.SignInDriver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.models.vouchers.VoucherCodeTypeBO
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet: the first page of the user's deliverables, with each voucher's product and superproduct from the catalog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletJobTest {

    /**
     * Returns once the presenter reports either data or an empty state, or after ten seconds. On a
     * timeout it still returns, and the callers' assertions then fail on the missing values.
     */
    private fun walletWithFirstPage(): WalletPresenter {
        val gson = createGson()
        val config = Gson().fromJson("""{"API_TICKET_EQUIPMENT_CODE":"APP"}""", ConfigDTO::class.java)
        val retrofit = createMainApiRetrofit(OkHttpClient(), gson)
        // The language store always answers English and ignores changes, so catalog texts are
        // looked up in "en".
        val english = LanguageManagerImpl(object : SessionStore {
            override fun getLanguage() = "en"
            override fun setLanguage(languageCode: String?) = Unit
        })
        val repository = CatalogRepository(
            createEcommerceApi(retrofit, config), createEcommerceCatalogApi(retrofit, config), SignInDriver.MemoryPrefs(),
            nothing(LogRepository::class.java), gson, nothing(AnalyticsLogger::class.java), config
        )
        // the catalog as the background workers store it at start
        runBlocking {
            // runBlocking waits for all three loads, so the catalog is stored before
            // CatalogUseCase is built over it.
            repository.getProductParentVariants(true)
            repository.getCatalogTexts(true, "en")
            repository.getSuperProducts(true)
        }
        val catalog = CatalogUseCase(repository, english, Gson().fromJson("""{"CATALOG_PRODUCT_IMAGE_URL":"https://img.example/"}""", ConfigBo::class.java))
        val vouchers = VouchersTicketUseCaseImpl(
            VoucherRepositoryImpl(createEcommerceApi(retrofit, config), RemoteConfigWrapper(FirebaseRemoteConfig(null), gson))
        )
        val wallet = WalletPresenter(vouchers, catalog)

        wallet.loadDeliverablesFirstPage()
        val deadline = System.currentTimeMillis() + 10_000
        while (wallet.getHasDataObservable().value == null && wallet.getEmptyStateObservable().value == null &&
            System.currentTimeMillis() < deadline) {
            // Idling runs whatever is queued on the main looper, such as LiveData posts. The 20 ms
            // sleep leaves time for the background work between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return wallet
    }

    @Test
    fun walletListsTheVouchersWithTheirCatalogProducts() {
        val wallet = walletWithFirstPage()
        assertEquals(true, wallet.getHasDataObservable().value)
        // the plain ticket is not kept: only vouchers and bookings are shown
        val shown = wallet.getDeliverablesObservable().value!!.map { it.voucher!! }
        assertEquals(listOf("E-0001", "E-0002"), shown.map { it.electronicCode })
        assertEquals(listOf("T-casual", "Hola Barcelona"), shown.map { it.superproductName })
        // single() also requires the first voucher to have exactly one item.
        assertEquals("T-CASUAL-1Z", shown[0].voucherItems!!.single().product!!.code)
        // no product type is listed as without QR, so every voucher shows a QR code
        assertTrue(shown.all { it.electronicCodeType == VoucherCodeTypeBO.QR })
        assertEquals(false, wallet.loading.value)
    }

    @Test
    fun walletOpenedAgainListsEachVoucherOnce() {
        val wallet = walletWithFirstPage()
        wallet.loadDeliverablesFirstPage()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits only while loading reads true. The list must still hold two vouchers, so a
        // reloaded first page replaces the list and does not add to it.
        while (wallet.loading.value == true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("E-0001", "E-0002"), wallet.getDeliverablesObservable().value!!.map { it.voucher!!.electronicCode })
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
