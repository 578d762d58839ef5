package catalog.ui

import androidx.lifecycle.MutableLiveData
import app.catalog2.SuperproductDetails
import app.ui.UiStateProvider

/**
 * Returns MutableLiveData, so callers can also post values into these streams.
 */
interface CatalogContract : UiStateProvider {

    /**
     * Load catalog products
     */
    fun loadCatalog()

    /**
     * Load products livedata
     */
    fun getProductsLiveData(): MutableLiveData<List<SuperproductDetails>>

    /**
     * Load error livedata
     */
    fun getErrorLiveData(): MutableLiveData<String>

    /**
     * Load loading livedata
     */
    fun getLoadingLiveData(): MutableLiveData<Boolean>
}
