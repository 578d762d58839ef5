/*
 * Drives sign-in, token refresh and sign-out through the presenter that SignInDriver exposes,
 * reading the same driver's session store and launcher so each assertion sees what the presenter
 * wrote. Sign-out and a refused initial refresh both go out through the launcher. The test reads
 * the request the presenter put in the last launched intent, follows it against the driver's
 * server and hands the answer back to the presenter. The driver's server is stopped after every
 * test.
 */
package auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import auth.SignInDriver.Companion.waitFor
import net.openid.appauth.EndSessionRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sync.OperationResult
import sync.SyncStatus

/** Sign-in, session expiry and sign-out through AuthPresenter against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own driver and
     * signed-out state.
     */
    private val driver = SignInDriver(ApplicationProvider.getApplicationContext())
    private val presenter = driver.presenter
    private val sessionStore = driver.sessionStore
    private val launcher = driver.launcher

    @After
    fun tearDown() = driver.server.stop()

    @Test
    fun signInThenOut() {
        driver.signIn("secret1")
        assertEquals(SyncStatus.SUCCESS, presenter.authResponse.value)
        assertTrue(presenter.isLoggedIn())
        assertTrue(sessionStore.sessionLabel.startsWith("Bearer "))
        assertEquals("ana@example.org", sessionStore.sessionUuid)

        // While signed in, startAuthorization launches an end-session request, serialized as JSON
        // in the "authRequest" extra.
        presenter.startAuthorization(launcher)
        val request = EndSessionRequest.jsonDeserialize(launcher.last.getStringExtra("authRequest")!!)
        // follow takes the request's URI string and returns what the server answers. backToApp
        // turns that answer into the result intent for the activity that was launched last.
        val back = SignInDriver.follow(request.toUri().toString())
        presenter.onAuthorizationResult(SignInDriver.backToApp(launcher.last, back))
        // The sign-out reports success and leaves the presenter signed out.
        assertEquals(true, presenter.authorizationSuccess.value)
        assertFalse(presenter.isLoggedIn())
    }

    @Test
    fun wrongPasswordLeavesSignedOut() {
        driver.signIn("wrong")
        assertEquals(SyncStatus.FAILED, presenter.authResponse.value)
        assertFalse(presenter.isLoggedIn())
    }

    @Test
    fun expiredSessionIsEnded() {
        driver.signIn("secret1")
        // The state is kept before the refresh so that it still holds the refresh token the
        // refresh replaces.
        val stale = sessionStore.getAuthState()
        driver.await(presenter.tokenRefreshResult) { presenter.refreshToken() }
        assertEquals(true, presenter.tokenRefreshResult.value)
        // The server has rotated the refresh token: the old session no longer refreshes.
        sessionStore.setAuthState(stale)
        driver.await(presenter.tokenRefreshResult) { presenter.refreshToken() }
        // A refused refresh reports false and also ends the session.
        assertEquals(false, presenter.tokenRefreshResult.value)
        assertFalse(presenter.isLoggedIn())
    }

    @Test
    fun refusedInitialRefreshStartsSignOut() {
        driver.signIn("secret1")
        val stale = sessionStore.getAuthState()
        driver.await(presenter.tokenRefreshResult) { presenter.refreshToken() }
        sessionStore.setAuthState(stale)
        // Clearing the recorded launches lets waitFor see only the launch caused by the refused
        // refresh.
        launcher.launched.clear()
        presenter.launchInitialRefreshToken(launcher)
        waitFor { launcher.launched.isNotEmpty() }
        // The presence of post_logout_redirect_uri shows that the launch is an end-session
        // request, not a new sign-in.
        assertTrue(launcher.last.getStringExtra("authRequest")!!.contains("post_logout_redirect_uri"))
    }

    @Test
    fun initialRefreshWithoutSessionReportsFailure() {
        // Without a prior signIn the use case returns Failed(401); runBlocking is needed because
        // it suspends.
        assertEquals(OperationResult.Failed(401), kotlinx.coroutines.runBlocking { driver.useCase.launchInitialRefreshToken() })
    }
}
