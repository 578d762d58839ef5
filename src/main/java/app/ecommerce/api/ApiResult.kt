package app.ecommerce.api

/**
 * The T : Any bound keeps null out of Success, and the objects carry no data.
 */
sealed class ApiResult<out T> {
    object ApiResultLoading : ApiResult<Nothing>()
    data class Success<out T : Any>(val data: T) : ApiResult<T>()
    object ApiResultEmpty : ApiResult<Nothing>()
    data class EcommerceError(val apiEcommerceError: ApiEcommerceErrorDTO) : ApiResult<Nothing>()
    data class HttpError(val code: Int? = null, val message: String? = null) : ApiResult<Nothing>()
    data class GenericError(val message: String? = null) : ApiResult<Nothing>()
    object ApiResultCanceled : ApiResult<Nothing>()
}
