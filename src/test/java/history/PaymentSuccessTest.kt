/*
 * Drives the screen shown after payment with Robolectric, inside the test Application that starts
 * Koin. Each test resolves objects from GlobalContext. The Application starts Koin again for every
 * test, and Koin refuses a second start, so stopKoin runs after each test. The first test puts an
 * order into the OrdersViewModel, opens the screen and idles the main looper so that posted work
 * runs. It then reads the shown code, the cleared order and the activities that the finish button
 * starts. The second checks that putting off the rating keeps it pending.
 */
package history

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.configuration.ConfigurationUseCase
import app.orders.view.OrdersViewModel
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.orders.paymentSuccess.PaymentSuccessActivity
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The screen after a paid order: it shows the order's code, empties the cart and finishes into the wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class PaymentSuccessTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun paidOrderShowsItsCodeEmptiesTheCartAndOpensTheWallet() {
        // The test relies on the activity resolving this same OrdersViewModel from Koin, since the
        // shown code must come from the order set here.
        val orders = GlobalContext.get().get<OrdersViewModel>()
        // The order has an empty product list; only its code is set.
        orders.setProductOrder(ProductOrderBO(arrayListOf()).apply { orderCode = "ORD-5" })

        // setup() takes the activity through create, start and resume, so its views exist before
        // the lookups below.
        val activity = Robolectric.buildActivity(PaymentSuccessActivity::class.java).setup().get()
        // Runs the tasks posted to the main looper, which the code and cart checks depend on.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ORD-5", activity.findViewById<TextView>(R.id.tv_authorized_code).text.toString())
        // The screen itself clears the order, so the getter returns null afterwards.
        assertNull(orders.getProductOrder())

        activity.findViewById<View>(R.id.bt_finish_sell).performClick()
        // The shadow application records every started intent; nextStartedActivity pops them,
        // newest first, and returns null when none remain.
        val app = shadowOf(activity.application)
        // the latest first: home, then the wallet on top of it
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        // generateSequence ends at the first null, so started lists every intent newest first;
        // take(2) lets further intents follow without failing.
        assertEquals(listOf(WalletActivity::class.java.name, HomeActivity::class.java.name), started.take(2))
    }

    @Test
    fun ratingPutOffIsAskedAgain() {
        // The rating dialog opens by itself once the screen is set up and the looper idled.
        Robolectric.buildActivity(PaymentSuccessActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Any other latest dialog, or one without btn_rating_remember, makes this lookup fail.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_rating_remember).performClick()
        // After "remember", the configuration still says the app must be rated, so the rating will
        // be asked for again.
        assertTrue(GlobalContext.get().get<ConfigurationUseCase>().isMustRateApp())
    }
}
