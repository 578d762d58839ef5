package account

import app.network.RestServer
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.bus.UserRepositoryImpl
import app.customer.CustomerUseCase
import app.network.createEcommerceApi
import app.network.createGson
import app.network.createJotmbeApi
import app.network.createMainApiRetrofit
import app.userprofile.invoice.InvoicePresenterImpl
import auth.SignInDriver
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.communications.CommunicationsPresenter
import userprofile.UserProfilePresenter

/** The signed-in user's invoice data and communications consent, from the REST stand-in (stubs/rest); the account screens: AccountScreensTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val driver = SignInDriver(context)
    private val customer = run {
        val retrofit = createMainApiRetrofit(OkHttpClient(), createGson())
        CustomerUseCase(
            UserRepositoryImpl(createJotmbeApi(retrofit, driver.config), createEcommerceApi(retrofit, driver.config), SignInDriver.prefs(context))
        )
    }

    @After
    fun tearDown() = driver.server.stop()

    @Test
    fun profileNeedsSignInAndInvoiceData() {
        val profile = UserProfilePresenter(customer, driver.useCase)
        profile.loadUser(true)
        SignInDriver.waitFor { true }
        // Signed out, the profile is not asked for.
        assertNull(profile.user.value)

        driver.signIn("secret1")
        val invoice = InvoicePresenterImpl(customer)
        driver.await(invoice.billingData) { invoice.loadBillingData(context) }
        assertEquals("12345678Z", invoice.billingData.value!!.documentNumber)
    }

    @Test
    fun communicationsConsent() {
        val communications = CommunicationsPresenter(customer, driver.config.DOCUMENT_CONSENT_CODE)
        driver.await(communications.consents) { communications.loadCommunications() }
        assertTrue(communications.consents.value!!)
        // Saving without touching the switch changes nothing.
        driver.await(communications.unchanged) { communications.saveCommunications(false) }
        communications.toggleEditMode()
        // Withdrawing the consent; the presenter reports it done under updateFailed, which the screen
        // shows as a success.
        driver.await(communications.updateFailed) { communications.saveCommunications(false) }
        assertTrue(communications.updateFailed.value!!)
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
