/*
 * Fills in the wallet form's code and email, checks that the send button follows whether the email
 * is complete, then sends twice to the class's server. An order code the server does not pair with
 * that email brings up the error dialog. A matching code starts the wallet with that code and
 * finishes the form.
 */
package wallet

import android.widget.Button
import android.widget.EditText
import app.network.RestServer
import app.network.ShopScreen
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.wallet.form.WalletFormMainActivity
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wallet form: an order bought without an account is synchronised into the wallet by its code and the buyer's email. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class WalletFormJobTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun anonymousOrderIsLinkedAndTheWalletOpens() {
        val form = ShopScreen.open(WalletFormMainActivity::class.java)
        val email = form.findViewById<EditText>(R.id.tie_wallet_email)
        val code = form.findViewById<EditText>(R.id.tie_wallet_code)
        val send = form.findViewById<Button>(R.id.bt_send)
        code.setText("ORD-78")
        email.setText("ana@example")
        // With a code set, an email that has no top-level domain still leaves sending off.
        assertFalse(send.isEnabled)
        email.setText("ana@example.com")
        assertTrue(send.isEnabled)

        // no order of that code was bought with that email
        send.performClick()
        ShopScreen.settle()
        assertTrue(ShopScreen.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your voucher could not be added. Please try again later."))

        // Only the code changes, so the email typed before is sent again.
        code.setText("ORD-77")
        send.performClick()
        ShopScreen.settle()
        // Robolectric does not launch the wallet, so its intent is read back from those the form
        // started.
        val wallet = shadowOf(form).nextStartedActivity
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        assertEquals("ORD-77", wallet.getStringExtra("ARG_ORDER_CODE"))
        // After a linked order the form finishes itself and does not stay under the wallet.
        assertTrue(form.isFinishing)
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
