/*
 * Declares the session operations the screens call, with results in sync's OperationResult and
 * SyncStatus rather than the token layer's types. The launch methods start activities through a
 * launcher the caller supplies.
 */
package auth.usecase

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import sync.OperationResult
import sync.SyncStatus

/**
 * Sign-in, sign-out and the session that the screens read.
 */
interface AuthUseCase {
    fun isAuthenticated(): Boolean
    suspend fun launchInitialRefreshToken(): OperationResult
    suspend fun refreshToken(): SyncStatus
    fun launchAuthorization(activityResultLauncher: ActivityResultLauncher<Intent>)
    fun launchEndSession(activityResultLauncher: ActivityResultLauncher<Intent>)
    suspend fun handleAuthorizationResponse(intent: Intent?): SyncStatus
    fun parseAuthorizationResponse(intent: Intent): SyncStatus
    fun resetAuth()
    fun initialize()
}
