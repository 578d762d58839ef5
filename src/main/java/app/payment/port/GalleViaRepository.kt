/*
 * Serves tourist data by language: POI categories, POIs, transports and transports along one
 * route, each suspending with an ApiResult. Categories and POIs take forceDownload; the transport
 * calls do not. Recommended POI ids and cache clearing are synchronous.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiCategoryDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiDTO

interface GalleViaRepository {
    fun getRecommendedPoiIds(): List<String>
    suspend fun getTouristPoiCategories(language: String, forceDownload: Boolean): ApiResult<List<GalleViaInfoPoiCategoryDTO>>
    suspend fun getTouristTransports(language: String): ApiResult<List<GalleViaInfoDTO>>
    suspend fun getTouristPois(language: String, forceDownload: Boolean): ApiResult<List<GalleViaInfoPoiDTO>>
    suspend fun getTouristTransportsByRoute(language: String, routeId: String): ApiResult<List<GalleViaInfoDTO>>
    fun clearTouristCache()
}
