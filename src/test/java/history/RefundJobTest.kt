/*
 * Walks the history screens with the RestServer running for the whole class. The test opens the
 * history, follows the details card into the details screen and checks its texts. It then opens
 * the options popup, picks the refund entry by its label and follows the started intent into the
 * refund screen. There it confirms the dialog, settles, and checks that the confirmation screen is
 * started and shows its title and message. Each screen is built from the intent that the previous
 * one started, read from the Robolectric shadows, so the steps must run in this order.
 */
package history

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import app.network.RestServer
import app.network.ShopScreen
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.orders.history.details.HistoryDetailsActivity
import mobile.noresidents.tmb.cat.ui.orders.history.main.HistoryMainActivity
import mobile.noresidents.tmb.cat.ui.orders.history.refund.RefundActivity
import mobile.noresidents.tmb.cat.ui.orders.history.refund.RefundConfirmedActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** An order from the history: its details, the refund asked for from its options, and the refund confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class RefundJobTest {

    /**
     * Koin is global, and the next test's Application starts it again, which fails unless it was
     * stopped.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Depth-first search for the first AbsListView in a view tree, or null if none. The
     * AbsListView case comes first because an AbsListView is also a ViewGroup; with the cases
     * swapped, the search would walk into its children and miss the list itself.
     */
    private fun list(view: View): AbsListView? = when (view) {
        is AbsListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun orderDetailsThenRefundIsConfirmed() {
        val history = ShopScreen.open(HistoryMainActivity::class.java)
        // The click only records the intent; the details screen is built from that intent on the
        // next line.
        history.findViewById<View>(R.id.cv_details).performClick()
        val details = ShopScreen.open(HistoryDetailsActivity::class.java, shadowOf(history).nextStartedActivity)
        val shown = ShopScreen.texts(details.window.decorView)
        // The failure message prints every shown text, so a mismatch shows what the screen
        // actually holds.
        assertTrue(shown.toString(), shown.containsAll(listOf("Order number: ORD-9", "1 x T-casual", "Pending exchange")))

        // the order's options offer the refund, its voucher being still to redeem
        shadowOf(details).clickMenuItem(R.id.action_history_options)
        // The popup's content may wrap the list in other views, so the search is used; the !!
        // fails when the popup holds no list.
        val options = list(shadowOf(details.application).latestPopupWindow.contentView)!!
        // Each adapter item is a Map whose "ACTION" entry is the label, and the refund entry is
        // found by that label, not by a fixed position; first() throws if no entry matches.
        val refund = (0 until options.adapter.count).first { (options.adapter.getItem(it) as Map<*, *>)["ACTION"] == "Request refund" }
        // Clicks the refund entry at its position, with no item view and an id of 0.
        options.performItemClick(null, refund, 0)
        val refundScreen = ShopScreen.open(RefundActivity::class.java, shadowOf(details).nextStartedActivity)
        // Only the suffix is checked, so the text before the order code may change freely.
        assertTrue(ShopScreen.texts(refundScreen.window.decorView).any { it.endsWith(" ORD-9") })

        refundScreen.findViewById<View>(R.id.bt_refund_action).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The expected dialog texts come from string resources, so they follow whatever locale the
        // test runs in.
        val words = listOf(R.string.shopping_history_request_refund, R.string.shopping_history_refund_dialog_message,
            R.string.actions_cancel_action, R.string.actions_accept).map(refundScreen::getString)
        assertTrue(ShopScreen.texts(dialog.window!!.decorView).containsAll(words))
        dialog.findViewById<View>(R.id.bt_right).performClick()
        // Lets the refund request's work finish before the started activity is read.
        ShopScreen.settle()
        // The refund screen must have started the confirmation screen as its next activity.
        assertEquals(RefundConfirmedActivity::class.java.name, shadowOf(refundScreen).nextStartedActivity.component!!.className)
        assertTrue(ShopScreen.texts(RefundConfirmedActivity::class.java).containsAll(listOf(R.string.shopping_history_refund_confirmed_title,
            R.string.shopping_history_refund_confirmed_message).map(refundScreen::getString)))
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
