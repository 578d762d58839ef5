package app.ui

import androidx.lifecycle.MutableLiveData

/**
 * El Provider de los estados de las Activity
 */
interface UiStateProvider {
    val loading: MutableLiveData<Boolean>
    val empty: MutableLiveData<Boolean>
    /**
     * count is the only non-Boolean state; the others are on/off flags.
     */
    val count: MutableLiveData<Int>
    val error: MutableLiveData<Boolean>
}
