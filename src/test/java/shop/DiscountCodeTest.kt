package shop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.network.RestServer
import app.network.ShopScreen
import app.orders.view.OrdersViewModel
import app.util2.MoneyFormatter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import java.math.BigDecimal
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A discount code typed in the cart: an unknown one is refused, a known one takes its percentage off the total and shows the money off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class DiscountCodeTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun cartAppliesAKnownDiscountCode() {
        // a product of the catalog, so the cart lists the discounts of its group
        val ticket = CartJobTest.ticket.copy(code = "T-CASUAL-1Z")
        GlobalContext.get().get<OrdersViewModel>().createProductOrder(arrayListOf(TicketsOrderItemBO.create(ticket, ticket, 2, null)))
        val cart = ShopScreen.open(ShoppingCartActivity::class.java)
        val total = cart.findViewById<TextView>(R.id.tv_order_total)
        assertEquals(MoneyFormatter.format(BigDecimal("22.70")), total.text.toString())

        fun apply(code: String) {
            cart.findViewById<EditText>(R.id.et_discount_code).setText(code)
            cart.findViewById<View>(R.id.bt_discount_code).performClick()
            ShopScreen.settle()
        }
        apply("NOPE")
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.layout_wrong_code_message).visibility)
        assertEquals(MoneyFormatter.format(BigDecimal("22.70")), total.text.toString())

        apply("HOLA10")
        assertEquals(MoneyFormatter.format(BigDecimal("20.43")), total.text.toString())
        // the coupon's line gives the money it takes off (10 % of 22.70), not its percentage
        val shown = ShopScreen.texts(cart.window.decorView)
        assertTrue(shown.toString(), shown.any { it.startsWith(cart.getString(R.string.tickets_checkout_discount_text) + " Hola 10 % -" + MoneyFormatter.formatAmount(2.27)) })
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
