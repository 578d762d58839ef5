/*
 * Runs the app's AppAuth sign-in in Robolectric against a SignInServer on a local port. The
 * constructor's order matters: a browser is registered in the package manager, the server starts,
 * the config points the auth, token and logout endpoints at it, and the use case and presenter are
 * then built over encrypted preferences. signIn lets the presenter launch into RecordingLauncher,
 * fetches the recorded request's URL with the credentials appended, and replays the server's
 * redirect through backToApp, whose result goes to the presenter. await clears the LiveData first
 * and then polls until an answer arrives.
 */
package auth

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.MutableLiveData
import app.auth.presenter.AuthPresenter
import app.prefs.EncryptedSecurePrefs
import app.prefs.SecurePrefs
import com.google.gson.Gson
import kotlin.reflect.KClass
import auth.usecase.AuthUseCaseImpl
import com.melnenex.domain.repositories.config.ConfigDTO
import java.net.HttpURLConnection
import java.net.URL
import standins.keystore.AndroidKeyStoreStandIn
import com.holabarcelona.R
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.store.SessionStoreImpl
import stubs.signin.SignInServer

/**
 * Signs a user in the way the app does, against the sign-in stand-in: the app's launcher intent is
 * followed as a browser would, and the redirect comes back to the presenter through the app's manifest.
 */
class SignInDriver(context: Application, users: String = "ana@example.org:secret1") {
    /**
     * Each user is given as address:password.
     */
    val server = SignInServer(users)
    val sessionStore = SessionStoreImpl(prefs(context))
    /**
     * Records intents instead of starting them, so that signIn can read the request the presenter
     * launched.
     */
    val launcher = RecordingLauncher()
    val config: ConfigDTO
    val useCase: AuthUseCaseImpl
    val presenter: AuthPresenter

    init {
        // Registers an http and https browser first, so that a VIEW handler exists when the flow
        // looks for one.
        installBrowser(context)
        // Port 0 lets the system pick a free port; the port that start returns is built into every
        // endpoint URL.
        val base = "http://127.0.0.1:${server.start(0)}/realms/hb/protocol/openid-connect"
        config = ConfigDTO(
            "id", "key", "", "customer", "customer", "$base/auth", "$base/token", "$base/logout",
            context.getString(R.string.config_app_auth_uri_redirect), "hola-app", "", "1.0", false, "PRIVACY", "3", "", "", "", "", "", "", "", ""
        )
        useCase = AuthUseCaseImpl(MainAuthRepository(context, config, sessionStore))
        presenter = AuthPresenter(useCase)
    }

    /**
     * The default user has its @ written as %40 because it is appended to the query string as it
     * is.
     */
    fun signIn(password: String, user: String = "ana%40example.org") {
        presenter.registerLauncher(launcher)
        // registerLauncher is what makes the presenter launch, so the launcher already holds the
        // intent whose authRequest extra is the request as JSON.
        val request = AuthorizationRequest.jsonDeserialize(launcher.last.getStringExtra("authRequest")!!)
        val redirect = follow(request.toUri().toString() + "&username=$user&password=$password")
        await(presenter.authResponse) { presenter.handleAuthorizationResponse(backToApp(launcher.last, redirect)) }
    }

    fun <T> await(data: MutableLiveData<T>, action: () -> Unit) {
        // The value is cleared first, so a value left from an earlier call cannot end the wait at
        // once.
        data.value = null
        action()
        waitFor { data.value != null }
    }

    class RecordingLauncher : ActivityResultLauncher<Intent>() {
        val launched = mutableListOf<Intent>()
        val last get() = launched.last()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched += input
        }
        override fun unregister() = Unit
        override fun getContract(): ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    /** Preferences held in memory (used by the shop's tests). */
    class MemoryPrefs : SecurePrefs {
        /**
         * Objects are kept as Gson JSON strings, and booleans and strings are kept as they are.
         */
        private val values = mutableMapOf<String, Any?>()
        override fun getBooleanDefaultTrue(key: String) = values[key] as Boolean? ?: true
        override fun <T : Any> getObject(key: String, type: KClass<T>): T = Gson().fromJson(values[key] as String?, type.java)
        /**
         * A missing string reads as empty, and a missing boolean reads as the default named by the
         * method.
         */
        override fun getString(key: String) = values[key] as String? ?: ""
        override fun getBooleanDefaultFalse(key: String) = values[key] as Boolean? ?: false
        override fun putObject(key: String, value: Any) { values[key] = Gson().toJson(value) }
        override fun remove(key: String) { values.remove(key) }
        override fun getSerializedValue(key: String) = values[key] as String?
        override fun putBoolean(key: String, value: Boolean) { values[key] = value }
        override fun putString(key: String, value: String?) { values[key] = value }
    }

    companion object {
        /** The app's encrypted preferences, on the Android Keystore stand-in. */
        fun prefs(context: Application): EncryptedSecurePrefs {
            AndroidKeyStoreStandIn.install()
            return EncryptedSecurePrefs(context)
        }

        /** What the browser does: loads the page and reads where it is sent back to the app. */
        fun follow(url: String): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Redirects are not followed, so the Location header of the server's answer is the
            // redirect back to the app; reading the header sends the request.
            connection.instanceFollowRedirects = false
            return connection.getHeaderField("Location").also { connection.disconnect() }
        }

        /**
         * What the device does with the server's redirect: the activity that the app's manifest gives
         * for it takes it and hands it on to AppAuth's, which [launched] started and which answers it.
         */
        fun backToApp(launched: Intent, redirect: String): Intent {
            val flow = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, launched).setup()
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
            // Exactly one activity must take the redirect; none or several raise an
            // AssertionError.
            val receiver = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(view, 0)
                .singleOrNull()?.activityInfo ?: throw AssertionError("no activity of the app takes $redirect")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(receiver.name) as Class<Activity>
            val handed = Robolectric.buildActivity(type, view.setClassName(receiver.packageName, receiver.name)).create().get()
            // The handed activity is only created; the intent it started is delivered to the
            // paused AppAuth activity, which answers with a result intent on resume.
            flow.pause().newIntent(shadowOf(handed).nextStartedActivity).resume()
            return shadowOf(flow.get()).resultIntent
        }

        fun installBrowser(context: Application) {
            val info = PackageInfo().apply {
                packageName = "org.example.browser"
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature("00"))
            }
            val pm = shadowOf(context.packageManager)
            pm.installPackage(info)
            val component = ComponentName(info.packageName, "org.example.browser.Main")
            pm.addActivityIfNotPresent(component)
            // The filter matches the VIEW and BROWSABLE intents that are sent for http and https
            // pages.
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            })
        }

        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            // The main looper is idled between short sleeps so that background work and its posted
            // results both advance, for at most ten seconds.
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue("timed out", done())
        }
    }
}
