/*
 * Opens the home screen through AppScreens and calls its navigation handler directly with menu
 * items, reading the class of each activity it starts. The settings, log and wallet entries go
 * straight to their screens; the support entry leads into customer service, whose phone card opens
 * the contact screen, whose call button dials the number that screen shows. The REST server runs
 * for the whole class.
 */
package settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import account.AppScreens
import app.network.RestServer
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.customerService.CustomerServiceActivity
import mobile.noresidents.tmb.cat.ui.customerService.PhoneContactActivity
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.registerAdvantages.RegisterAdvantagesActivity
import mobile.noresidents.tmb.cat.ui.settings.SettingsMainActivity
import mobile.noresidents.tmb.cat.ui.logs.LogsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** The account side's screens as the home screen's drawer reaches them, and customer service's phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class ServiceScreensTest {

    /**
     * Stops Koin so the next test starts with a fresh container.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun drawerOpensTheAccountSideAndCustomerServiceWhosePhoneIsDialled() {
        val home = AppScreens.open(HomeActivity::class.java)
        // The drawer's other entries of the account side; signed out, the wallet asks to register first.
        val opened = listOf(R.id.nav_settings, R.id.nav_log, R.id.nav_wallet).map {
            // The handler is called directly, without opening the drawer; the item carries only
            // its id.
            home.onNavigationItemSelected(RoboMenuItem(it))
            // nextStartedActivity removes the intent it returns, so each step reads the one its
            // own selection started.
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(SettingsMainActivity::class.java.name, LogsActivity::class.java.name, RegisterAdvantagesActivity::class.java.name), opened)
        home.onNavigationItemSelected(RoboMenuItem(R.id.nav_support))
        val service = AppScreens.next(home, CustomerServiceActivity::class.java)
        service.findViewById<View>(R.id.cv_phone).performClick()
        val phone = AppScreens.next(service, PhoneContactActivity::class.java)
        phone.findViewById<View>(R.id.btn_call_contact).performClick()
        val dial = shadowOf(phone).nextStartedActivity
        // ACTION_DIAL only fills the dialler, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: uri carries the same number the screen displays.
        assertEquals("tel:+34 900 000 000", dial.dataString)
        assertEquals("+34 900 000 000", phone.findViewById<TextView>(R.id.tv_phone_number_contact).text.toString())
    }

    companion object {
        /**
         * The server starts before the first test and stops after the last, shared by all of them.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = RestServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = RestServer.stop()
    }
}
