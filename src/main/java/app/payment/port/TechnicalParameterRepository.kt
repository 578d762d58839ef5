/*
 * Suspending fetch of technical parameters as a list wrapped in an ApiResult.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO

interface TechnicalParameterRepository {
    suspend fun getTechnicalParameters(): ApiResult<List<TechnicalParameterDTO>>
}
