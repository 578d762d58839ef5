package app.payment.port

import app.ecommerce.api.ApiResult
import app.places.GooglePlaceDetailsDTO
import app.places.GooglePlacePredictionsDTO

interface KnowledgeRepository {
    /**
     * Reuses the Google place DTOs: a query yields place predictions, a place id yields place
     * details.
     */
    suspend fun getPlacePredictions(query: String): ApiResult<List<GooglePlacePredictionsDTO.GooglePlacePrediction?>?>
    suspend fun getPlaceDetails(placeId: String): ApiResult<GooglePlaceDetailsDTO>
}
