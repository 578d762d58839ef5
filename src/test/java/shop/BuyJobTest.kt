/*
 * Drives card purchases through the real activities against the REST server and
 * PaymentGatewayStandIn, whose paid flag, set per test and reset after each, decides the payment's
 * outcome. checkout signs in, puts an order into OrdersViewModel and confirms it at
 * CheckoutActivity; buy then follows the card screen and returns its result to checkout, while
 * buyAtTheBank follows the app's payment screen into WebViewPaymentActivity, whose post the
 * PostingWebView shadow records. Every wait goes through settle, which pumps the main looper and
 * sleeps so network work can finish. Two more tests cover the card screen's failure codes and the
 * refetch of technical parameters.
 */
package shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.RestServer
import app.network.createMainHttpClient
import app.network.ShopScreen
import app.orders.view.OrdersViewModel
import app.prefs.SecurePrefs
import auth.SignInDriver
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO
import com.holabarcelona.R
import com.melnenex.datamodule.repositories.payment.addonpayments.ui.PaymentActivity
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.lorlavan.PostingWebView
import com.lorlavan.tpvvinapplibrary.webviewPayment.WebViewPaymentActivity
import com.melnenex.domain.usecase.models.catalog.ProductBO
import mobile.noresidents.tmb.cat.ui.orders.payment.PaymentActivity as BankPaymentActivity
import hpp.HppPaymentFragment
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.orders.checkout.CheckoutActivity
import mobile.noresidents.tmb.cat.ui.orders.paymentSuccess.PaymentSuccessActivity
import mobile.noresidents.tmb.cat.ui.orders.shoppingCart.ShoppingCartActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standins.payment.PaymentGatewayStandIn
import java.io.IOException
import java.time.Duration
import java.util.Date

/**
 * Buying: the cart's order goes to checkout and is paid by card against the gateway stand-in, on the hosted payment
 * page (Addon Payments orders) or through the app's payment screen and the payment library (BBVA orders).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class, shadows = [PostingWebView::class])
class BuyJobTest {
    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // The gateway is shared by the class, so its paid flag is reset after each test.
        gateway.paid = false
        stopKoin()
    }

    /**
     * Advances the main looper 100 ms and sleeps 30 ms of real time per round, stopping once
     * until() holds or after 10 seconds; a timeout returns silently, leaving the next assertion to
     * fail. With the default condition it always runs the full 10 seconds.
     */
    private fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        } while (!until() && System.currentTimeMillis() < end)
    }

    /** From the cart to checkout, where the order is confirmed: the server makes it and names its payment gateway. */
    private fun checkout(product: ProductBO = CartJobTest.ticket): CheckoutActivity {
        SignInDriver(app).signIn("secret1")
        GlobalContext.get().get<OrdersViewModel>()
            .createProductOrder(arrayListOf(TicketsOrderItemBO.create(product, product, 2, null)))
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().visible().get()
        settle { cart.findViewById<View>(R.id.bt_finish_sell) != null }
        cart.findViewById<View>(R.id.bt_finish_sell).performClick()

        // Checkout is built from the intent the cart started.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        settle()
        // Ticks the CVC box before confirming the order.
        checkout.findViewById<CheckBox>(R.id.cb_i_read_cvc).isChecked = true
        checkout.findViewById<View>(R.id.bt_finish_sell).performClick()
        return checkout
    }

    /** From the cart through checkout to the card page, pays there, and hands the page's result back to checkout. */
    private fun buy(): CheckoutActivity {
        val checkout = checkout()
        var started: Intent? = null
        // Each round pops the next intent started for a result, skipping any until the card
        // screen's appears.
        settle {
            started = shadowOf(checkout).nextStartedActivityForResult?.intent
            started?.component?.className == PaymentActivity::class.java.name
        }
        val request = started!!
        // The request intent is kept because receiveResult matches it to find the request code.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, request).setup().visible().get()
        var page: HppPaymentFragment? = null
        settle {
            // The page is usable once its fragment is in the container and the pay button is
            // enabled.
            page = payment.supportFragmentManager.findFragmentById(R.id.fragment_container) as HppPaymentFragment?
            page?.payButton?.isEnabled == true
        }
        page!!.cardNumber.setText("4548812049400004")
        page!!.expiry.setText("12/49")
        page!!.cvv.setText("123")
        page!!.payButton.performClick()
        // The card screen finishes after the gateway answers; its result code and intent then go
        // to checkout as onActivityResult would receive them.
        settle { payment.isFinishing }
        shadowOf(checkout).receiveResult(request, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        settle()
        return checkout
    }

    @Test
    fun theGatewayLeavesTheOrderUnpaidAndCheckoutShowsThePaymentError() {
        val checkout = buy()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // With the flag unset, checkout shows the payment error string in a dialog.
        assertTrue(app.getString(R.string.tickets_checkout_finish_sell_payment_error) in ShopScreen.texts(dialog.window!!.decorView))

        // the customer's kind is one choice of two, each with its words
        val professional = checkout.findViewById<RadioButton>(R.id.professionalRadioButton)
        assertEquals(app.getString(R.string.tickets_checkout_customer_professional), professional.text.toString())
        professional.performClick()
        // The click checks the professional button within the client group.
        assertEquals(R.id.professionalRadioButton, checkout.findViewById<RadioGroup>(R.id.clientRadioGroup).checkedRadioButtonId)
    }

    @Test
    fun aPaidOrderReachesPaymentSuccess() {
        gateway.paid = true
        val checkout = buy()
        assertEquals(PaymentSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Payment success is started and checkout closes.
        assertTrue(checkout.isFinishing)
    }

    /**
     * An order the server puts on the bank's gateway (the Hola Barcelona pass): checkout opens the app's payment
     * screen, whose pay button launches the payment library's web page; the test is that page's browser.
     */
    private fun buyAtTheBank(): BankPaymentActivity {
        // Only the product code differs from the card screen's path.
        checkout(CartJobTest.ticket.copy(code = "HOLA-BCN-48H"))
        var started: Intent? = null
        settle {
            // Each round pops the next started intent until the payment screen's appears.
            started = shadowOf(app).nextStartedActivity
            started?.component?.className == BankPaymentActivity::class.java.name
        }
        val payment = Robolectric.buildActivity(BankPaymentActivity::class.java, started).setup().visible().get()
        // The card list's adapter being set marks the screen as loaded.
        settle { payment.findViewById<RecyclerView>(R.id.rv_credit_cards).adapter != null }
        payment.findViewById<View>(R.id.bt_finish_sell).performClick()
        settle {
            started = shadowOf(app).nextStartedActivity
            started?.component?.className == WebViewPaymentActivity::class.java.name
        }
        // Cleared before the page is built, so the wait below sees only this page's post.
        PostingWebView.posted = null
        val page = Robolectric.buildActivity(WebViewPaymentActivity::class.java, started).setup().get()
        settle { PostingWebView.posted != null }
        PostingWebView.follow(page)
        // until the screen closes or shows a message (the loading dialog has none)
        settle { payment.isFinishing || ShadowDialog.getLatestDialog()?.let { ShopScreen.texts(it.window!!.decorView).any(String::isNotEmpty) } == true }
        return payment
    }

    @Test
    fun theBankRefusesTheOrderAndThePaymentScreenSaysSo() {
        buyAtTheBank()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A refusal shows the unable-to-load string in a dialog.
        assertTrue(app.getString(R.string.info_unable_load_information) in ShopScreen.texts(dialog.window!!.decorView))
    }

    @Test
    fun anOrderPaidAtTheBankReachesPaymentSuccess() {
        gateway.paid = true
        val payment = buyAtTheBank()
        assertEquals(PaymentSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Payment success is started and the payment screen closes.
        assertTrue(payment.isFinishing)
    }

    /** The card screen's own failures, as checkout reads them: -1 without the payment page's address, -2 back after five minutes. */
    @Test
    fun theCardScreenHandsBackItsFailureCodes() {
        // The parameters and the screen's open time are read from these preferences.
        val prefs = GlobalContext.get().get<SecurePrefs>()
        val order = ProductOrderDTO().apply { orderCode = "ORD-1" }
        fun open() = Robolectric.buildActivity(PaymentActivity::class.java,
            PaymentActivity.createIntent(app, order, "auth", "error", null)).setup()
        // Waits for the screen to finish, requires RESULT_CANCELED and returns the error extra.
        fun handedBack(payment: PaymentActivity): String? {
            settle { payment.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
            return shadowOf(payment).resultIntent.getStringExtra("error")
        }

        // the technical parameters already held (their version is the server's) lack the page's address
        prefs.putString("technical_parameters_version", "1")
        prefs.putObject("technical_parameters_object", emptyArray<TechnicalParameterDTO>())
        // The held version matches, so nothing is fetched, and the empty list lacks the address:
        // -1.
        assertEquals("-1", handedBack(open().get()))

        // Without a held version the screen fetches the parameters and shows its page.
        prefs.remove("technical_parameters_version")
        val payment = open()
        settle { payment.get().supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        payment.pause().stop()
        // The open time is set six minutes back while the screen is stopped, beyond five minutes,
        // so restarting hands back -2.
        prefs.putObject("payment_time_open", Date(System.currentTimeMillis() - 6 * 60_000))
        payment.restart().start().resume()
        assertEquals("-2", handedBack(payment.get()))
    }

    /** With none held yet, the server's parameters (version 1) are fetched again at the next card payment when a fetch fails. */
    @Test
    fun theTechnicalParametersAreFetchedAgainAfterAFailedFetch() {
        // the app's client for the shop's server, whose first fetch of the parameters is cut off
        var fetches = 0
        // Replaces the remote client with the app's own plus an interceptor; fetches++ == 0 is
        // true only on the first matching request, so only that fetch throws.
        loadKoinModules(module {
            single(named("HttpClientRemote")) {
                createMainHttpClient(get(named("main_interceptor")), get(named("retrofitCache"))).newBuilder()
                    .addInterceptor { chain ->
                        if ("technical-parameters/1" in chain.request().url.toString() && fetches++ == 0) {
                            throw IOException("connection lost")
                        }
                        chain.proceed(chain.request())
                    }.build()
            }
        })
        val request = PaymentActivity.createIntent(app, ProductOrderDTO().apply { orderCode = "ORD-1" }, "auth", "error", null)
        val first = Robolectric.buildActivity(PaymentActivity::class.java, request).setup().get()
        settle { first.isFinishing }
        // The failed fetch leaves no page address, so the first screen returns -1.
        assertEquals("-1", shadowOf(first).resultIntent.getStringExtra("error"))

        // The same request again; this fetch passes, and the assertion message reports how many
        // fetches happened.
        val second = Robolectric.buildActivity(PaymentActivity::class.java, request).setup().get()
        settle { second.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        assertTrue("parameters fetched $fetches times",
            second.supportFragmentManager.findFragmentById(R.id.fragment_container) is HppPaymentFragment)
    }

    companion object {
        /**
         * Set in startServers before any test runs.
         */
        private lateinit var gateway: PaymentGatewayStandIn

        @BeforeClass
        @JvmStatic
        fun startServers() {
            RestServer.start()
            gateway = PaymentGatewayStandIn.start()
            // Publishes the gateway's address and a notification address built from app.server.url
            // as system properties.
            System.setProperty("payment.gateway.url", gateway.url)
            System.setProperty("payment.notification.url",
                System.getProperty("app.server.url") + "/api.transit-operator.example/ecommerceresidents/v2/sell-service/payment-notification")
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            // The properties are cleared before the servers stop, in reverse of their setup.
            System.clearProperty("payment.gateway.url")
            System.clearProperty("payment.notification.url")
            gateway.stop()
            RestServer.stop()
        }
    }
}
