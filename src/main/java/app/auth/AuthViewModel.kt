/*
 * Declares account operations as methods that return nothing, next to LiveData getters for Boolean
 * flags, the email string and the UserBO; implementers must also satisfy UiStateProvider.
 */
package app.auth

import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.customer.UserBO
import app.ui.UiStateProvider

interface AuthViewModel : UiStateProvider {

    fun observeEmailChanged(): LiveData<Boolean>

    fun getUser(): LiveData<UserBO>

    fun observeAccountDeleted(): LiveData<Boolean>

    fun deleteAccount()

    fun observePasswordChanged(): LiveData<Boolean>

    fun observeProfileUpdated(): LiveData<Boolean>

    fun observeEmail(): LiveData<String>

    fun loadEmail()

    fun changeEmail(email: String)

    fun changePassword(password: String)

    fun loadUser(forceRefresh: Boolean)

    fun updateName(name: String, surname: String)

}
