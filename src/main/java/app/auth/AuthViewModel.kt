package app.auth

import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.customer.UserBO
import app.ui.UiStateProvider

/**
 * Actions return nothing, so callers learn outcomes by observing the LiveData getters, not from
 * the call.
 */
interface AuthViewModel : UiStateProvider {

    fun observeIsAuthenticated(): LiveData<Boolean>

    fun getUser(): LiveData<UserBO>

    fun observeIsRefreshing(): LiveData<Boolean>

    fun refresh()

    fun observeIsLoading(): LiveData<Boolean>

    fun observeIsEmpty(): LiveData<Boolean>

    fun observeErrorMessage(): LiveData<String>

    fun clearSession()

    fun openPage(page: String)

    fun logEvent(event: String)

    fun setNotificationsEnabled(enabled: Boolean)

    fun changePassword(oldPass: String, newPass: String)

}
