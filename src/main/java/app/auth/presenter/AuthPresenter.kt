/*
 * Drives a screen's authorization flow as a view model. Each call delegates to AuthUseCase. Slow
 * use-case calls run on the base class's dispatcher inside viewModelScope, and their results are
 * published through four LiveData streams back on the main thread. The initial token refresh uses
 * its failure code to decide whether to start the session-ending flow. The tokenRefreshPending
 * flag carries that decision to the next onResume, which then resets authorization once. Launchers
 * passed in go straight to the use case, and callers learn outcomes by observing the LiveData
 * rather than from return values.
 */
package app.auth.presenter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import auth.usecase.AuthUseCase
import sync.OperationResult
import sync.SyncStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthPresenter(
    private val authUseCase: AuthUseCase
) : BaseViewModel(), AuthPresenterContract {

    /**
     * A 4xx initial-refresh failure sets this true and a 5xx one sets it false; onResume reads it
     * and clears it.
     */
    private var tokenRefreshPending = false

    private val _authorizationSuccess = MutableLiveData<Boolean>()
    override val authorizationSuccess: MutableLiveData<Boolean>
        get() = _authorizationSuccess

    private val _authResponse = MutableLiveData<SyncStatus>()
    override val authResponse: MutableLiveData<SyncStatus>
        get() = _authResponse

    private val _tokenRefreshResult = MutableLiveData<Boolean>()
    override val tokenRefreshResult: MutableLiveData<Boolean>
        get() = _tokenRefreshResult

    private val _initialRefreshFailure = MutableLiveData<Boolean>()
    override val initialRefreshFailure: MutableLiveData<Boolean>
        get() = _initialRefreshFailure

    override fun isLoggedIn() = authUseCase.isAuthenticated()

    override fun launchInitialRefreshToken(activityResultLauncher: ActivityResultLauncher<Intent>) {
        viewModelScope.launch {
            val response = withContext(dispatcher) {
                authUseCase.launchInitialRefreshToken()
            }
            // Codes are classified by their decimal text. 401 becomes "401", which starts with "4"
            // and has three characters, so it takes the first branch; 503 takes the second; 40,
            // 4001 or a negative code fall to else. A non-failed response posts false.
            if (response is OperationResult.Failed) {
                when {
                    response.code.toString()
                        .startsWith("4") && response.code.toString().length == 3 -> {
                        // Both 4xx and 5xx start the same flow; only 4xx arms the flag, so only
                        // then does the next onResume reset authorization.
                        tokenRefreshPending = true
                        startAuthorization(activityResultLauncher = activityResultLauncher)
                    }
                    response.code.toString()
                        .startsWith("5") && response.code.toString().length == 3 -> {
                        tokenRefreshPending = false
                        startAuthorization(activityResultLauncher = activityResultLauncher)
                    }
                    else -> {
                        // Every other failure code is only reported; no flow is launched.
                        _initialRefreshFailure.value = true
                    }
                }
            } else _initialRefreshFailure.value = false
        }
    }

    /**
     * The first resume after a 4xx initial-refresh failure resets authorization and disarms the
     * flag; later resumes do nothing.
     */
    override fun onResume() {
        if (tokenRefreshPending) {
            cancelAuthorization()
            tokenRefreshPending = false
        }
    }

    override fun refreshToken() {
        showLoading()
        viewModelScope.launch {
            val response = withContext(dispatcher) {
                authUseCase.refreshToken()
            }
            // Loading is hidden before the branch, so it clears on success and failure alike. On
            // failure, the use case's auth state is reset before observers see false.
            hideLoading()
            val success = response == SyncStatus.SUCCESS
            if (!success) {
                cancelAuthorization()
            }
            _tokenRefreshResult.value = success
        }
    }

    override fun registerLauncher(activityResultLauncher: ActivityResultLauncher<Intent>) {
        authUseCase.launchAuthorization(activityResultLauncher)
    }

    override fun logout() {
        authUseCase.initialize()
    }

    /**
     * Unlike onAuthorizationResult, which parses synchronously on the caller's thread and posts a
     * Boolean, this runs on the dispatcher and posts the SyncStatus itself.
     */
    override fun handleAuthorizationResponse(intent: Intent?) {
        viewModelScope.launch {
            val response = withContext(dispatcher) {
                authUseCase.handleAuthorizationResponse(intent)
            }
            _authResponse.value = response
        }
    }

    override fun onAuthorizationResult(intent: Intent) {
        _authorizationSuccess.value =
            authUseCase.parseAuthorizationResponse(intent) == SyncStatus.SUCCESS
    }

    override fun cancelAuthorization() {
        authUseCase.resetAuth()
    }

    override fun startAuthorization(activityResultLauncher: ActivityResultLauncher<Intent>) {
        authUseCase.launchEndSession(activityResultLauncher)
    }

    /**
     * Fills the same stream as handleAuthorizationResponse, so observers can't tell the two
     * sources apart. It sets value directly, so it must be called on the main thread.
     */
    override fun setAuthResponse(authResponseTypeBO: SyncStatus) {
        _authResponse.value = authResponseTypeBO
    }
}
