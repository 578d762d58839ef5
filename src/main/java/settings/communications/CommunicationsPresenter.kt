/*
 * Runs consent loading and saving as coroutines in viewModelScope, making each use-case call on
 * the inherited dispatcher and writing the outcome to the contract's LiveData afterwards. A
 * private edit flag, flipped by toggleEditMode, gates saveCommunications, so the view must toggle
 * into edit mode before a save reaches the use case. The loading indicator is shown before each
 * call and hidden after its result is published.
 */
package settings.communications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.customer.CustomerUseCase2
import app.customer.util.containsActiveDocument
import app.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunicationsPresenter(
    private val customerUseCase: CustomerUseCase2,
    private val documentCode: String
)
    :BaseViewModel(), CommunicationsContract {

    override val consents: MutableLiveData<Boolean> = MutableLiveData()
    override val loadFailed: MutableLiveData<Boolean> = MutableLiveData()
    override val deleteFailed: MutableLiveData<Boolean> = MutableLiveData()
    override val updateFailed: MutableLiveData<Boolean> = MutableLiveData()
    override val deleteSucceeded: MutableLiveData<Boolean> = MutableLiveData()
    override val updateSucceeded: MutableLiveData<Boolean> = MutableLiveData()
    override val unchanged: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts false and only toggleEditMode changes it; saving never resets it, so two toggles
     * return to read-only.
     */
    private var editMode = false

    override fun toggleEditMode() {
        editMode = !editMode
    }

    override fun loadCommunications() {
        viewModelScope.launch {
            showLoading()

            // Only the use-case call moves to dispatcher; the LiveData writes below run back in
            // viewModelScope's main context, so value is set directly.
            val result = withContext(dispatcher) {
                customerUseCase.getUserConsents()
            }

            when(result){
                is Result.Success -> {
                    // Publishes containsActiveDocument(documentCode) on the returned data; on any
                    // non-Success result consents keeps its previous value.
                    consents.value = result.data.containsActiveDocument(documentCode)
                }
                else -> loadFailed.value = true
            }

            hideLoading()
        }
    }

    override fun saveCommunications(update: Boolean) {
        if(editMode) {
            viewModelScope.launch {
                showLoading()

                // The flag picks the call: true runs updateCommunications, false runs
                // deleteCommunications.
                if(update){
                    val result = withContext(dispatcher) {
                        customerUseCase.updateCommunications()
                    }

                    // Only Result.Idle counts as failure; every other Result variant sets the
                    // success flag.
                    when (result) {
                        is Result.Idle -> deleteFailed.value = true
                        else -> deleteSucceeded.value = true
                    }
                }else {
                    val result = withContext(dispatcher) {
                        customerUseCase.deleteCommunications()
                    }

                    when (result) {
                        is Result.Idle -> updateFailed.value = true
                        else -> updateSucceeded.value = true
                    }
                }

                hideLoading()
            }
        }else {
            // Outside edit mode no coroutine or loading indicator starts; the view is only told
            // nothing changed.
            unchanged.value = true
        }
    }
}
