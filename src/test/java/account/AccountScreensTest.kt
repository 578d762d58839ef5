/*
 * Drives the account screens end to end under Robolectric. Each test signs in through AppScreens,
 * opens a screen, taps its rows and dialogs, and follows the activities they start. It then checks
 * the texts, enabled states and sign-in state that result. The sign-in server and the
 * remote-config system property are set once for the class. The REST server is started fresh for
 * each test and stopped afterwards, together with Koin, so that account changes or a deleted
 * account do not carry over into the next test.
 */
package account

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.RestServer
import app.payment.port.LogRepository
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogOperationTypeDTO
import java.util.Date
import kotlinx.coroutines.runBlocking
import mobile.noresidents.tmb.cat.ui.logs.LogsActivity
import auth.SignInDriver
import auth.usecase.AuthUseCase
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.settings.SettingsMainActivity
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountActivity
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountDeleteActivity
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountEditPersonalInfoActivity
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountEmailActivity
import mobile.noresidents.tmb.cat.ui.settings.account.SettingsAccountPasswordActivity
import mobile.noresidents.tmb.cat.ui.userProfile.main.UserProfileActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import userprofile.UserProfilePresenter
import mobile.noresidents.tmb.cat.ui.userProfile.payment.UserProfilePaymentActivity
import mobile.noresidents.tmb.cat.ui.userProfile.invoice.UserProfileInvoiceActivity
import mobile.noresidents.tmb.cat.ui.settings.communications.SettingsCommunicationsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.navigation.NavigationView

/** The account's screens on the real Application, signed in through register advantages at the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class AccountScreensTest {

    // A fresh REST stand-in for each test: deleting the account removes it there.
    @Before
    fun setUp() {
        RestServer.start()
        AppScreens.installBrowser()
    }

    @After
    fun tearDown() {
        // Koin's global context belongs to the whole process, so stopping it keeps objects such as
        // the AuthUseCase that signedIn reads from reaching the next test.
        stopKoin()
        RestServer.stop()
    }

    /**
     * Reads the session from Koin's global context, so it only works between the application's
     * start and tearDown.
     */
    private fun signedIn() = GlobalContext.get().get<AuthUseCase>().isAuthenticated()

    /**
     * The row indexes that the tests pass to tapRow are child positions, so they count only the
     * rows laid out on screen.
     */
    private fun options(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id)

    @Test
    fun registerAdvantagesSignsInAndTheProfileShowsTheUser() {
        // signIn returns the register screen once it has finished, and RESULT_OK shows that it
        // ended with a session.
        assertEquals(Activity.RESULT_OK, shadowOf(AppScreens.signIn()).resultCode)
        val profile = AppScreens.open(UserProfileActivity::class.java)
        assertEquals("Ana Puig", profile.findViewById<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun profileShowsLoadingWhileTheUserIsFetched() {
        AppScreens.signIn()
        val profile = AppScreens.open(UserProfileActivity::class.java)
        val presenter = profile.getViewModel<UserProfilePresenter>()
        val loadingWhenUserArrived = mutableListOf<Boolean?>()
        // LiveData hands its current value to a new active observer straight away, so the list is
        // cleared afterwards and keeps only what the reload delivers.
        presenter.user.observe(profile) { loadingWhenUserArrived.add(presenter.loading.value) }
        loadingWhenUserArrived.clear()
        // As when the screen comes back to the foreground.
        presenter.loadUser(false)
        SignInDriver.waitFor { loadingWhenUserArrived.isNotEmpty() }
        // Exactly one user update arrived during the reload, loading was true when it did, and it
        // is false once the update has landed.
        assertEquals(listOf(true), loadingWhenUserArrived)
        assertEquals(false, presenter.loading.value)
    }

    @Test
    fun profileShowsInvoiceDataAndRemovesASavedCard() {
        AppScreens.signIn()
        val profile = AppScreens.open(UserProfileActivity::class.java)
        // In the profile options, row 1 opens the invoice data and row 2 opens the saved cards.
        AppScreens.tapRow(options(profile, R.id.rv_profile_options), 1)
        val invoice = AppScreens.next(profile, UserProfileInvoiceActivity::class.java)
        assertTrue(AppScreens.texts(invoice).contains("12345678Z"))
        // The data lies under the toolbar, each field under its label.
        assertTrue(below(invoice, R.id.include_billing_data_form, R.id.include_toolbar))
        assertEquals("Address", invoice.findViewById<EditText>(R.id.tv_address).hint.toString())

        AppScreens.tapRow(options(profile, R.id.rv_profile_options), 2)
        val cards = AppScreens.next(profile, UserProfilePaymentActivity::class.java)
        val list = options(cards, R.id.rv_payments)
        // The server's account starts with two saved cards. Deleting the first one and confirming
        // leaves one, and waitFor waits for the list to drop to that.
        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        AppScreens.confirm()
        SignInDriver.waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun communicationsConsentIsWithdrawn() {
        AppScreens.signIn()
        val settings = AppScreens.open(SettingsMainActivity::class.java)
        AppScreens.tapRow(options(settings, R.id.rv_settings_options), 1)
        val communications = AppScreens.next(settings, SettingsCommunicationsActivity::class.java)
        val consent = communications.findViewById<CompoundButton>(R.id.sw_communications)
        // The consent starts switched on for the signed-in user. One tap turns it off, and saving
        // shows the withdrawal message in an alert dialog.
        assertTrue(consent.isChecked)
        consent.performClick()
        communications.findViewById<View>(R.id.btn_save_communications).performClick()
        AppScreens.settle()
        assertEquals("You will no longer receive our communications.", shownMessage())
    }

    @Test
    fun settingsOfferTheAccountOnlySignedInAndSignOut() {
        // Signed out, the settings list only two rows. Signed in, it lists five, and row 4 signs
        // out through a confirm dialog and an end-session request.
        assertEquals(2, options(AppScreens.open(SettingsMainActivity::class.java), R.id.rv_settings_options).adapter!!.itemCount)
        AppScreens.signIn()
        val settings = AppScreens.open(SettingsMainActivity::class.java)
        assertEquals(5, options(settings, R.id.rv_settings_options).adapter!!.itemCount)
        AppScreens.tapRow(options(settings, R.id.rv_settings_options), 4)
        AppScreens.confirm()
        AppScreens.endSession(settings)
        // Once the end-session answer has been received, the settings screen finishes and no
        // session is left.
        assertTrue(settings.isFinishing)
        assertFalse(signedIn())
    }

    @Test
    fun personalInfoIsSavedWithBothNames() {
        AppScreens.signIn()
        val settings = AppScreens.open(SettingsMainActivity::class.java)
        AppScreens.tapRow(options(settings, R.id.rv_settings_options), 2)
        val account = AppScreens.next(settings, SettingsAccountActivity::class.java)
        AppScreens.tapRow(options(account, R.id.rv_account_options), 0)
        val edit = AppScreens.next(account, SettingsAccountEditPersonalInfoActivity::class.java)
        val surname = edit.findViewById<EditText>(R.id.et_surname)
        val save = edit.findViewById<View>(R.id.bt_save)
        assertEquals("Puig", surname.text.toString())
        // Both names are needed.
        surname.setText("")
        assertFalse(save.isEnabled)
        // A non-empty surname enables saving again. The saved change shows up as the full name on
        // a freshly opened profile.
        surname.setText("Serra")
        save.performClick()
        SignInDriver.waitFor { shadowOf(edit).resultCode == Activity.RESULT_OK }
        val profile = AppScreens.open(UserProfileActivity::class.java)
        assertEquals("Ana Serra", profile.findViewById<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun emailAndPasswordChangeOnlyWhenValid() {
        AppScreens.signIn()
        val account = AppScreens.open(SettingsAccountActivity::class.java)
        AppScreens.tapRow(options(account, R.id.rv_account_options), 1)
        val email = AppScreens.next(account, SettingsAccountEmailActivity::class.java)
        val newEmail = email.findViewById<EditText>(R.id.tie_new_email)
        val saveEmail = email.findViewById<View>(R.id.btn_save_email)
        // An address with nothing after the @ gets the inline error.
        newEmail.setText("ana@")
        assertEquals("Enter a valid email address", email.findViewById<TextInputLayout>(R.id.til_new_email).error.toString())
        // The address in use is no change.
        newEmail.setText("ana@example.org")
        assertFalse(saveEmail.isEnabled)
        // A different, valid address enables saving, and the server's answer is read from the
        // alert dialog.
        newEmail.setText("anna@example.org")
        saveEmail.performClick()
        AppScreens.settle()
        assertEquals("We have sent a message to your new email to confirm it", shownMessage())

        AppScreens.tapRow(options(account, R.id.rv_account_options), 2)
        val password = AppScreens.next(account, SettingsAccountPasswordActivity::class.java)
        val (new, confirm) = listOf(R.id.tie_new_password, R.id.tie_confirm_password).map { password.findViewById<EditText>(it) }
        val savePassword = password.findViewById<View>(R.id.btn_save_password)
        // Medium strength is not enough; a strong one must be typed twice alike.
        new.setText("abcdefg1")
        confirm.setText("abcdefg1")
        assertFalse(savePassword.isEnabled)
        // Changing the first field after the confirmation makes the two differ, so the
        // confirmation field shows the mismatch error.
        new.setText("Abcdef1!")
        assertEquals("The passwords do not match", password.findViewById<TextInputLayout>(R.id.til_confirm_password).error.toString())
        assertFalse(savePassword.isEnabled)
        confirm.setText("Abcdef1!")
        savePassword.performClick()
        AppScreens.settle()
        assertEquals("Your password has been changed", shownMessage())
    }

    /**
     * Reads the latest alert dialog, so each call sees the dialog opened by the step just before
     * it.
     */
    private fun shownMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun deletingTheAccountSignsOutToHome() {
        AppScreens.signIn()
        val account = AppScreens.open(SettingsAccountActivity::class.java)
        // Row 3 of the account options leads to deletion. Confirming it starts HomeActivity and
        // leaves no session.
        AppScreens.tapRow(options(account, R.id.rv_account_options), 3)
        val delete = AppScreens.next(account, SettingsAccountDeleteActivity::class.java)
        delete.findViewById<View>(R.id.btn_delete_account).performClick()
        AppScreens.confirm()
        assertEquals(HomeActivity::class.java.name, shadowOf(delete).nextStartedActivity.component!!.className)
        assertFalse(signedIn())
    }

    /** Whether view [lower] of [screen] lies wholly under its view [upper]. */
    private fun below(screen: Activity, lower: Int, upper: Int) =
        screen.findViewById<View>(lower).top >= screen.findViewById<View>(upper).bottom

    /**
     * The logs entry of the home drawer's menu. Its visibility is what the tests check.
     */
    private fun drawerLogs(home: HomeActivity) = home.findViewById<NavigationView>(R.id.main_nav_view).menu.findItem(R.id.nav_log)

    @Test
    fun logsScreenShowsTheShopsLoggedCalls() {
        AppScreens.signIn()
        // The order use cases log each shop call; remote config (remoteconfig.json) turns that on.
        runBlocking {
            // runBlocking waits until the entry has been saved, so the logs screen opened
            // afterwards can find it.
            GlobalContext.get().get<LogRepository>().saveEcommerceLog(
                EcommerceLogDTO(Date(), "Guardar descuentos", EcommerceLogOperationTypeDTO.PUT, "T-casual", "", "", 200, "", "")
            )
        }
        // Ana is on remote config's developer-mode list: the drawer offers her the logs.
        val home = AppScreens.open(HomeActivity::class.java)
        val greeting = home.findViewById<NavigationView>(R.id.main_nav_view).getHeaderView(0).findViewById<TextView>(R.id.tv_user_name)
        // The drawer header greets the user by first name only.
        assertEquals("Hello Ana, welcome", greeting.text.toString())
        assertTrue(drawerLogs(home).isVisible)
        home.findViewById<NavigationView>(R.id.main_nav_view).menu.performIdentifierAction(R.id.nav_log, 0)
        val logs = AppScreens.next(home, LogsActivity::class.java)
        assertTrue(below(logs, R.id.btn_copyLog, R.id.include_toolbar))
        // The assertion's message is the whole log text, so a failure shows what the screen did
        // list.
        assertTrue(logs.findViewById<TextView>(R.id.tv_logs).text.toString(), logs.findViewById<TextView>(R.id.tv_logs).text.contains("Guardar descuentos"))
    }

    @Test
    fun logsAreNotOfferedToAnUnlistedUser() {
        // The address is URL-encoded because signIn appends it to the authorisation URL's query.
        // This user is not on the developer list, so the drawer hides the logs.
        AppScreens.signIn("joan%40example.org", "secret2")
        assertFalse(drawerLogs(AppScreens.open(HomeActivity::class.java)).isVisible)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startSignIn() {
            AppScreens.startSignInServer()
            // Points remote config at the test resource. The !! makes class setup fail if the file
            // is missing.
            System.setProperty("remoteconfig.url", AccountScreensTest::class.java.getResource("/remoteconfig.json")!!.toString())
        }

        @AfterClass
        @JvmStatic
        fun stopSignIn() {
            // Both properties are cleared and the server is stopped, so later test classes in the
            // same JVM do not see them.
            AppScreens.stopSignInServer()
            System.clearProperty("remoteconfig.url")
        }
    }
}
