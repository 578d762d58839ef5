package history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingViewModel
import app.billing.InvoicePresenter
import app.bus.InvoicesRepositoryImpl
import app.bus.UserRepositoryImpl
import app.customer.CustomerUseCase
import app.language.LanguageManagerImpl
import app.network.RestServer
import app.network.createEcommerceApi
import app.network.createGson
import app.network.createJotmbeApi
import app.network.createMainApiRetrofit
import app.payment.port.SessionStore
import auth.SignInDriver
import com.melnenex.domain.usecase.interactors.invoices.InvoicesUseCase
import java.io.File
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The full invoice of an order from the history, against the REST stand-in (stubs/rest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val driver = SignInDriver(context)

    @After
    fun tearDown() = driver.server.stop()

    /** The invoice presenter, as the invoice and history screens have it. */
    private fun invoicePresenter(): BillingViewModel {
        val retrofit = createMainApiRetrofit(OkHttpClient(), createGson())
        val customer = CustomerUseCase(
            UserRepositoryImpl(createJotmbeApi(retrofit, driver.config), createEcommerceApi(retrofit, driver.config), SignInDriver.prefs(context))
        )
        val english = LanguageManagerImpl(object : SessionStore {
            override fun getLanguage() = "en"
            override fun setLanguage(languageCode: String?) = Unit
        })
        return InvoicePresenter(InvoicesUseCase(InvoicesRepositoryImpl(createEcommerceApi(retrofit, driver.config))), customer, english)
    }

    @Test
    fun savedBillingDataRequestsTheInvoiceAndSavesItsDocument() {
        val invoice = invoicePresenter()
        driver.signIn("secret1")

        // The saved billing data fills the form, and being complete it enables the request.
        driver.await(invoice.billingDataLiveData) { invoice.loadBillingData(context) }
        assertEquals("12345678Z", invoice.billingDataLiveData.value!!.documentNumber)
        assertEquals(true, invoice.formValidLiveData.value)

        // The shop answers the request with the invoice's number; its document is then downloaded.
        driver.await(invoice.invoiceNumber) { invoice.requestFullInvoice(false, "ORD-1") }
        val number = invoice.invoiceNumber.value!!
        invoice.selectInvoice(number)
        driver.await(invoice.invoiceFilePath) { invoice.downloadInvoice(context) }
        val document = File(invoice.invoiceFilePath.value!!)
        assertEquals("$number.pdf", document.name)
        assertTrue(document.readText().let { it.startsWith("%PDF-") && "12345678Z" in it })
    }

    /** "Download invoices" of the shipped order: its simplified invoice A/9 (asked for as A__9) is a PDF of the order. */
    @Test
    fun theShippedOrdersSimplifiedInvoiceIsSavedAsAPdf() {
        val invoice = invoicePresenter()
        invoice.selectInvoice("A__9")
        driver.await(invoice.invoiceFilePath) { invoice.downloadInvoice(context) }
        val document = File(invoice.invoiceFilePath.value!!).readText(Charsets.ISO_8859_1)
        assertTrue(document, document.startsWith("%PDF-") && "(Invoice A/9)" in document && "(Total 11.35 EUR)" in document)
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
