/*
 * Loads the user through the customer use case when authenticated and publishes it to user, with a
 * loading state shown around the request.
 */
package userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.customer.CustomerUseCase2
import app.config3.Result
import app.ui.BaseViewModel
import auth.usecase.AuthUseCase
import com.melnenex.domain.usecase.models.customer.UserBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfilePresenter(private val customerUseCase: CustomerUseCase2, private val authUseCase: AuthUseCase) : BaseViewModel(), UserProfileContract {

    override val user = MutableLiveData<UserBO>()

    override fun loadUser(isRefresh: Boolean) {
        // Without an authenticated session nothing happens: no loading is shown and user is left
        // unchanged.
        if (authUseCase.isAuthenticated()) {
            showLoading()
            viewModelScope.launch {
                // getUser runs on dispatcher; the coroutine then resumes in viewModelScope's
                // context to set user.value.
                val response = withContext(dispatcher) {
                    customerUseCase.getUser(isRefresh)
                }
                // On a non-success result user keeps its previous value, but hideLoading runs for
                // both outcomes.
                if (response is Result.Success) {
                    user.value = response.data
                }
                hideLoading()
            }
        }
    }
}
