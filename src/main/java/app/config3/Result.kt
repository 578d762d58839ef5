package app.config3

import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO

/**
 * Clase genérica para los diferentes estados que pueden tener las peticiones del datasource
 */
sealed class Result<out T> {
    object Idle : Result<Nothing>()
    object Loading : Result<Nothing>()
    /**
     * T is bounded by Any, so data is never null.
     */
    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Both fields have defaults: the GENERIC code and an empty message.
     */
    data class GenericError(
        val code: ErrorType = ErrorType.GENERIC,
        val message: String = ""
    ) : Result<Nothing>()

    data class EcommerceError(val apiEcommerceError: ApiEcommerceErrorBO) : Result<Nothing>()
}
