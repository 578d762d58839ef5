package shop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.network.RestServer
import app.network.ShopScreen
import app.orders.view.OrdersViewModel
import auth.SignInDriver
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
