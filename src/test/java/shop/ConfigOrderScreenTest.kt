/*
 * Drives ConfigOrderActivity for a superproduct set on the shared OrdersViewModel, as the catalog
 * screen would before opening it. The first test counts one ticket and checks the total and the
 * add-to-cart button. It then confirms the dialog and checks that ShoppingCartActivity is started
 * and that the view model's order holds the ticket. The second test recreates the activity through
 * the configuration-change path and checks that the counting control is still there. Koin is
 * stopped after each test, and the REST server runs for the whole class.
 */
package shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.catalog2.SuperproductDetailsBO
import app.network.RestServer
import app.orders.view.OrdersViewModel
import app.util2.MoneyFormatter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import java.util.Date
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.shoppingCart.ShoppingCartActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Configuring an order: the chosen superproduct's tickets are counted, priced and put in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class ConfigOrderScreenTest {

    @After
    fun stop() = stopKoin()

    /**
     * A per-test ticket with one price of 30.0, active since Date(0), so one ticket totals 30.0.
     */
    private val ticket = ProductBO(
        "T-1Z", "T-1Z", null, null, ProductTypeBO.TITOL_TRANSPORT, null, null, null, "TMB", null, null,
        true, false, null, "T-1Z", false, false, null, 10, listOf(ProductPriceBO(30.0, Date(0), null)),
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), false, false, emptyList(), emptyList()
    )

    /**
     * idle() only runs tasks already due and does not move the looper clock; the 50 sleeps of 20
     * ms, about 1 s, give other threads time to post back.
     */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun ticketsChosenOnTheScreenGoToTheCart() {
        // what the catalog screen does when a superproduct is bought
        val orders = GlobalContext.get().get<OrdersViewModel>()
        orders.setSuperProduct(SuperproductDetailsBO().apply { code = "TC"; category = "hola"; products.add(ticket) })

        val screen = Robolectric.buildActivity(ConfigOrderActivity::class.java).setup().visible().get()
        settle()
        val addToCart = screen.findViewById<View>(R.id.bt_finish_config)
        // With no ticket counted yet, the add-to-cart button stays disabled.
        assertFalse(addToCart.isEnabled)

        screen.findViewById<View>(R.id.tv_add_quantity).performClick()
        settle()
        // One tap on the add control gives 1 × 30.0, formatted with formatAmount.
        assertEquals(MoneyFormatter.formatAmount(30.0), screen.findViewById<TextView>(R.id.tv_order_total_value).text.toString())
        assertTrue(addToCart.isEnabled)

        addToCart.performClick()
        // Adding opens a dialog whose right button is labelled to go to the cart.
        val added = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.tickets_config_go_to_cart), added.findViewById<TextView>(R.id.bt_right).text.toString())
        added.findViewById<View>(R.id.bt_right).performClick()
        // nextStartedActivity is the intent the dialog button started; its component must name the
        // cart activity.
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The order now holds exactly one item, with the quantity of the single tap.
        assertEquals(1, orders.getProductOrder()!!.items!!.single().quantity)
    }

    @Test
    fun ticketsStayOnTheScreenAfterARotation() {
        GlobalContext.get().get<OrdersViewModel>()
            .setSuperProduct(SuperproductDetailsBO().apply { code = "TC"; category = "hola"; products.add(ticket) })
        val controller = Robolectric.buildActivity(ConfigOrderActivity::class.java).setup().visible()
        settle()

        // the rotated screen still lists the ticket to count
        val rotated = controller.recreate().get()
        settle()
        // Only the presence of the add control is checked, not the count.
        assertNotNull(rotated.findViewById<View>(R.id.tv_add_quantity))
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
