/*
 * Loads e-commerce log entries from the injected source on the IO dispatcher and publishes the
 * list through LiveData for observers.
 */
package logs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.interactor.EcommerceLogsSource
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogsPresenter(
    private val logsUseCase: EcommerceLogsSource
) : ViewModel(), LogsView {
    override val ecommerceLogs = MutableLiveData<List<EcommerceLogBO>>()

    override fun loadEcommerceLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread, where setting value
            // directly would throw; observers get the list later on the main thread.
            ecommerceLogs.postValue(logsUseCase.getEcommerceLogs())
        }
    }
}
