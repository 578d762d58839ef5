/*
 * Turns an ApiResult into an EcommerceLogDTO that records the request details, a result code, the
 * response text and an error message. A separate mapper then copies that DTO into an
 * EcommerceLogBO and translates the operation type enum. The EcommerceLogMapper object wraps both
 * extension functions so they can be called without extension syntax.
 */
package kh

import com.google.gson.Gson
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.SupportTypeEnum
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogOperationTypeBO
import app.ecommerce.api.ApiResult
import app.ecommerce.api.ApiResult.ApiResultCanceled
import app.ecommerce.api.ApiResult.ApiResultEcommerceError
import app.ecommerce.api.ApiResult.ApiResultEmpty
import app.ecommerce.api.ApiResult.ApiResultGenericError
import app.ecommerce.api.ApiResult.ApiResultHttpError
import app.ecommerce.api.ApiResult.ApiResultLoading
import app.ecommerce.api.ApiResult.ApiResultSuccess
import java.util.Date

/**
 * Map ApiResult to EcommerceLogDTO.
 * @param description Log description.
 * @param operationType Ecommerce operation type.
 * @param product Product name.
 * @param url Url API service that it has been invoked.
 * @param body Request body info.
 * @param responseOverride Set the value if you want to replace the serialized response data with it.
 */
fun <T> ApiResult<T>.toEcommerceLog(
    description: String,
    operationType: EcommerceLogOperationTypeDTO,
    product: String,
    url: String,
    body: String,
    responseOverride: String? = null,
    productOrderSupportType: SupportTypeEnum = SupportTypeEnum.NONE,
): EcommerceLogDTO {
    // A new Gson instance is created on every call and is used only to serialize success data.
    val gson = Gson()
    // These defaults remain for branches that do not set them; for example, a generic error logs
    // code 0 and an empty response.
    var resultCode = 0
    var response = ""
    var exceptionMessage = ""
    when (this) {
        is ApiResultSuccess<*> -> {
            resultCode = 200
            // A non-null responseOverride replaces the serialized data. Otherwise data becomes
            // JSON, for example a list becomes a JSON array string.
            response = responseOverride ?: gson.toJson(data)
        }

        ApiResultLoading -> {
            // A loading result is logged as code 204 with the literal response "Empty".
            resultCode = 204
            response = "Empty"
        }

        is ApiResultEcommerceError -> {
            // A missing code becomes 0. Only the esES description is kept, and it becomes empty
            // when descriptions or esES is null.
            resultCode = apiEcommerceError.code ?: 0
            exceptionMessage = apiEcommerceError.descriptions?.esES.orEmpty()
        }

        is ApiResultHttpError -> {
            // A null HTTP code is logged as 0 and a null message as an empty string.
            resultCode = this.code ?: 0
            exceptionMessage = this.message.orEmpty()
        }

        is ApiResultGenericError -> exceptionMessage = this.message.orEmpty()

        // Fixed messages are used here, and resultCode stays 0.
        ApiResultEmpty -> exceptionMessage = "NetworkError"

        ApiResultCanceled -> exceptionMessage = "PasswordError"
    }
    // The date is the moment of mapping, not the moment the request was sent.
    val result = EcommerceLogDTO(
        date = Date(),
        requestDescription = description,
        operationType = operationType,
        product = product,
        url = url,
        body = body,
        resultCode = resultCode,
        response = response,
        exceptionMessage = exceptionMessage,
    )
    // The support type is assigned after construction rather than passed to the constructor. It
    // defaults to NONE.
    result.supportTypeEnum = productOrderSupportType
    return result
}

/**
 * Map EcommerceLogDTO to EcommerceLogBO.
 */
internal fun EcommerceLogDTO.toEcommerceLogBO(): EcommerceLogBO = EcommerceLogBO(
    date = date,
    requestDescription = requestDescription,
    operationType = operationType.toOperationTypeBO(),
    product = product,
    url = url,
    body = body,
    resultCode = resultCode,
    response = response,
    exceptionMessage = exceptionMessage,
)

/**
 * Map EcommerceLogOperationTypeDTO to EcommerceLogOperationTypeBO.
 */
fun EcommerceLogOperationTypeDTO.toOperationTypeBO(): EcommerceLogOperationTypeBO = when (this) {
    // The when expression must cover every DTO constant, so adding one requires a branch here.
    EcommerceLogOperationTypeDTO.GET -> EcommerceLogOperationTypeBO.GET
    EcommerceLogOperationTypeDTO.POST -> EcommerceLogOperationTypeBO.POST
    EcommerceLogOperationTypeDTO.PUT -> EcommerceLogOperationTypeBO.PUT
    EcommerceLogOperationTypeDTO.DELETE -> EcommerceLogOperationTypeBO.DELETE
}

/**
 * The mappers above in the object form that the use cases call.
 */
object EcommerceLogMapper {
    /**
     * The arguments are passed in order and are renamed on the way: function becomes description,
     * request becomes product, endPoint becomes url and requestBody becomes body.
     */
    fun <T> toEcommerceLog(
        result: ApiResult<T>,
        function: String,
        operationType: EcommerceLogOperationTypeDTO,
        request: String,
        endPoint: String,
        requestBody: String,
        responseOverride: String? = null,
        supportType: SupportTypeEnum = SupportTypeEnum.NONE,
    ): EcommerceLogDTO = result.toEcommerceLog(function, operationType, request, endPoint, requestBody, responseOverride, supportType)

    /**
     * The resulting BO carries no support type, because toEcommerceLogBO does not pass
     * supportTypeEnum.
     */
    fun toEcommerceLogBO(log: EcommerceLogDTO): EcommerceLogBO = log.toEcommerceLogBO()
}
