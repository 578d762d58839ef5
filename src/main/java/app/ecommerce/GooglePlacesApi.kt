package app.ecommerce

import app.ecommerce.api.ApiResult
import app.places.GooglePlaceDetailsDTO
import app.places.GooglePlacePredictionsDTO
import com.melnenex.datamodule.datasources.retrofit.apis.IGooglePlacesApi
import repository.BaseRepository

/** The places search API: suggestions for a text and the details of a place. */
class GooglePlacesApi(private val api: IGooglePlacesApi) : BaseRepository() {

    suspend fun getGoogleSuggestions(filter: String, key: String): ApiResult<GooglePlacePredictionsDTO> =
        safeApiCall { api.getGoogleSuggestions(filter, key) }

    suspend fun getPlaceDetails(placeId: String, key: String): ApiResult<GooglePlaceDetailsDTO> =
        safeApiCall { api.getGooglePlaceDetails(placeId, key) }
}
