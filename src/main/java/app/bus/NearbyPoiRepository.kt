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
    /**
     * Falls back to "15" when the remote value is empty, so callers always get a non-empty zoom
     * level.
     */
    override fun getDepartureStop(): String {
        val value = remoteConfigDataSource.getRawString("nearby_zoom_level_default")
        return if (value.isEmpty()) {
            "15"
        } else {
            value
        }
    }

    /**
     * Unlike getDepartureStop, this has no default, so an empty remote value is returned as is.
     */
    override fun getArrivalStop() =
        remoteConfigDataSource.getRawString("nearby_zoom_level_bus")

    /**
     * Arguments are passed through unchanged, and the wrapped list is unwrapped into ApiResult.
     */
    override suspend fun getNearByPois(
        departurePoint: String,
        arrivalPoint: String,
        searchArrival: Boolean?
    ): ApiResult<List<ElementInfo2>> {
        return transitApi.fetchNearbyPois(departurePoint, arrivalPoint, searchArrival).unwrapList()
    }

    override suspend fun searchNearByPois(
        departureStop: String,
        arrivalStop: String?,
        departureTime: String?
    ): ApiResult<List<ElementInfo2>> {
        return transitApi.searchNearbyPois(departureStop, arrivalStop, departureTime).unwrapList()
    }
}
