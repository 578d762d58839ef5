/*
 * Serves map zoom levels from remote config and forwards nearby point-of-interest queries to the
 * transit data source, unwrapping each result into a list.
 */
package app.bus

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.TransitDataSource
import app.ecommerce.api.ApiResult
import app.payment.port.RouteRepository
import app.time.unwrapList
import app.transit2.ElementInfo2

class NearbyPoiRepository(
    private val transitApi: TransitDataSource,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : RouteRepository {
    override fun getDefaultZoomLevel(): String {
        val value = remoteConfigDataSource.getRawString("nearby_zoom_level_default")
        // An empty remote value falls back to "15". Any other text is returned unchecked, so a
        // non-numeric string reaches the caller.
        return if (value.isEmpty()) {
            "15"
        } else {
            value
        }
    }

    /**
     * Unlike getDefaultZoomLevel, this has no default, so an empty remote value is returned as is.
     */
    override fun getBusZoomLevel() =
        remoteConfigDataSource.getRawString("nearby_zoom_level_bus")

    /**
     * Resolution, bbox and the nullable boost flag are passed through unchanged.
     */
    override suspend fun getNearByPois(
        resolution: String,
        bbox: String,
        boost: Boolean?
    ): ApiResult<List<ElementInfo2>> {
        return transitApi.fetchNearbyPois(resolution, bbox, boost).unwrapList()
    }

    /**
     * The nullable filters go to the source as given, with no defaults filled in.
     */
    override suspend fun searchNearByPois(
        query: String,
        elementTypes: String?,
        namespaces: String?
    ): ApiResult<List<ElementInfo2>> {
        return transitApi.searchNearbyPois(query, elementTypes, namespaces).unwrapList()
    }
}
