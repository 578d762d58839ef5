/*
 * Declares the state a communications screen observes (a consent flag and one Boolean LiveData per
 * load, save or delete outcome) and the load, edit-toggle and save operations that drive it.
 */
package settings.communications

import androidx.lifecycle.MutableLiveData
import app.ui.UiStateProvider

interface CommunicationsContract : UiStateProvider {
    val consents: MutableLiveData<Boolean>
    val loadFailed: MutableLiveData<Boolean>
    val deleteFailed: MutableLiveData<Boolean>
    val updateFailed: MutableLiveData<Boolean>
    val deleteSucceeded: MutableLiveData<Boolean>
    val updateSucceeded: MutableLiveData<Boolean>
    val unchanged: MutableLiveData<Boolean>

    fun loadCommunications()
    fun toggleEditMode()
    fun saveCommunications(update: Boolean)
}
