/*
 * Forwards each call to the TokenManager and converts its results into the sync types. Outcome
 * maps one to one onto SyncStatus, and the token layer's OperationResult maps onto the sync
 * OperationResult.
 */
package auth.usecase

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.payment.port.TokenManager
import app.result.Outcome
import sync.OperationResult
import sync.SyncStatus

/**
 * Runs the session steps through the TokenManager and reports them in the presenters' terms.
 */
class AuthUseCaseImpl(private val tokenManager: TokenManager) : AuthUseCase {

    override fun isAuthenticated(): Boolean = tokenManager.isTokenValid()

    /**
     * The when maps Idle to Empty and passes a Failed code through unchanged, so Failed(401) stays
     * Failed(401).
     */
    override suspend fun launchInitialRefreshToken(): OperationResult =
        when (val state = tokenManager.getLoginState()) {
            is app.result.OperationResult.Failed -> OperationResult.Failed(state.code)
            app.result.OperationResult.Idle -> OperationResult.Empty
        }

    /**
     * Passes forceRefresh as true, so a refresh is requested on every call, not only when the
     * token needs one.
     */
    override suspend fun refreshToken(): SyncStatus = tokenManager.refreshToken(true).toSyncStatus()

    override fun launchAuthorization(activityResultLauncher: ActivityResultLauncher<Intent>) {
        tokenManager.launchLogin(activityResultLauncher)
    }

    override fun launchEndSession(activityResultLauncher: ActivityResultLauncher<Intent>) {
        tokenManager.launchRegister(activityResultLauncher)
    }

    /**
     * A null intent reports FAILED without calling the token manager.
     */
    override suspend fun handleAuthorizationResponse(intent: Intent?): SyncStatus =
        intent?.let { tokenManager.handleLoginIntent(it).toSyncStatus() } ?: SyncStatus.FAILED

    override fun parseAuthorizationResponse(intent: Intent): SyncStatus =
        tokenManager.parseLoginResult(intent).toSyncStatus()

    /**
     * resetAuth and initialize differ: resetAuth goes through clearToken, while initialize calls
     * logout.
     */
    override fun resetAuth() {
        tokenManager.clearToken()
    }

    override fun initialize() {
        tokenManager.logout()
    }

    /**
     * Covers all three Outcome values with no else branch, so a new Outcome value stops this from
     * compiling until it is mapped.
     */
    private fun Outcome.toSyncStatus() = when (this) {
        Outcome.SUCCESS -> SyncStatus.SUCCESS
        Outcome.FAILED -> SyncStatus.FAILED
        Outcome.RETRY -> SyncStatus.RETRY
    }
}
