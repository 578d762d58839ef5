package repository

import app.ecommerce.api.ApiEcommerceErrorDTO
import app.ecommerce.api.ApiResult
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Base of the Retrofit data sources: runs a call and turns its Response into an ApiResult instead
 * of throwing. A 2xx with a body is a success and one without a body is ApiResultLoading (what the
 * use cases and the log mappers read as a completed call with nothing to return); an error status
 * whose body carries an e-commerce error code is an e-commerce error, any other an HTTP error; a
 * failed call (no connection, unreadable JSON) is a generic error.
 */
abstract class BaseRepository {

    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<out T?>): ApiResult<T> = try {
        val response = call()
        val body = response.body()
        when {
            response.isSuccessful && body != null -> ApiResult.ApiResultSuccess(body)
            response.isSuccessful -> ApiResult.ApiResultLoading
            else -> errorOf(response)
        }
    } catch (e: CancellationException) {
        ApiResult.ApiResultCanceled
    } catch (e: Exception) {
        ApiResult.ApiResultGenericError(e.message)
    }

    suspend fun <T : Any> safeCall(call: suspend () -> Response<out T?>): ApiResult<T> = safeApiCall { call() }

    suspend fun <T : Any> execute(call: suspend () -> Response<out T?>): ApiResult<T> = safeApiCall { call() }

    suspend fun <T : Any> executeWrapped(call: suspend () -> Response<out T?>): ApiResult<T> = safeApiCall { call() }

    suspend fun safeDownloadCall(call: suspend () -> Response<ResponseBody>): ApiResult<ResponseBody> = safeApiCall { call() }

    private fun errorOf(response: Response<*>): ApiResult<Nothing> {
        val error = try {
            Gson().fromJson(response.errorBody()?.string(), ApiEcommerceErrorDTO::class.java)
        } catch (e: Exception) {
            null
        }
        return if (error?.code != null) ApiResult.ApiResultEcommerceError(error)
        else ApiResult.ApiResultHttpError(response.code(), response.message())
    }
}
