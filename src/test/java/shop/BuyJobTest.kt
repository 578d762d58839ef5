package shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.network.RestServer
import app.network.ShopScreen
import app.orders.view.OrdersViewModel
import app.prefs.SecurePrefs
import auth.SignInDriver
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO
import com.holabarcelona.R
import com.melnenex.datamodule.repositories.payment.addonpayments.ui.PaymentActivity
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standins.payment.PaymentGatewayStandIn
import java.time.Duration
import java.util.Date

/** Buying: the cart's order goes to checkout and is paid by card on the hosted payment page, against the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class BuyJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        gateway.paid = false
        stopKoin()
    }

    private fun settle(until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        } while (!until() && System.currentTimeMillis() < end)
    }

    /** From the cart through checkout to the card page, pays there, and hands the page's result back to checkout. */
    private fun buy(): CheckoutActivity {
        SignInDriver(app).signIn("secret1")
        GlobalContext.get().get<OrdersViewModel>()
            .createProductOrder(arrayListOf(TicketsOrderItemBO.create(CartJobTest.ticket, CartJobTest.ticket, 2, null)))
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().visible().get()
        settle { cart.findViewById<View>(R.id.bt_finish_sell) != null }
        cart.findViewById<View>(R.id.bt_finish_sell).performClick()

        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        settle()
        checkout.findViewById<CheckBox>(R.id.cb_i_read_cvc).isChecked = true
        checkout.findViewById<View>(R.id.bt_finish_sell).performClick()
        var started: Intent? = null
        settle {
            started = shadowOf(checkout).nextStartedActivityForResult?.intent
            started?.component?.className == PaymentActivity::class.java.name
        }
        val request = started!!
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, request).setup().visible().get()
        var page: HppPaymentFragment? = null
        settle {
            page = payment.supportFragmentManager.findFragmentById(R.id.fragment_container) as HppPaymentFragment?
            page?.payButton?.isEnabled == true
        }
        page!!.cardNumber.setText("4548812049400004")
        page!!.expiry.setText("12/49")
        page!!.cvv.setText("123")
        page!!.payButton.performClick()
        settle { payment.isFinishing }
        shadowOf(checkout).receiveResult(request, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        settle()
        return checkout
    }

    @Test
    fun theGatewayLeavesTheOrderUnpaidAndCheckoutShowsThePaymentError() {
        buy()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(app.getString(R.string.tickets_checkout_finish_sell_payment_error) in ShopScreen.texts(dialog.window!!.decorView))
    }

    @Test
    fun aPaidOrderReachesPaymentSuccess() {
        gateway.paid = true
        val checkout = buy()
        assertEquals(PaymentSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(checkout.isFinishing)
    }

    /** The card screen's own failures, as checkout reads them: -1 without the payment page's address, -2 back after five minutes. */
    @Test
    fun theCardScreenHandsBackItsFailureCodes() {
        val prefs = GlobalContext.get().get<SecurePrefs>()
        val order = ProductOrderDTO().apply { orderCode = "ORD-1" }
        fun open() = Robolectric.buildActivity(PaymentActivity::class.java,
            PaymentActivity.createIntent(app, order, "auth", "error", null)).setup()
        fun handedBack(payment: PaymentActivity): String? {
            settle { payment.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
            return shadowOf(payment).resultIntent.getStringExtra("error")
        }

        // the technical parameters already held (their version is the server's) lack the page's address
        prefs.putString("technical_parameters_version", "1")
        prefs.putObject("technical_parameters_object", emptyArray<TechnicalParameterDTO>())
        assertEquals("-1", handedBack(open().get()))

        prefs.remove("technical_parameters_version")
        val payment = open()
        settle { payment.get().supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        payment.pause().stop()
        prefs.putObject("payment_time_open", Date(System.currentTimeMillis() - 6 * 60_000))
        payment.restart().start().resume()
        assertEquals("-2", handedBack(payment.get()))
    }

    companion object {
        private lateinit var gateway: PaymentGatewayStandIn

        @BeforeClass
        @JvmStatic
        fun startServers() {
            RestServer.start()
            gateway = PaymentGatewayStandIn.start()
            System.setProperty("payment.gateway.url", gateway.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            System.clearProperty("payment.gateway.url")
            gateway.stop()
            RestServer.stop()
        }
    }
}
