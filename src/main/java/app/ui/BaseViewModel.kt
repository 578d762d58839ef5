package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren

/**
 * La clase que usamos como base para integrar las funcionalidades de loading, error, empty de los UIs.
 */
abstract class BaseViewModel(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), UiStateProvider {
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Boolean>()
    override val empty = MutableLiveData<Boolean>()
    /**
     * count has no show/hide helper here; subclasses set it directly.
     */
    override val count = MutableLiveData<Int>()

    /**
     * Only loading has postValue-based variants; pair each show with the hide of the same kind.
     */
    protected fun showLoadingAsync() {
        loading.postValue(true)
    }

    protected fun hideLoadingAsync() {
        loading.postValue(false)
    }

    protected fun showLoading() {
        loading.value = true
    }

    protected fun hideLoading() {
        loading.value = false
    }

    protected fun showError() {
        error.value = true
    }

    protected fun hideError() {
        error.value = false
    }

    protected fun showEmpty() {
        empty.value = true
    }

    protected fun hideEmpty() {
        empty.value = false
    }

    /**
     * Cancels the coroutines that this view model started; subclasses cancel their own jobs too.
     */
    open fun cancelJobs() {
        viewModelScope.coroutineContext.cancelChildren()
    }
}
