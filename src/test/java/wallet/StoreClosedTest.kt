/*
 * Starts the REST server on a changed copy of its JSON data, in which the APP sales channel is
 * closed and carries the KIOSK channel's messages. It then opens the wallet form and collects its
 * visible texts, which must include "Sales closed". The server is started once for the class
 * before the test and stopped after it, and Koin is stopped after the test.
 */
package wallet

import app.network.RestServer
import app.network.ShopScreen
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.wallet.form.WalletFormMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** With the app's sales channel closed at the shop, the wallet form shows the store closed with the shop's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class StoreClosedTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun closedChannelShowsTheStoreClosed() {
        val shown = ShopScreen.texts(WalletFormMainActivity::class.java)
        // shown doubles as the failure message, so a failed run lists what the screen showed.
        assertTrue(shown.toString(), "Sales closed" in shown)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // the stand-in's data with the app's channel (APP) closed as the kiosk's is
            val data = JsonParser.parseString(File("stubs/rest/data.json").readText()).asJsonObject
            // The cast elements are the same objects held in data, so changing them changes what
            // data.toString() writes.
            val channels = data.getAsJsonObject("collections").getAsJsonArray("sale_channels").map { it as JsonObject }
            // single() throws if the data has no KIOSK channel or more than one.
            val kiosk = channels.single { it["equipmentCode"].asString == "KIOSK" }
            channels.single { it["equipmentCode"].asString == "APP" }.apply {
                addProperty("status", "CLOSED")
                add("messages", kiosk["messages"])
            }
            // The temporary file is removed when the JVM exits; the server is given its path to
            // read.
            val closed = File.createTempFile("closed-channel", ".json").apply { deleteOnExit(); writeText(data.toString()) }
            RestServer.start(closed.path)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
