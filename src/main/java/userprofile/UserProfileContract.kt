/*
 * Exposes the user as LiveData plus a call that loads it.
 */
package userprofile

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.customer.UserBO

interface UserProfileContract {

    val user: MutableLiveData<UserBO>

    fun loadUser(isRefresh: Boolean)
}
