/*
 * Wraps an ITransitApi so that each bus and metro query runs inside BaseRepository's safeCall and
 * comes back as an ApiResult. Every call except getMetroAlterations passes a cache max-age from
 * CacheControl.getMaxAgeUntilMidnight(), and most also pass a numeric id or station code.
 * getMetroLines first turns its list of line names into a filter expression with lineFilter. The
 * class holds no state beyond the injected api, so calls can be made in any order.
 */
package app.ecommerce

import android.text.TextUtils
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApi
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO
import app.geojson.FeatureCollectionResponse
import app.http.CacheControl
import app.ecommerce.api.ApiResult
import repository.BaseRepository
import app.transit2.LineStationInfo
import app.transit2.LineSummary
import app.transit2.ServiceDay
import app.transit2.StationAccess
import app.transit2.StationInfo
import app.transit2.Stop
import app.transit2.TransitRoute

class TransitApiImpl(
    private val api: ITransitApi
) : BaseRepository() {

    // Builds "(NOM_LINIA='a' OR NOM_LINIA='b' ...)", or an empty string when there are no lines.
    private fun lineFilter(lines: List<String>): String = buildString {
        lines.forEach { line ->
            if (!TextUtils.isEmpty(this)) append(" OR ")
            // Each single quote in a name is doubled, so O'X becomes 'O''X' and the quoted value
            // stays closed.
            append("NOM_LINIA='${line.replace("'", "''")}'")
        }
    }.let { filter ->
        if (filter.isNotBlank()) "($filter)" else filter
    }

    suspend fun getBusAlterations(): ApiResult<BusAlertResponseDTO> = safeCall {
        // The max-age is computed again on each call rather than once per instance.
        api.getBusAlterations(CacheControl.getMaxAgeUntilMidnight())
    }

    suspend fun getBusRoutes(id: Int): ApiResult<FeatureCollectionResponse<TransitRoute>> =
        safeCall {
            api.getBusRoutes(
                CacheControl.getMaxAgeUntilMidnight(),
                id
            )
        }

    suspend fun getBusSchedule(id: Int): ApiResult<FeatureCollectionResponse<ServiceDay>> =
        safeCall {
            api.getBusSchedule(
                CacheControl.getMaxAgeUntilMidnight(),
                id
            )
        }

    suspend fun getBusStops(id: Int): ApiResult<FeatureCollectionResponse<Stop>> =
        safeCall {
            api.getBusStops(
                CacheControl.getMaxAgeUntilMidnight(),
                id
            )
        }

    suspend fun getMetroAlterations(): ApiResult<MetroAlertResponseDTO> = safeCall {
        // Unlike the other calls, no cache max-age is passed here.
        api.getMetroAlterations()
    }

    suspend fun getMetroLines(lines: List<String>): ApiResult<FeatureCollectionResponse<LineSummary>> =
        safeCall {
            // An empty lines list gives an empty filter string, which is passed on unchanged.
            api.getMetroLinesWithFilter(
                CacheControl.getMaxAgeUntilMidnight(),
                lineFilter(lines)
            )
        }

    suspend fun getMetroStationEntrances(stationCode: Int): ApiResult<FeatureCollectionResponse<StationAccess>> =
        safeCall {
            api.getMetroStationEntrancesWithStationCode(
                CacheControl.getMaxAgeUntilMidnight(),
                stationCode
            )
        }

    suspend fun getMetroStations(id: Int): ApiResult<FeatureCollectionResponse<StationInfo>> =
        safeCall {
            api.getMetroStations(
                CacheControl.getMaxAgeUntilMidnight(),
                id
            )
        }

    suspend fun getMetroTransfers(id: Int): ApiResult<FeatureCollectionResponse<LineStationInfo>> =
        safeCall {
            api.getMetroTransfers(
                CacheControl.getMaxAgeUntilMidnight(),
                id
            )
        }
}
