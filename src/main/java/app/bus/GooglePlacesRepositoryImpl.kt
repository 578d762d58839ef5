/*
 * Gets place predictions and place details through GooglePlacesApi, attaching GOOGLE_PLACES_KEY
 * from ConfigDTO to each call. Predictions are taken out of their response object and returned as
 * a bare list, while details pass through unchanged.
 */
package app.bus

import app.ecommerce.GooglePlacesApi
import app.ecommerce.api.ApiResult
import app.payment.port.KnowledgeRepository
import app.places.GooglePlaceDetailsDTO
import app.places.GooglePlacePredictionsDTO
import com.melnenex.domain.repositories.config.ConfigDTO

class GooglePlacesRepositoryImpl(
    private val googlePlacesApi: GooglePlacesApi,
    private val configDTO: ConfigDTO
) : KnowledgeRepository {
    override suspend fun getPlacePredictions(query: String): ApiResult<List<GooglePlacePredictionsDTO.GooglePlacePrediction>> {
        val response = googlePlacesApi.getGoogleSuggestions(query, configDTO.GOOGLE_PLACES_KEY)
        // Any result other than success, whatever its kind, becomes a new generic error, so the
        // original error detail is dropped.
        return if (response is ApiResult.ApiResultSuccess) {
            // The elvis return leaves the whole function, so a successful response whose
            // predictions field is null yields a generic error rather than a success.
            ApiResult.ApiResultSuccess(response.data.predictions ?: return ApiResult.ApiResultGenericError())
        } else {
            ApiResult.ApiResultGenericError()
        }
    }

    override suspend fun getPlaceDetails(placeId: String): ApiResult<GooglePlaceDetailsDTO> =
        googlePlacesApi.getPlaceDetails(placeId, configDTO.GOOGLE_PLACES_KEY)
}
