package auth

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
import androidx.test.core.app.ApplicationProvider
import app.auth.presenter.AuthPresenter
import app.prefs.SecurePrefs
import auth.usecase.AuthUseCaseImpl
import com.google.gson.Gson
import com.melnenex.domain.repositories.config.ConfigDTO
import java.net.HttpURLConnection
import java.net.URL
import kotlin.reflect.KClass
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.EndSessionResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.store.SessionStoreImpl
import stubs.signin.SignInServer
import sync.OperationResult
import sync.SyncStatus

/** Sign-in, session expiry and sign-out through AuthPresenter against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private val server = SignInServer("ana@example.org:secret1")
    private lateinit var sessionStore: SessionStoreImpl
    private lateinit var presenter: AuthPresenter
    private val launcher = RecordingLauncher()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        installBrowser(context)
        val base = "http://127.0.0.1:${server.start(0)}/realms/hb/protocol/openid-connect"
        sessionStore = SessionStoreImpl(MemoryPrefs())
        presenter = AuthPresenter(AuthUseCaseImpl(MainAuthRepository(context, config(base), sessionStore)))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signInThenOut() {
        signIn("secret1")
        assertEquals(SyncStatus.SUCCESS, presenter.authResponse.value)
        assertTrue(presenter.isLoggedIn())
        assertTrue(sessionStore.sessionLabel.startsWith("Bearer "))

        presenter.startAuthorization(launcher)
        val request = EndSessionRequest.jsonDeserialize(launcher.last.getStringExtra("authRequest")!!)
        val back = follow(request.toUri().toString())
        presenter.onAuthorizationResult(
            EndSessionResponse.Builder(request).setState(Uri.parse(back).getQueryParameter("state")).build().toIntent()
        )
        assertEquals(true, presenter.authorizationSuccess.value)
        assertFalse(presenter.isLoggedIn())
    }

    @Test
    fun wrongPasswordLeavesSignedOut() {
        signIn("wrong")
        assertEquals(SyncStatus.FAILED, presenter.authResponse.value)
        assertFalse(presenter.isLoggedIn())
    }

    @Test
    fun expiredSessionIsEnded() {
        signIn("secret1")
        val stale = sessionStore.getAuthState()
        await(presenter.tokenRefreshResult) { presenter.refreshToken() }
        assertEquals(true, presenter.tokenRefreshResult.value)
        // The server has rotated the refresh token: the old session no longer refreshes.
        sessionStore.setAuthState(stale)
        await(presenter.tokenRefreshResult) { presenter.refreshToken() }
        assertEquals(false, presenter.tokenRefreshResult.value)
        assertFalse(presenter.isLoggedIn())
    }

    @Test
    fun refusedInitialRefreshStartsSignOut() {
        signIn("secret1")
        val stale = sessionStore.getAuthState()
        await(presenter.tokenRefreshResult) { presenter.refreshToken() }
        sessionStore.setAuthState(stale)
        launcher.launched.clear()
        presenter.launchInitialRefreshToken(launcher)
        waitFor { launcher.launched.isNotEmpty() }
        assertTrue(launcher.last.getStringExtra("authRequest")!!.contains("post_logout_redirect_uri"))
    }

    @Test
    fun initialRefreshWithoutSessionReportsFailure() {
        assertEquals(OperationResult.Failed(401), kotlinx.coroutines.runBlocking {
            AuthUseCaseImpl(MainAuthRepository(ApplicationProvider.getApplicationContext(), config("http://127.0.0.1:1"), sessionStore))
                .launchInitialRefreshToken()
        })
    }

    private fun signIn(password: String) {
        presenter.registerLauncher(launcher)
        val request = AuthorizationRequest.jsonDeserialize(launcher.last.getStringExtra("authRequest")!!)
        val redirect = follow(request.toUri().toString() + "&username=ana%40example.org&password=$password")
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(redirect)).build()
        await(presenter.authResponse) {
            presenter.handleAuthorizationResponse(if (Uri.parse(redirect).getQueryParameter("code") != null) response.toIntent() else null)
        }
    }

    /** What the browser does: loads the page and reads where it is sent back to the app. */
    private fun follow(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    private fun <T> await(data: MutableLiveData<T>, action: () -> Unit) {
        data.value = null
        action()
        waitFor { data.value != null }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun installBrowser(context: Application) {
        val info = PackageInfo().apply {
            packageName = "org.example.browser"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        }
        val pm = shadowOf(context.packageManager)
        pm.installPackage(info)
        val component = ComponentName(info.packageName, "org.example.browser.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private fun config(base: String) = ConfigDTO(
        "id", "key", "", "", "", "$base/auth", "$base/token", "$base/logout",
        "cat.holabarcelona:/oauth2redirect", "hola-app", "", "1.0", false, "", "", "", "", "", "", "", "", "", ""
    )

    class RecordingLauncher : ActivityResultLauncher<Intent>() {
        val launched = mutableListOf<Intent>()
        val last get() = launched.last()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched += input
        }
        override fun unregister() = Unit
        override fun getContract(): ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    class MemoryPrefs : SecurePrefs {
        private val values = mutableMapOf<String, Any?>()
        override fun getBooleanDefaultTrue(key: String) = values[key] as Boolean? ?: true
        override fun <T : Any> getObject(key: String, type: KClass<T>): T = Gson().fromJson(values[key] as String?, type.java)
        override fun getString(key: String) = values[key] as String? ?: ""
        override fun getBooleanDefaultFalse(key: String) = values[key] as Boolean? ?: false
        override fun putObject(key: String, value: Any) { values[key] = Gson().toJson(value) }
        override fun remove(key: String) { values.remove(key) }
        override fun getSerializedValue(key: String) = values[key] as String?
        override fun putBoolean(key: String, value: Boolean) { values[key] = value }
        override fun putString(key: String, value: String?) { values[key] = value }
    }
}
