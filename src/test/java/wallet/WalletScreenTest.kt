package wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.RestServer
import app.payment.port.EcommerceProductRepository
import kotlinx.coroutines.runBlocking
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity
import org.junit.After
import org.junit.AfterClass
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
import java.time.Duration

/** The wallet screen: with the catalog stored, it shows the user's vouchers from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class WalletScreenTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun walletScreenShowsTheVouchers() {
        // the catalog as the start-up workers store it
        val catalog = GlobalContext.get().get<EcommerceProductRepository>()
        runBlocking {
            catalog.getProductParentVariants(true)
            catalog.getCatalogTexts(true, "en")
            catalog.getSuperProducts(true)
        }
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().visible().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("E-0001", "E-0002")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
