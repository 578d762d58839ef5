/*
 * Backs the home screen: configuration and log queries pass straight through to their use cases,
 * while the user name is loaded asynchronously and published through a LiveData. refreshUserName
 * starts a load only when authenticated and no load is in flight, and clears the name otherwise.
 * The coroutine caches the loaded user so updateUserName can republish its name later. Loads run
 * as children of a job that onCleared cancels and getOrCreateJob replaces once cancelled.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.configuration.ConfigurationUseCase
import app.customer.CustomerUseCase2
import app.interactor.EcommerceLogsSource
import app.ui.BaseViewModel
import auth.usecase.AuthUseCase
import com.melnenex.domain.usecase.models.customer.UserBO
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePresenter(
    private val configurationUseCase: ConfigurationUseCase,
    private val customerUseCase: CustomerUseCase2,
    private val authUseCase: AuthUseCase,
    private val logsUseCase: EcommerceLogsSource
) : BaseViewModel(), HomeContract {
    private val userNameLiveData = MutableLiveData<String>()
    /**
     * Guards against overlapping loads; set before launching and reset after the response is
     * handled, success or not.
     */
    private var isLoadingUser: Boolean = false
    private var user: UserBO? = null
    private var job: CompletableJob = Job()

    override fun onCleared() {
        super.onCleared()
        // Cancels the parent job of any user load started by getUserFromUseCase.
        getOrCreateJob().cancel()
    }

    override fun shouldShowNotificationDialog(): Boolean = configurationUseCase.shouldShowNotificationDialog()

    override fun isPhotocallEnabled(): Boolean = configurationUseCase.isPhotocallEnabled()

    override fun isDebugMode(): Boolean = configurationUseCase.isDebugMode()

    override fun updateUserName() {
        // Publishes the cached user's name, or null when no user has loaded yet or a reload has
        // just cleared it.
        userNameLiveData.value = user?.name
    }

    override fun getUserNameObservable(): MutableLiveData<String> = userNameLiveData

    override fun refreshUserName() {
        if (authUseCase.isAuthenticated() && !isLoadingUser) {
            getUserFromUseCase()
        } else {
            // Also reached while a load is running, so a repeated refresh blanks the name until
            // that load sets it.
            userNameLiveData.value = ""
        }
    }

    override fun unobserveUserName(owner: LifecycleOwner) {
        userNameLiveData.removeObservers(owner)
    }

    override fun hasRecommenderPreferences(): Boolean = configurationUseCase.getTravelPreferences() != null

    override fun isLogsEnabled(): Boolean = logsUseCase.hasLogs()

    override fun isRecommenderEnabled(): Boolean = configurationUseCase.isRecommenderEnabled()

    override fun setNotificationDialogShown() = configurationUseCase.setNotificationDialogShown()

    private fun getOrCreateJob(): CompletableJob {
        // A cancelled Job cannot start new children, so later launches need a fresh one.
        if (job.isCancelled) {
            job = Job()
        }
        return job
    }

    private fun getUserFromUseCase() {
        isLoadingUser = true
        user = null
        viewModelScope.launch (getOrCreateJob()) {
            // getUser runs on the inherited dispatcher, and the result is handled back in
            // viewModelScope's main context, where LiveData.value may be set.
            val response = withContext(dispatcher) {
                customerUseCase.getUser(false)
            }
            // Only a Success stores the user and updates the name; any other result leaves user
            // null and the LiveData unchanged.
            when (response) {
                is Result.Success -> {
                    user = response.data
                    userNameLiveData.value = response.data.name
                }
                else -> { }
            }
            isLoadingUser = false
        }
    }
}
