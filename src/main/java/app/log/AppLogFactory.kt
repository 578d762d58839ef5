/*
 * Builds AppLogBO records for one API operation, stamped with the device's manufacturer, model and
 * Android release. fromResult turns an ApiResult into a result code, a response text and an
 * optional exception text, joins them into one result string and passes everything to
 * createAppLog. createAppLog normalizes the app model before building the record.
 */
package app.log

import android.os.Build
import app.ecommerce.api.ApiResult
import com.google.gson.Gson
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO

fun createAppLog(
    appModel: String,
    appVersion: String,
    context: String,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    url: String?,
    body: String,
    result: String,
    message: String,
    duration: Long,
    tiuIntents: Int?
): AppLogBO {
    val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
    val deviceType = "Android"
    val deviceOsVersion = "$deviceType ${Build.VERSION.RELEASE}"

    // Matching ignores case and checks only the prefix, so "tmbapp-pre" becomes "TMBApp",
    // "HolaBCN" becomes "Holabarcelona", and any other model is sent as an empty string.
    val appModelFixed =
        if (appModel.startsWith("TMBApp", true)) "TMBApp"
        else if (appModel.startsWith("Hola", true)) "Holabarcelona"
        else ""

    return AppLogBO(
        context = context,
        deviceModel = deviceModel,
        deviceType = deviceType,
        deviceOsVersion = deviceOsVersion,
        appModel = appModelFixed,
        appVersion = appVersion,
        operationType = operationType,
        supportType = supportType,
        url = url,
        body = body,
        result = result,
        message = message,
        duration = duration,
        tiuIntents = tiuIntents
    )
}

fun <T> ApiResult<T>.fromResult(
    appModel: String,
    appVersion: String,
    context: String,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    url: String?,
    body: String,
    message: String,
    duration: Long,
    tiuIntents: Int? = null
): AppLogBO {
    val gson = Gson()
    var code : Int = 200
    val response: String
    var exception : String = ""

    // Loading and success count as code 200 only for ECOMMERCE support and 0 otherwise; each error
    // branch takes its code and text from the result, falling back to 0 and an empty string when
    // they are null.
    when (this) {
        is ApiResult.ApiResultLoading -> {
            if (supportType == TmbAppLogSupportTypeBO.ECOMMERCE) {
                code = 200
            } else {
                code = 0
            }
            response = "Empty"
        }
        is ApiResult.ApiResultSuccess<T> -> {
            if (supportType == TmbAppLogSupportTypeBO.ECOMMERCE) {
                code = 200
            } else {
                code = 0
            }
            // The payload is serialized with Gson, so the log carries its JSON form.
            response = gson.toJson(data)
        }
        is ApiResult.ApiResultEcommerceError -> {
            response = ""
            code = apiEcommerceError.code ?: 0
            exception = apiEcommerceError.descriptions?.esES ?: ""
        }
        is ApiResult.ApiResultHttpError -> {
            response =""
            code = this.code ?: 0
            exception = this.message ?: ""
        }
        is ApiResult.ApiResultGenericError -> {
            response = ""
            code = 0
            exception = this.message ?: ""
        }
        is ApiResult.ApiResultCanceled -> {
            response = ""
            code = 0
            exception = "PasswordError"
        }
        is ApiResult.ApiResultEmpty -> {
            response = ""
            code = 0
            exception = "NetworkError"
        }
        else -> {
            response = ""
            code = 0
        }
    }

    // For an HTTP error with code 404 and message "Not Found" this yields "Result code: 404,
    // Response:  , Exception: Not Found"; without exception text the string ends after the
    // response and its trailing space.
    val result = "Result code: $code, Response: $response " +
        if (exception.isNotEmpty()) ", Exception: $exception" else ""

    return createAppLog(
        appModel = appModel,
        appVersion = appVersion,
        context = context,
        operationType = operationType,
        supportType = supportType,
        url = url,
        body = body,
        result = result,
        message = message,
        duration = duration,
        tiuIntents = tiuIntents
    )
}
