package shop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.network.RestServer
import app.network.ShopScreen
import app.orders.view.OrdersViewModel
import app.util2.MoneyFormatter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import java.math.BigDecimal
import java.util.Date
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.orders.shoppingCart.ShoppingCartActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A discount code typed in the cart: an unknown one is refused, a known one takes its percentage off the total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class DiscountCodeTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun cartAppliesAKnownDiscountCode() {
        val ticket = ProductBO(
            "T10", "T-casual", null, null, ProductTypeBO.TITOL_TRANSPORT, null, null, null, "TMB", null, null,
            true, false, null, "T10", false, false, null, 10, listOf(ProductPriceBO(11.35, Date(0), null)), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(), false, false, emptyList(), emptyList()
        )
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
