/*
 * Runs account-settings actions for the UI and publishes each outcome to a LiveData. Each action
 * shows a loading indicator, runs a customer use-case call on the dispatcher, then clears the
 * indicator and sets the result on the main thread. Callers trigger loadEmail, loadUser,
 * updateName, changeEmail, changePassword or deleteAccount, then watch the matching observe or get
 * method. Only loadUser and updateName check authentication first; the other actions always run.
 * The change and delete actions count Result.Idle as success, while the load and update actions
 * need Result.Success.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.customer.CustomerUseCase2
import app.ui.BaseViewModel
import auth.usecase.AuthUseCase
import com.melnenex.domain.usecase.models.customer.UserBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsAccountPresenter(
    private val customerUseCase: CustomerUseCase2,
    private val authUseCase: AuthUseCase,
) : BaseViewModel(), AuthViewModel {

    /**
     * None of these starts with a value, so observers receive nothing until an operation
     * publishes, and each holds only its latest outcome.
     */
    private val email = MutableLiveData<String>()
    private val passwordChanged = MutableLiveData<Boolean>()
    private val accountDeleted = MutableLiveData<Boolean>()
    private val emailChanged = MutableLiveData<Boolean>()
    private val user = MutableLiveData<UserBO>()
    private val profileUpdated = MutableLiveData<Boolean>()

    override fun observePasswordChanged(): MutableLiveData<Boolean> {
        return passwordChanged
    }

    override fun observeProfileUpdated(): MutableLiveData<Boolean> {
        return profileUpdated
    }

    override fun loadEmail() {
        showLoading()
        viewModelScope.launch {

            // On any non-Success result, email keeps its previous value, and the loading indicator
            // is cleared in both branches.
            when (val result = withContext(dispatcher) { customerUseCase.getUser(true) }) {

                is Result.Success -> {
                    email.value = result.data.email
                    hideLoading()
                }

                else -> hideLoading()
            }
        }
    }

    override fun deleteAccount() {
        showLoading()
        viewModelScope.launch {
            val result = withContext(dispatcher) { customerUseCase.deleteAccount() }

            // The indicator is hidden before the outcome is published, so it is already gone when
            // observers react.
            hideLoading()
            // Only Result.Idle counts as success here. A Success carrying data also yields false.
            accountDeleted.value = result is Result.Idle
        }
    }

    override fun getUser(): MutableLiveData<UserBO> {
        return user
    }

    override fun loadUser(forceRefresh: Boolean) {
        // When not authenticated, nothing runs: no loading indicator is shown and user is left as
        // it was.
        if (authUseCase.isAuthenticated()) {
            viewModelScope.launch {
                showLoading()

                val result = withContext(dispatcher) { customerUseCase.getUser(forceRefresh) }
                hideLoading()

                // A non-Success result leaves user unchanged, so observers keep the last loaded
                // profile.
                when (result) {
                    is Result.Success -> {
                        user.value = result.data
                    }
                    else -> {}
                }
            }
        }
    }

    override fun observeEmail(): MutableLiveData<String> {
        return email
    }

    override fun updateName(name: String, surname: String) {
        if (authUseCase.isAuthenticated()) {
            viewModelScope.launch {
                showLoading()

                // Any result other than Success, including Idle, publishes false.
                when (withContext(dispatcher) { customerUseCase.updateUser(name, surname) }) {
                    is Result.Success -> {
                        // Refresh the cached user after a successful update
                        customerUseCase.getUser(true)
                        // True is published whatever the refresh returns, because that result is
                        // discarded.
                        profileUpdated.value = true
                    }
                    else -> profileUpdated.value = false
                }
                // Here loading is hidden after the outcome is published, the reverse of the other
                // operations.
                hideLoading()
            }
        }
    }

    override fun observeEmailChanged(): MutableLiveData<Boolean> {
        return emailChanged
    }

    override fun observeAccountDeleted(): MutableLiveData<Boolean> {
        return accountDeleted
    }

    override fun changeEmail(email: String) {
        showLoading()
        viewModelScope.launch {
            // The new address is never written to email, so observers of it see the change only
            // after loadEmail runs again.
            val result = withContext(dispatcher) { customerUseCase.changeEmail(email) }

            hideLoading()
            // Only Result.Idle sets true.
            emailChanged.value = result is Result.Idle
        }
    }

    override fun changePassword(password: String) {
        showLoading()
        viewModelScope.launch {
            val result = withContext(dispatcher) { customerUseCase.changePassword(password) }

            hideLoading()
            // Only Result.Idle sets true.
            passwordChanged.value = result is Result.Idle
        }
    }
}
