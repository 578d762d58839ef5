/*
 * Models an API call's outcome as one sealed state, so a when over ApiResult can cover every case
 * without an else branch.
 */
package app.ecommerce.api

/**
 * Because T is declared out, the payload-free states typed with Nothing fit any ApiResult<T>.
 */
sealed class ApiResult<out T> {
    object ApiResultLoading : ApiResult<Nothing>()
    data class ApiResultSuccess<out T : Any>(val data: T) : ApiResult<T>()
    object ApiResultEmpty : ApiResult<Nothing>()
    data class ApiResultEcommerceError(val apiEcommerceError: ApiEcommerceErrorDTO) : ApiResult<Nothing>()
    data class ApiResultHttpError(val code: Int? = null, val message: String? = null) : ApiResult<Nothing>()
    data class ApiResultGenericError(val message: String? = null) : ApiResult<Nothing>()
    object ApiResultCanceled : ApiResult<Nothing>()
}
