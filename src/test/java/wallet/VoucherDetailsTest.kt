/*
 * Runs against the server started for the class: opens the wallet, clicks the first row of its
 * voucher list, opens the details screen from the intent that click started, and checks that the
 * code, product, state and item line of the first voucher are among the texts shown.
 */
package wallet

import android.view.ViewGroup
import app.network.RestServer
import app.network.ShopScreen
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.wallet.details.VoucherDetailsActivity
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A voucher tapped in the wallet opens its details: code, product, state and items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class VoucherDetailsTest {

    /**
     * Koin keeps one global context, so stopping it after each test lets the next test start again
     * from none.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun tappedVoucherShowsItsDetails() {
        val wallet = ShopScreen.open(WalletActivity::class.java)
        wallet.findViewById<ViewGroup>(R.id.rv_vouchers).getChildAt(0).performClick()
        // Robolectric only records the intent the click started, so the details screen is built
        // here from that intent.
        val details = ShopScreen.open(VoucherDetailsActivity::class.java, shadowOf(wallet).nextStartedActivity)
        val shown = ShopScreen.texts(details.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("E-0001", "T-casual", "Pending exchange", "\u2022 1 x T-casual 1 zona")))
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
