package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.webkit.WebView
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.ui.home.HomeDeepLinkWebViewActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.externallink.ExternalLink
import app.externallink.LinkType
import app.network.RestServer
import mobile.noresidents.tmb.cat.ui.splash.SplashActivity
import app.transit.TransitType
import com.google.firebase.messaging.RemoteMessage
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.models.transportInfo.LineDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.notifications.NotificationFirebaseMessagingService
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.lines.main.LinesActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages: the messaging service shows a notification; its tap opens the screen the message's scope names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class PushMessageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() = stopKoin()

    /** A message as Firebase hands it to the app; with [shown], it carries a notification part. */
    private fun receive(vararg data: Pair<String, String>, shown: Boolean = true) {
        val message = bundleOf(*data)
        if (shown) message.putAll(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Metro", "gcm.n.body" to "L3 closed"))
        Robolectric.buildService(NotificationFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(message))
    }

    /** Taps the notification on show: home opens with its link; returns the screen home then opens. */
    private fun tap(): Intent? {
        notifications.allNotifications.single().contentIntent.send()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun messageBecomesANotificationThatOpensItsScreen() {
        receive("scope" to "metroTransportInfo")
        assertEquals("Metro", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        val opened = tap()!!
        assertEquals(LinesActivity::class.java.name, opened.component!!.className)
        assertEquals(LineFilterTypeVO.METRO, opened.getSerializableExtra("KEY_FILTER"))
    }

    @Test
    fun routingRules() {
        // A data-only message shows nothing.
        receive("scope" to "metroTransportInfo", shown = false)
        assertTrue(notifications.allNotifications.isEmpty())
        // A message replaces the untapped one before it, and its tap opens its own link.
        receive("scope" to "metroTransportInfo")
        receive("scope" to "busLineDetail", "linecode" to "V15")
        assertEquals(LineDetailVO("V15", namespace = TransitType.bus), tap()!!.getSerializableExtra("arg_line_detail"))
        // A line's link without its line opens nothing.
        receive("scope" to "busLineDetail")
        assertNull(tap())
        // With the app in the background, the tap starts it from the splash, which hands the link on.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).apply {
            handleLifecycleEvent(Lifecycle.Event.ON_START)
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        receive("scope" to "metroTransportInfo")
        notifications.allNotifications.single().contentIntent.send()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals(LinkType.METRO_TRANSPORT_INFO, splash.getParcelableExtra<ExternalLink>("arg_notification_data")!!.linkType)
    }

    /** The page the web view that [intent] opens loads. */
    private fun loaded(intent: Intent?): String? {
        assertEquals(HomeDeepLinkWebViewActivity::class.java.name, intent?.component?.className)
        val web = Robolectric.buildActivity(HomeDeepLinkWebViewActivity::class.java, intent).setup().get()
        return shadowOf(web.findViewById<WebView>(R.id.wb_help)).lastLoadedUrl
    }

    @Test
    fun webLinkOpensInTheAppsWebView() {
        // With the app open, the tap opens home with the message's link, which opens its page.
        receive("link_webview" to "https://www.example.com/offers")
        assertEquals("https://www.example.com/offers", loaded(tap()))
        // A message that the system showed starts the splash with its data, which hands it to home as a link.
        val link = ExternalLink.CREATOR.fromWebviewIntent(Intent().putExtra("link_webview", "https://www.example.com/news"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("arg_notification_data", link)).setup().get()
        assertEquals("https://www.example.com/news", loaded(shadowOf(home).nextStartedActivity))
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
