/*
 * Exposes four independent GalleVia API calls as suspend functions, each passing a language code
 * to the injected api and returning its result through BaseRepository's executeWrapped as an
 * ApiResult. The class keeps no state beyond the api reference, so calls may run in any order.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import app.http.CacheControl
import com.melnenex.datamodule.datasources.retrofit.apis.IGalleViaApi
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiCategoryDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiDTO
import repository.BaseRepository

class GalleViaSource(
    private val api: IGalleViaApi
) : BaseRepository() {

    suspend fun fetchAllPois(language: String): ApiResult<List<GalleViaInfoPoiDTO>> {
        return executeWrapped { api.getAllPOIs(language) }
    }

    suspend fun fetchFunicularInfo(language: String): ApiResult<List<GalleViaInfoDTO>> {
        // Of the four calls, only this one sends a CacheControl value, passed ahead of the
        // language.
        return executeWrapped { api.getFunicularInfo(CacheControl.getMaxAgeUntilMidnight(), language) }
    }

    suspend fun fetchPoiCategories(language: String): ApiResult<List<GalleViaInfoPoiCategoryDTO>> {
        return executeWrapped { api.getPoiCategories(language) }
    }

    suspend fun fetchTouristRouteInfo(language: String, routeId: String): ApiResult<List<GalleViaInfoDTO>> {
        // The language goes before routeId here, matching getTouristRouteInfo's parameter order.
        return executeWrapped { api.getTouristRouteInfo(language, routeId) }
    }
}
