/*
 * Loads airport metro data and a travel card product and publishes them through LiveData for the
 * come-and-go screen. The station list and the schedule label are fetched in parallel. Stations
 * are kept sorted by order, so a position in the posted names maps back to a station. Products and
 * closed-channel messages are emitted as one-shot values, and other failures set failureLiveData.
 */
package app.transportinfo

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.ErrorType
import app.config3.Result
import app.language.LanguageManager
import app.gallevia.MetroApi
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import geo.ReverseLookup
import itinerary.ItineraryModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComeGoPresenter(
    private val metroUseCase: MetroApi,
    private val languageUseCase: LanguageManager,
    private val geocoderUseCase: ReverseLookup,
    private val catalogUseCase: CatalogRepository,
) : BaseViewModel(), ComeGoContract {

    /**
     * Set only by a successful loadMetroAirport; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var metroStations: List<MetroStationBO>
    private val stationNames = MutableLiveData<List<String>>()
    override val productsLiveData = MutableLiveData<SuperproductDetails?>()
    private var userLocation: ItineraryModel? = null
    private val errorLiveData = MutableLiveData<Boolean>()
    override val stationLabelLiveData = MutableLiveData<String>()
    override val errorMessageLiveData = MutableLiveData<String>()
    override val failureLiveData = MutableLiveData<Boolean>()
    /**
     * Reverse-geocoded once, from fixed coordinates, when the presenter is constructed.
     */
    override val defaultLocation = geocoderUseCase.reverseGeocode(41.289182, 2.0746423)

    override val stationNamesLiveData: MutableLiveData<List<String>> get() = stationNames

    /**
     * Null names become empty strings, so the posted list keeps one entry per station and its
     * positions stay aligned with metroStations.
     */
    private fun buildStationNames(metroStations: List<MetroStationBO>) {
        stationNames.postValue(metroStations.sortedWith { first: MetroStationBO, second: MetroStationBO -> compareValues(first.order, second.order) }
            .map { it.name ?: "" })
    }

    override fun loadMetroAirport() {
        showLoading()

        val viewModel = this
        // Both requests start right away and run in parallel; the awaits below only set the order
        // in which their results are handled.
        val metroStationsDeferred = viewModel.viewModelScope.async(dispatcher) {metroUseCase.getMetroStationsWithTransfers(91)}
        val metroScheduleDeferred = viewModel.viewModelScope.async(dispatcher) {metroUseCase.getMetroScheduleContent(languageUseCase.getLanguageLabel())}

        viewModel.viewModelScope.launch {
            // Get metro station name
            when(val metroScheduleResult = metroScheduleDeferred.await()) {
                is Result.Success -> stationLabelLiveData.postValue(metroScheduleResult.data)
                else -> stationLabelLiveData.postValue("")
            }

            // Get metro stations
            when (val metroStationsResult = metroStationsDeferred.await()) {
                is Result.Success -> {
                    // Stored sorted by order, so getMetroStation indexes match the
                    // order-sorted stationNames.
                    metroStations = metroStationsResult.data.sortedWith { first: MetroStationBO, second: MetroStationBO -> compareValues(first.order, second.order) }
                    buildStationNames(metroStations)
                }
                else -> failureLiveData.setValue(true)
            }
            // Runs only after both results have been handled, whether they succeeded or not.
            hideLoading()
        }
    }

    override fun setUserLocation(context: Context, latitude: Double, longitude: Double) {
        userLocation = geocoderUseCase.reverseGeocode(
            latitude,
            longitude
        )
    }

    /**
     * Throws if called before stations have loaded or if the index is outside 0 until the station
     * count.
     */
    override fun getMetroStation(index: Int): MetroStationBO {
        return metroStations[index]
    }

    override fun loadTravelCardProduct() {
        viewModelScope.launch {
            showLoading()

            val result = withContext(dispatcher) {
                catalogUseCase.getProductDetail("hola")
            }

            // Hidden before the result is dispatched, so the indicator is gone whichever branch
            // runs.
            hideLoading()

            when (result) {
                is Result.Success -> {
                    // Setting and then clearing delivers the product to current observers, while
                    // an observer attaching later sees only null.
                    productsLiveData.setValue(result.data)
                    productsLiveData.setValue(null)
                }
                is Result.GenericError -> {
                    // Only this error code is shown as a message, cleared to empty in the same
                    // way; any other generic error counts as a failure.
                    if (result.code == ErrorType.CLOSE_CHANNEL_ECOMMERCE) {
                        errorMessageLiveData.setValue(result.message)
                        errorMessageLiveData.setValue("")
                    } else {
                        failureLiveData.setValue(true)
                    }
                }
                else -> { failureLiveData.setValue(true)}
            }
        }
    }
}
