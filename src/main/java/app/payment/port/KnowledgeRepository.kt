package app.payment.port

import app.ecommerce.api.ApiResult
import app.places.GooglePlaceDetailsDTO
import app.places.GooglePlacePredictionsDTO

interface KnowledgeRepository {
    /**
     * Reuses the Google place DTOs: a category id yields place predictions, an article id yields
     * place details.
     */
    suspend fun getKnowledgeCategories(categoryId: String): ApiResult<List<GooglePlacePredictionsDTO.GooglePlacePrediction?>?>
    suspend fun getKnowledgeArticle(placeId: String): ApiResult<GooglePlaceDetailsDTO>
}
