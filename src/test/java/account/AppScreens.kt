package account

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.Screens
import auth.SignInDriver
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.ui.registerAdvantages.RegisterAdvantagesActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.EndSessionRequest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.signin.SignInServer

/**
 * The app's screens on the real Application: opens them, follows where they lead, taps their rows and
 * dialogs, and signs in and out the way the app does, at the sign-in stand-in that signin.server.url names.
 */
object AppScreens {
    private var signIn: SignInServer? = null

    fun startSignInServer() {
        signIn = SignInServer("ana@example.org:secret1,joan@example.org:secret2").also {
            System.setProperty("signin.server.url", "http://127.0.0.1:${it.start(0)}")
        }
    }

    fun stopSignInServer() {
        System.clearProperty("signin.server.url")
        signIn?.stop()
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().visible().get().also { settle() }

    /** Opens the screen that [from] started last, after checking that it is a [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent)
    }

    fun settle() = Screens.settle()

    /** The texts that [screen] shows. */
    fun texts(screen: Activity) = Screens.texts(screen)

    fun tapRow(list: RecyclerView, index: Int) {
        list.getChildAt(index).performClick()
        settle()
    }

    /** Taps the confirming (right) button of the app's dialog on screen. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_right).performClick()
        settle()
    }

    /** A browser to sign in with; AppAuth looks for it when the app's sign-in is first built. */
    fun installBrowser() = SignInDriver.installBrowser(RuntimeEnvironment.getApplication())

    /** Register advantages' continue: Ana (or [user]) signs in at the sign-in server's page, which sends the browser back to the app. */
    fun signIn(user: String = "ana%40example.org", password: String = "secret1"): RegisterAdvantagesActivity {
        val screen = open(RegisterAdvantagesActivity::class.java)
        screen.findViewById<View>(R.id.btn_register_login).performClick()
        val launched = shadowOf(screen).nextStartedActivityForResult.intent
        val request = AuthorizationRequest.jsonDeserialize(launched.getStringExtra("authRequest")!!)
        val back = SignInDriver.follow(request.toUri().toString() + "&username=$user&password=$password")
        shadowOf(screen).receiveResult(launched, Activity.RESULT_OK, SignInDriver.backToApp(launched, back))
        SignInDriver.waitFor { screen.isFinishing }
        return screen
    }

    /** The server's end-session page for the sign-out that [screen] started, answered back to it. */
    fun endSession(screen: Activity) {
        val launched = shadowOf(screen).nextStartedActivityForResult.intent
        val request = EndSessionRequest.jsonDeserialize(launched.getStringExtra("authRequest")!!)
        val back = SignInDriver.follow(request.toUri().toString())
        shadowOf(screen).receiveResult(launched, Activity.RESULT_OK, SignInDriver.backToApp(launched, back))
        settle()
    }
}
