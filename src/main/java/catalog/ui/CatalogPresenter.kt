/*
 * Loads superproducts from the catalog repository off the main thread and publishes the outcome
 * through three LiveData streams. These carry the product list, an error message for a closed
 * e-commerce channel, and a Boolean that turns true when a load fails while no products are shown.
 */
package catalog.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.ErrorType
import app.config3.Result
import app.ui.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogPresenter(private val catalogUseCase: CatalogRepository) : CatalogContract, BaseViewModel() {
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val products = MutableLiveData<List<SuperproductDetails>>()
    private val errorLiveData = MutableLiveData<String>()

    override fun loadCatalog() {
        // Clears any earlier failure flag before each new attempt.
        loadingLiveData.value = false

        viewModelScope.launch {
            showLoading()
            // The repository call runs on the inherited dispatcher; the LiveData writes below
            // happen back in viewModelScope, on the main thread.
            val result: Result<List<SuperproductDetails>> = withContext(dispatcher) {
                catalogUseCase.getSuperProducts()
            }
            when (result) {
                is Result.Success -> {
                    products.value = result.data
                }
                is Result.GenericError -> {
                    when (result.code) {
                        // A closed channel publishes its message to the error stream and leaves
                        // the flag unchanged.
                        ErrorType.CLOSE_CHANNEL_ECOMMERCE -> {
                            errorLiveData.value = result.message
                        }
                        else -> {
                            // A failure after an earlier success keeps the old list and leaves the
                            // flag false; only an empty or never-loaded list raises it.
                            if (products.value.isNullOrEmpty()) loadingLiveData.value = true
                        }
                    }
                }
                else -> {
                    if (products.value.isNullOrEmpty()) loadingLiveData.value = true
                }
            }
            hideLoading()
        }
    }

    override fun getProductsLiveData(): MutableLiveData<List<SuperproductDetails>> = products
    override fun getErrorLiveData(): MutableLiveData<String> = errorLiveData
    override fun getLoadingLiveData(): MutableLiveData<Boolean> = loadingLiveData
}
