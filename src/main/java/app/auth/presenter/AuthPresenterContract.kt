/*
 * Declares what a screen depends on from the authorization presenter: actions that start, handle,
 * refresh or reset authorization, a logged-in query, and four observable LiveData results. Apart
 * from isLoggedIn, actions return Unit, so outcomes arrive only through those streams, and the
 * screen must forward onResume from its lifecycle.
 */
package app.auth.presenter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import sync.SyncStatus

interface AuthPresenterContract {

    fun registerLauncher(activityResultLauncher: ActivityResultLauncher<Intent>)
    fun onAuthorizationResult(intent: Intent)
    fun startAuthorization(activityResultLauncher: ActivityResultLauncher<Intent>)
    fun handleAuthorizationResponse(intent: Intent?)
    fun cancelAuthorization()
    fun isLoggedIn(): Boolean
    val authorizationSuccess: MutableLiveData<Boolean>
    val authResponse: MutableLiveData<SyncStatus>
    val tokenRefreshResult: MutableLiveData<Boolean>
    val initialRefreshFailure: MutableLiveData<Boolean>
    fun refreshToken()
    fun logout()
    fun launchInitialRefreshToken(activityResultLauncher: ActivityResultLauncher<Intent>)
    fun setAuthResponse(authResponseTypeBO: SyncStatus)
    fun onResume()
}
