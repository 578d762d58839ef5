/*
 * Serves tourist points of interest and their categories from a JSON cache in SecurePrefs,
 * fetching from GalleViaSource only when needed, while transport info is fetched on every call.
 * Each cached list has its own object key and version key, written together by the cache helpers
 * and removed together by clearTouristCache. getTouristPois and getTouristPoiCategories take the
 * same steps: return the cache unless forceRefresh is set or it is empty, then compare the remote
 * config version with the stored one, then fetch and store on success.
 */
package app.bus

import app.ecommerce.GalleViaSource
import app.ecommerce.api.ApiResult
import app.config.remote.RemoteConfigWrapper
import app.payment.port.GalleViaRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiCategoryDTO
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiDTO

class GalleViaRepositoryImpl(
    private val api: GalleViaSource,
    private val preferences: SecurePrefs,
    private val remoteConfigDataSource: RemoteConfigWrapper,
    private val gson: Gson
) : GalleViaRepository {

    private fun hasPoisCache() =
        !preferences.getSerializedValue("pois_object").isNullOrEmpty()

    private fun hasPoiCategoriesCache() =
        !preferences.getSerializedValue("pois_categories_object").isNullOrEmpty()

    private fun getCachedPois(): List<GalleViaInfoPoiDTO> =
        gson.fromJson(preferences.getSerializedValue("pois_object"), PoiTypeToken().type)

    private fun getCachedPoiCategories(): List<GalleViaInfoPoiCategoryDTO> =
        gson.fromJson(
            preferences.getSerializedValue("pois_categories_object"),
            PoiCategoryTypeToken().type
        )

    /**
     * The comparison is plain string equality: remote "5" against stored "4" is outdated, "5"
     * against "05" is too, and any version counts as outdated when the cache is empty.
     */
    private fun isPoisOutdated(version: String) =
        !hasPoisCache() || version != preferences.getString("poi_version")

    private fun isPoiCategoriesOutdated(version: String) =
        !hasPoiCategoriesCache() || version != preferences.getString("pois_categories_version")

    /**
     * The list and its version are written as a pair, since isPoisOutdated reads both.
     */
    private fun cachePois(pois: List<GalleViaInfoPoiDTO>, version: String) {
        preferences.putString("pois_object", gson.toJson(pois))
        preferences.putString("poi_version", version)
    }

    private fun cachePoiCategories(
        categories: List<GalleViaInfoPoiCategoryDTO>,
        version: String
    ) {
        preferences.putString("pois_categories_object", gson.toJson(categories))
        preferences.putString("pois_categories_version", version)
    }

    /**
     * With all four keys gone, the next POI and category requests reach the api whatever
     * forceRefresh is.
     */
    override fun clearTouristCache() {
        preferences.remove("pois_categories_version")
        preferences.remove("poi_version")
        preferences.remove("pois_categories_object")
        preferences.remove("pois_object")
    }

    /**
     * Recommended POI ids are read straight from remote config and are not cached locally.
     */
    override fun getRecommendedPoiIds(): List<String> =
        remoteConfigDataSource.getStringList("my_visit_pois_recommended")

    override suspend fun getTouristPois(
        language: String,
        forceRefresh: Boolean
    ): ApiResult<List<GalleViaInfoPoiDTO>> {
        // Without forceRefresh a non-empty cache is returned even if its version is stale; the
        // version check below runs only on a forced refresh or an empty cache.
        if (!forceRefresh && hasPoisCache()) {
            return ApiResult.ApiResultSuccess(getCachedPois())
        }

        val version = remoteConfigDataSource.getStringValue("pois_smart_guide_version")
        // Reached with a cache present only when forceRefresh is set, so a forced refresh still
        // skips the network when the version matches.
        if (!isPoisOutdated(version)) {
            return ApiResult.ApiResultSuccess(getCachedPois())
        }

        val result = api.fetchAllPois(language)

        // Any non-success result, including an error, is reported as ApiResultEmpty and leaves the
        // existing cache untouched.
        return if (result is ApiResult.ApiResultSuccess) {
            cachePois(result.data, version)
            ApiResult.ApiResultSuccess(result.data)
        } else {
            ApiResult.ApiResultEmpty
        }
    }

    /**
     * Transport info is not cached; each call goes to the api.
     */
    override suspend fun getTouristTransports(language: String): ApiResult<List<GalleViaInfoDTO>> =
        api.fetchFunicularInfo(language)

    override suspend fun getTouristTransportsByRoute(
        language: String,
        routeId: String
    ): ApiResult<List<GalleViaInfoDTO>> =
        api.fetchTouristRouteInfo(language, routeId)

    override suspend fun getTouristPoiCategories(
        language: String,
        forceRefresh: Boolean
    ): ApiResult<List<GalleViaInfoPoiCategoryDTO>> {
        // Same cache-first rule as getTouristPois, using the category keys and the
        // "category_smart_guide_version" config value.
        if (!forceRefresh && hasPoiCategoriesCache()) {
            return ApiResult.ApiResultSuccess(getCachedPoiCategories())
        }

        val version = remoteConfigDataSource.getStringValue("category_smart_guide_version")
        if (!isPoiCategoriesOutdated(version)) {
            return ApiResult.ApiResultSuccess(getCachedPoiCategories())
        }

        val result = api.fetchPoiCategories(language)

        return if (result is ApiResult.ApiResultSuccess) {
            cachePoiCategories(result.data, version)
            ApiResult.ApiResultSuccess(result.data)
        } else {
            ApiResult.ApiResultEmpty
        }
    }
}
