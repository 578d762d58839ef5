/*
 * Contract for finding nearby points of interest, either by map bounding box and zoom or by text
 * query, plus lookups for icon URLs and zoom levels.
 */
package app.nearby

import app.config3.Result
import app.nearby3.NearbyPoiFilter
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbySearchModeBO

interface NearbyUseCase {
    /**
     * forceMaxZoom and searchMode have defaults, so callers need only pass the box, zoom and both
     * filter lists.
     */
    suspend fun getNearbyPois(
        bBox: NearbyBBoxBO,
        zoom: Int,
        filters: List<NearbyPoiFilterBO>,
        nearbyFilters: List<NearbyPoiFilter>,
        forceMaxZoom: Boolean = false,
        searchMode: NearbySearchModeBO? = null
    ): Result<List<NearbyPoiBO>>
    suspend fun searchNearbyPois(
        query: String,
        elementTypes: String?,
        namespaces: String?
    ): Result<List<NearbyPoiBO>>
    /**
     * Turns the given icon name into a full icon URL.
     */
    fun getIconUrl(detallFills: String): String
    /**
     * Zoom levels come back as strings rather than numbers.
     */
    fun getDefaultZoomLevel(): String
    fun getBusZoomLevel(): String
}
