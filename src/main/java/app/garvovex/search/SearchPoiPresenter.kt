/*
 * Keeps a list of POIs and answers text searches against it. loadPois fetches the POIs through
 * GalleViaUseCase on the dispatcher and caches them, or sets errorState to true if the result is
 * not a success. searchPois filters that cached list on the calling thread and publishes the
 * matches to pois. Both methods wrap their work in BaseViewModel's showLoading/hideLoading.
 * loadPois must have succeeded before searchPois is called.
 */
package app.garvovex.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.gallevia.GalleViaUseCase
import app.transit.PoiItem
import app.ui.BaseViewModel
import app.util2.HtmlUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPoiPresenter(private val galleViaUseCase: GalleViaUseCase) : BaseViewModel(), SearchPoiContract {

    /**
     * Set only by a successful loadPois; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var poiList: List<PoiItem>
    private val poisLiveData = MutableLiveData<List<PoiItem>>()
    private val errorLiveData = MutableLiveData<Boolean>()

    override val pois: MutableLiveData<List<PoiItem>>
        get() = poisLiveData

    override val errorState: MutableLiveData<Boolean>
        get() = errorLiveData

    override fun loadPois() {
        showLoading()
        viewModelScope.launch {

            // Load POIs.
            val response = withContext(dispatcher) { galleViaUseCase.loadPois() }
            // Hidden before checking the result, so the indicator clears on both success and
            // failure.
            hideLoading()

            // Validate.
            if (response is Result.Success) poiList = response.data else errorLiveData.value = true
        }
    }

    override fun searchPois(query: String) {

        // Normalize the query.
        val queryNormalized = HtmlUtils.normalize(query.lowercase())
        showLoading()

        // Search by title.
        val poisFound = ArrayList(poiList.filter { HtmlUtils.normalize(it.title!!.lowercase()).contains(queryNormalized) })

        // Search by category.
        poiList.filter {
            // POIs already matched by title are skipped. The result therefore lists all title
            // matches first, in list order, followed by POIs found only through a category.
            !it.categories.isNullOrEmpty() && !poisFound.contains(it)
        }.forEach {
            // The inner contains check stops a POI from being added once for each matching
            // category.
            it.categories?.forEach { category ->
                if (!poisFound.contains(it) && HtmlUtils.normalize(category.nameCategory.lowercase()).contains(queryNormalized)) poisFound.add(it)
            }
        }

        // Send search event.
        poisLiveData.value = poisFound
        hideLoading()
    }
}
