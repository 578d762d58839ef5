/*
 * Exercises the shopping cart against the app's own Koin graph and a REST server started once for
 * the class. The first test seeds OrdersViewModel with an order and opens ShoppingCartActivity. It
 * then reads the rows and total of the nested ShoppingCartFragment, deletes the only row through
 * its confirm dialog and expects the host to show EmptyCartFragment instead. The second test edits
 * an item through the view model and reads back what TicketOrderRepository saved. Each test
 * fetches its objects from GlobalContext, which stop() tears down after the test.
 */
package shop

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.RestServer
import app.orders.view.OrdersViewModel
import app.orders2.ShoppingCartFragment
import app.util2.MoneyFormatter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import java.util.Date
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import emptycart.EmptyCartFragment
import kotlinx.coroutines.runBlocking
import java.time.Duration
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.orders.shoppingCart.ShoppingCartActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import tickets.orders.TicketOrderRepository

/** The cart screen: it lists the order being bought with its total, and removing the last item leaves it empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class CartJobTest {

    /**
     * Stops the global Koin context after every test, so the objects a test fetched from
     * GlobalContext are not reused by the next one.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Each of the 30 rounds moves the main looper's clock 100 ms and runs what is due, then sleeps
     * 30 ms of real time so work on other threads can post back: about 3 s of looper time and 0.9
     * s of wall time in all.
     */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    @Test
    fun theCartListsTheOrderAndEmptiesWhenItsLastItemGoes() {
        val koin = GlobalContext.get()
        val orders = koin.get<OrdersViewModel>()
        // One item of the ticket with quantity 2, so the order's finalAmount is 2 × 11.35 = 22.70.
        orders.createProductOrder(arrayListOf(TicketsOrderItemBO.create(ticket, ticket, 2, null)))
        val order = orders.getProductOrder()!!

        // visible() attaches the window, so the RecyclerView lays out and row 0 has a view holder
        // to click later.
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().visible().get()
        settle()
        // The cart fragment sits in the child manager of the host fragment; single() fails the
        // test unless there is exactly one.
        val cart = activity.supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.rv_item_groups)
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(MoneyFormatter.format(order.finalAmount),
            cart.requireView().findViewById<android.widget.TextView>(R.id.tv_order_total).text.toString())

        // Deleting asks for confirmation; bt_right on the latest dialog confirms, and the settle
        // that follows lets the host swap in the empty-cart fragment.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete_action).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_right).performClick()
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.shopping_cart_fragment)!!
            .childFragmentManager.fragments.any { it is EmptyCartFragment })
    }

    @Test
    fun anEditedItemIsSavedWithTheOrder() {
        val koin = GlobalContext.get()
        val orders = koin.get<OrdersViewModel>()
        // The item is first added with quantity 2 and then replaced: productOrderIndex = 0 points
        // the update at that first item, so the saved list must hold one item of 3, not two items
        // and not a summed 5.
        orders.addTicketsOrderItems(arrayListOf(TicketsOrderItemBO.create(ticket, ticket, 2, null)))
        orders.updateProductOrderItems(arrayListOf(TicketsOrderItemBO.create(ticket, ticket, 3, null).apply { productOrderIndex = 0 }))
        // The repository read runs inside runBlocking and must return a non-null list.
        val saved = runBlocking { koin.get<TicketOrderRepository>().getSavedProductList() }!!
        assertEquals(listOf(3), saved.map { it.quantity })
    }

    /**
     * The ticket has one price of 11.35, valid from Date(0) with no end, so it is the active price
     * whenever the tests run; DiscountCodeTest copies it under another code.
     */
    companion object {
        /** A T-casual ticket, as the catalog gives it. */
        val ticket = ProductBO(
            "T10", "T-casual", null, null, ProductTypeBO.TITOL_TRANSPORT, null, null, null, "TMB", null, null,
            true, false, null, "T10", false, false, null, 10, listOf(ProductPriceBO(11.35, Date(0), null)), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(), false, false, emptyList(), emptyList()
        )

        /**
         * The two JvmStatic hooks start the server once before the first test of the class and
         * stop it once after the last.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
