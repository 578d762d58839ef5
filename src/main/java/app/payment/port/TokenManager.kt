/*
 * Manages login tokens and the login flow. Refreshing and reading the login state suspend;
 * launching login or register goes through an ActivityResultLauncher. The returned Intent is then
 * handled or parsed into an Outcome.
 */
package app.payment.port

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.result.OperationResult
import app.result.Outcome

interface TokenManager {


    // -----------------------------
    // Estado principal
    // -----------------------------
    suspend fun refreshToken(forceRefresh: Boolean = false): Outcome

    suspend fun getLoginState(): OperationResult


    // -----------------------------
    // Lifecycle
    // -----------------------------
    fun launchLogin(launcher: ActivityResultLauncher<Intent>)
    fun launchRegister(launcher: ActivityResultLauncher<Intent>)
    /**
     * Handling the intent suspends, while parsing the same kind of intent is synchronous.
     */
    suspend fun handleLoginIntent(result: Intent): Outcome
    fun parseLoginResult(intent: Intent): Outcome

    fun isTokenValid(): Boolean
    fun clearToken()
    fun logout()
}
