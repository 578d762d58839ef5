/*
 * Loads point-of-interest categories through the use case on the dispatcher and publishes them to
 * categories. When the result is not Success, loading2 is set to true instead.
 */
package transport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransportCategoriesPresenter(
    private val galleViaUseCase: GalleViaUseCase,
): BaseViewModel(), TransportCategoriesView {
    // Attributes
    override val categories = MutableLiveData<List<GalleViaInfoPoiCategoryBO>?>()
    override val loading2: MutableLiveData<Boolean> = MutableLiveData()

    // Load categories
    override fun loadCategories() {
        showLoading()
        viewModelScope.launch {
            // Reset error value
            loading2.value = false
            // Start loading...
            viewModelScope.launch {
                // Only the use-case call moves to the dispatcher; the code after it runs in the
                // viewModelScope context, so setting value directly is allowed.
                when (val result = withContext(dispatcher) {
                    galleViaUseCase.loadPoiCategories()
                }) {
                    is Result.Success -> {
                        categories.value = result.data
                    }

                    else -> {
                        // A non-Success result leaves categories untouched, so the previous list
                        // is kept.
                        loading2.value = true
                    }
                }
                // Runs for both outcomes and pairs with the showLoading call above.
                hideLoading()
            }
        }
    }
}
