package app.nearby

import app.config3.Result
import app.ecommerce.api.ApiResult
import app.nearby3.NearbyPoiFilter
import app.nearby3.NearbyPoiUtils
import app.nearby3.isAllFilter
import app.nearby3.toBBoxString
import app.payment.port.RouteRepository
import app.payment.port.WalletPreferences
import app.transit.mapper.toNearbyPoi
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbySearchModeBO

/**
 * Each resolutionByZoom level is about half of the previous one (156543 at 0, 78272 at 1).
 * Repository routes become POIs through NearbyMapper.
 */
class NearbyUseCaseImpl(
    private val nearbyRepository: RouteRepository,
    private val generalRepository: WalletPreferences
) : NearbyUseCase {

    // Map of zoom levels to their corresponding scale factors.
    private val resolutionByZoom = mapOf(
        0 to "156543", 1 to "78272", 2 to "39136", 3 to "19568",
        4 to "9784", 5 to "4892", 6 to "2446", 7 to "1223",
        8 to "611.496", 9 to "305.748", 10 to "152.8740",
        11 to "76.4370", 12 to "38.2190", 13 to "19.1090",
        14 to "9.5550", 15 to "4.7770", 16 to "2.3890",
        17 to "1.1940", 18 to "0.5970", 19 to "0.2990", 20 to "0.1490"
    )

    // Returns the scale string corresponding to the provided zoom level.
    private fun getScaleForZoom(i: Int): String {
        // Any zoom outside 0 to 20 falls back to level 20, the finest scale. For example, zoom 25
        // or -1 gives "0.1490".
        return if(i in 0 until 21) resolutionByZoom[i].toString() else resolutionByZoom[20].toString()
    }

    override fun getIconUrl(detallFills: String): String {
        // The getTransitIconsBaseUrl value is used as the prefix, so "bus" gives that prefix
        // followed by "bus.svg".
        return generalRepository.getTransitIconsBaseUrl() + detallFills + ".svg"
    }

    // Suspend function that fetches nearby points of interest (POIs)
    // based on a geographic bounding box (bBox), zoom level, filters, and nearby filters.
    override suspend fun getNearbyPois(bBox: NearbyBBoxBO, zoom: Int,
                                       filters: List<NearbyPoiFilterBO>,
                                       nearbyFilters: List<NearbyPoiFilter>,
                                       forceMaxZoom: Boolean,
                                       searchMode: NearbySearchModeBO?): Result<List<NearbyPoiBO>> {
        // Determine the map scale based on forceMaxZoom or current zoom level
        val scale = if(forceMaxZoom) resolutionByZoom[18].toString() else getScaleForZoom(zoom)
        // Convert the bounding box to its string form
        val wmsBbox = bBox.toBBoxString()

        // Determine if all filters should be applied
        val noTypes = filters.isAllFilter()
        // Fetch results from the repository using the scale, bounding box, and filter settings
        return when(val elements = nearbyRepository.getNearByPois(scale, wmsBbox, noTypes)) {
            // If the API call was successful, process results and map to POIs
            is ApiResult.ApiResultSuccess -> {
                // getTransitIconsBaseUrl is read again for every element, not once per call.
                val result = elements.data.map { it.toNearbyPoi(generalRepository.getTransitIconsBaseUrl()) }
                // TOURIST mode ignores nearbyFilters. Any other mode, or null, filters by types
                // using both lists.
                val filteredResult = if (searchMode == NearbySearchModeBO.TOURIST) {
                    NearbyPoiUtils.filterPoisByModes(result, filters)
                } else {
                    NearbyPoiUtils.filterPoisByTypes(result, filters, nearbyFilters)
                }

                Result.Success(filteredResult)
            }
            // If an error occurs during the API call, return a generic error result
            else -> Result.GenericError()
        }
    }

    override fun getDefaultZoomLevel(): String {
        return nearbyRepository.getDefaultZoomLevel()
    }
    override fun getBusZoomLevel(): String {
        return nearbyRepository.getBusZoomLevel()
    }

    override suspend fun searchNearbyPois(
        query: String,
        elementTypes: String?,
        namespaces: String?
    ): Result<List<NearbyPoiBO>> {


        // Fetch results from the repository for the given query, element types and namespaces
        return when( val elements = nearbyRepository.searchNearByPois(query, elementTypes, namespaces)) {
            // If the API call was successful, process results and map to POIs
            is ApiResult.ApiResultSuccess -> {
                // Unlike getNearbyPois, these results are returned without any filtering.
                val result = elements.data.map { it.toNearbyPoi(generalRepository.getTransitIconsBaseUrl()) }
                Result.Success(result)
            }
            // If an error occurs during the API call, return a generic error result
            else -> Result.GenericError()
        }
    }
}
