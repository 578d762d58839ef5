package settings

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import account.AppScreens
import app.network.RestServer
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.customerService.CustomerServiceActivity
import mobile.noresidents.tmb.cat.ui.customerService.PhoneContactActivity
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.registerAdvantages.RegisterAdvantagesActivity
import mobile.noresidents.tmb.cat.ui.settings.permissions.SettingsPermissionsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.fakes.RoboMenuItem

/** The app's service screens, reached from the home screen's drawer, and the permissions screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class ServiceScreensTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun drawerOpensCustomerServiceWhosePhoneIsDialled() {
        val home = AppScreens.open(HomeActivity::class.java)
        home.onNavigationItemSelected(RoboMenuItem(R.id.nav_support))
        val service = AppScreens.next(home, CustomerServiceActivity::class.java)
        service.findViewById<View>(R.id.cv_phone).performClick()
        val phone = AppScreens.next(service, PhoneContactActivity::class.java)
        phone.findViewById<View>(R.id.btn_call_contact).performClick()
        val dial = shadowOf(phone).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+34 900 000 000", dial.dataString)
        assertEquals("+34 900 000 000", phone.findViewById<TextView>(R.id.tv_phone_number_contact).text.toString())

        // Signed out, the wallet asks to register first.
        home.onNavigationItemSelected(RoboMenuItem(R.id.nav_wallet))
        assertEquals(RegisterAdvantagesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionsShowWhatIsGranted() {
        val controller = Robolectric.buildActivity(SettingsPermissionsActivity::class.java).setup().visible()
        AppScreens.settle()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_settings_permissions_options)
        val location = { list.getChildAt(0).findViewById<CompoundButton>(R.id.sw_permission_option).isChecked }
        assertFalse(location())
        // Not granted and not to be asked again: the app's settings page, where the user grants it.
        AppScreens.tapRow(list, 0)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        AppScreens.settle()
        assertTrue(location())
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
