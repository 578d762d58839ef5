package auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.network.signInUrl
import app.payment.port.TokenManager
import app.result.OperationResult
import app.result.Outcome
import com.melnenex.domain.repositories.config.ConfigDTO
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.EndSessionResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import session.store.SessionStore

/**
 * Signs the user in and out at the OpenID Connect server that the config names (AppAuth), and keeps
 * the resulting AuthState in the session store.
 */
class MainAuthRepository(
    context: Context,
    private val config: ConfigDTO,
    private val sessionStore: SessionStore
) : TokenManager {

    private val serviceConfiguration = AuthorizationServiceConfiguration(
        Uri.parse(signInUrl(config.APP_AUTH_AUTH_URL)),
        Uri.parse(signInUrl(config.APP_AUTH_TOKEN_URL)),
        null,
        Uri.parse(signInUrl(config.APP_AUTH_LOGOUT_URL))
    )

    // AppAuth's default builder opens https only; a server on this machine is reached over http.
    private val connectionBuilder = ConnectionBuilder { uri ->
        if (uri.scheme == "http") URL(uri.toString()).openConnection() as HttpURLConnection
        else DefaultConnectionBuilder.INSTANCE.openConnection(uri)
    }

    private val authService = AuthorizationService(
        context, AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder).build()
    )

    override suspend fun refreshToken(forceRefresh: Boolean): Outcome {
        val state = sessionStore.getAuthState() ?: return Outcome.FAILED
        if (!forceRefresh && !state.needsTokenRefresh) return Outcome.SUCCESS
        val (response, error) = requestToken(state.createTokenRefreshRequest())
        state.update(response, error)
        sessionStore.setAuthState(state)
        return when {
            response != null -> Outcome.SUCCESS
            error == AuthorizationException.GeneralErrors.NETWORK_ERROR -> Outcome.RETRY
            else -> Outcome.FAILED
        }
    }

    /**
     * Refreshes the stored session: Idle when it holds, else Failed with the HTTP status the token
     * endpoint's answer stands for (400 for a refused grant, 500 for a server fault) or AppAuth's
     * code for any other error.
     */
    override suspend fun getLoginState(): OperationResult {
        val state = sessionStore.getAuthState() ?: return OperationResult.Failed(401)
        val (response, error) = requestToken(state.createTokenRefreshRequest())
        state.update(response, error)
        sessionStore.setAuthState(state)
        return when {
            response != null -> OperationResult.Idle
            error?.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR -> OperationResult.Failed(400)
            error == AuthorizationException.GeneralErrors.SERVER_ERROR -> OperationResult.Failed(500)
            else -> OperationResult.Failed(error?.code ?: 0)
        }
    }

    override fun launchLogin(launcher: ActivityResultLauncher<Intent>) {
        val request = AuthorizationRequest.Builder(
            serviceConfiguration,
            config.APP_AUTH_CLIENT_ID,
            ResponseTypeValues.CODE,
            Uri.parse(config.APP_AUTH_URI_REDIRECT)
        ).setScope("openid").build()
        launcher.launch(authService.getAuthorizationRequestIntent(request))
    }

    /**
     * Opens the server's end-session page; AuthUseCase.launchEndSession hands its launcher here.
     */
    override fun launchRegister(launcher: ActivityResultLauncher<Intent>) {
        val request = EndSessionRequest.Builder(serviceConfiguration)
            .setIdTokenHint(sessionStore.getAuthState()?.idToken)
            .setPostLogoutRedirectUri(Uri.parse(config.APP_AUTH_URI_REDIRECT))
            .build()
        launcher.launch(authService.getEndSessionRequestIntent(request))
    }

    override suspend fun handleLoginIntent(result: Intent): Outcome {
        val response = AuthorizationResponse.fromIntent(result) ?: return Outcome.FAILED
        val state = AuthState(response, AuthorizationException.fromIntent(result))
        val (tokenResponse, error) = requestToken(response.createTokenExchangeRequest())
        state.update(tokenResponse, error)
        if (tokenResponse == null) return Outcome.FAILED
        sessionStore.setAuthState(state)
        sessionStore.setSessionType(tokenResponse.tokenType)
        // The signed-in user's id (the ID token's subject), which the developer-mode list names.
        sessionStore.setSessionUuid(state.parsedIdToken?.subject)
        return Outcome.SUCCESS
    }

    /**
     * Reads the end-session answer: a completed sign-out ends the local session too.
     */
    override fun parseLoginResult(intent: Intent): Outcome {
        if (EndSessionResponse.fromIntent(intent) == null) return Outcome.FAILED
        sessionStore.clear()
        return Outcome.SUCCESS
    }

    override fun isTokenValid(): Boolean = sessionStore.isAuthorized

    /** Keeps the server configuration, drops the tokens. */
    override fun clearToken() {
        sessionStore.setAuthState(AuthState(serviceConfiguration))
    }

    override fun logout() {
        sessionStore.clear()
    }

    private suspend fun requestToken(request: TokenRequest): Pair<TokenResponse?, AuthorizationException?> =
        suspendCoroutine { continuation ->
            authService.performTokenRequest(request) { response, error ->
                continuation.resume(response to error)
            }
        }
}
