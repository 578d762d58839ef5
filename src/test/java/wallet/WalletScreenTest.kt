/*
 * Opens the wallet screen against the class's server and checks that the codes of both vouchers
 * are among its texts. The list of texts is also the failure message, so a failing run shows what
 * was on screen.
 */
package wallet

import app.network.RestServer
import app.network.ShopScreen
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet screen: with the catalog stored, it shows the user's vouchers from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class WalletScreenTest {

    /**
     * Stopping Koin after each test lets the next test's application start it from none.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun walletScreenShowsTheVouchers() {
        val texts = ShopScreen.texts(WalletActivity::class.java)
        assertTrue(texts.toString(), texts.containsAll(listOf("E-0001", "E-0002")))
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
