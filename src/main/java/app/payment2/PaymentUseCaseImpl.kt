/*
 * Runs a payment for an order. It fetches the payment data for the order, logs that call,
 * processes the payment through the gateway, then polls the order until it reports a successful
 * payment. launchLorlavanPayment drives the flow: the ApiResult from getPaymentData picks the
 * branch, launchPaymentWebView turns the result of processPayment into a Result, and on success
 * getFinalOrderAfterSuccessPayment polls getOrderDetail using limits read from the gateway. Each
 * remote step is logged through LogRepository with its measured duration. startPaymentActivity is
 * a separate entry point that passes the order directly to the gateway's startPayment.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.config3.ConfigBo
import app.config3.ErrorType
import app.config3.Result
import app.ecommerce.api.ApiResult
import app.ecommerce.error.toEcommerceErrorBO
import app.log.fromResult
import app.log.toAppLogDto
import kh.EcommerceLogMapper
import app.mapping.mapProductOrder
import app.mapping.toProductOrderDTO
import app.orders.buildTitleSummary
import app.payment.PaymentLanguageMapper
import app.payment.toPaymentMethodType
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.OrderRepository
import app.payment.port.PaymentGateway
import app.payment.port.SessionStore
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.payment.PaymentResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * The use case holds no mutable state of its own. Each call reads the session language, the config
 * values and the screen name from the injected collaborators, so calls do not depend on one
 * another.
 */
class PaymentUseCaseImpl(
    private val paymentRepository: PaymentGateway,
    private val languageRepository: SessionStore,
    private val ordersRepository: OrderRepository,
    private val logsRepository: LogRepository,
    private val config: ConfigBo,
    private val analyticsRepository: AnalyticsLogger,
) : PaymentUseCase {

    override fun startPaymentActivity(
        context: Context,
        productOrderBO: ProductOrderBO,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        keyRequestAuthCode: String,
        keyRequestError: String,
        keyRequestData: String?,
    ) {
        // The order is converted to a DTO before the call, and keyRequestData is forwarded as
        // keyRequestExtra without other changes.
        paymentRepository.startPayment(
            context = context,
            productOrderDTO = productOrderBO.toProductOrderDTO(),
            activityResultLauncher = activityResultLauncher,
            keyRequestAuthCode = keyRequestAuthCode,
            keyRequestError = keyRequestError,
            keyRequestExtra = keyRequestData
        )
    }

    override suspend fun launchLorlavanPayment(
        context: Context,
        productOrderBO: ProductOrderBO,
        isProduction: Boolean,
        redirectKey: String?,
        paymentMethod: PaymentMethodBO?
    ): Result<ProductOrderBO> {

        // A null order code becomes "", and that empty code is still used in the request, both log
        // URLs and the later polling.
        val orderCode = productOrderBO.orderCode.orEmpty()
        // The stored language is used as the language code. Anything outside ca, es and en, or
        // null, falls back to "es".
        val language = languageRepository.getLanguage()
            ?.takeIf { it in listOf("ca", "es", "en") }
            ?: "es"

        // --- HppLightBoxPaymentData ---
        val t0 = System.currentTimeMillis()
        // The chosen language is passed as customerId, and isProduction is passed as cardSave. A
        // null redirectKey becomes "".
        val paymentDataResult = paymentRepository.getPaymentData(
            operationId = orderCode,
            customerId = language,
            override = true,
            cardSave = isProduction,
            cardKey = redirectKey.orEmpty()
        )
        val duration = System.currentTimeMillis() - t0

        // The app log and the ecommerce log are both written before the result is examined. A
        // failed payment-data call is therefore logged the same way as a successful one.
        coroutineScope {
            val appLog = paymentDataResult.fromResult(
                appModel = config.NAME_APP,
                appVersion = config.APP_VERSION,
                context = analyticsRepository.getScreenName(),
                operationType = TmbAppLogOperationTypeBO.PUT,
                supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
                url = "ecommerceresidents/v2/sell-service/order/${orderCode}/HppLightBoxPaymentData/",
                body = "",
                message = "Pasarela de pago. Orden: ${productOrderBO.buildTitleSummary()}",
                duration = duration
            )
            logsRepository.saveAppLog(appLog.toAppLogDto())
            appLog
        }
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = paymentDataResult,
                function = "Pasarela de pago",
                operationType = EcommerceLogOperationTypeDTO.GET,
                request = productOrderBO.buildTitleSummary(),
                endPoint = "ecommerceresidents/v2/sell-service/order/${orderCode}/" +
                        "HppLightBoxPaymentData/",
                requestBody = ""
            )
        )

        return when (paymentDataResult) {
            is ApiResult.ApiResultSuccess -> {
                val paymentData = paymentDataResult.data

                // --- Lanzar WebView de pago ---
                val paymentResult = launchPaymentWebView(
                    context = context,
                    orderPaymentCode = paymentData.orderPaymentCode ?: orderCode,
                    amount = paymentData.amount?.toDoubleOrNull() ?: 0.0,
                    merchantCode = paymentData.merchantCode.orEmpty(),
                    productDescription = productOrderBO.productDescription.orEmpty(),
                    terminal = paymentData.terminal.orEmpty(),
                    currencyCode = paymentData.currencyCode.orEmpty(),
                    merchantUrl = paymentData.merchantUrl.orEmpty(),
                    languageCode = PaymentLanguageMapper.toLanguageCode(language),
                    redirectKey = redirectKey.orEmpty(),
                    isProduction = isProduction,
                    merchantGroupCode = paymentData.merchantGroupCode.orEmpty(),
                    paymentMethod = paymentMethod
                )

                when (paymentResult) {
                    is Result.Success -> {
                        val paymentResponse = paymentResult.data
                        // The authorization code is handed on so that a later ecommerce failure
                        // while polling can return it in its error.
                        getFinalOrderAfterSuccessPayment(
                            orderCode = orderCode,
                            authorizationCode = paymentResponse.authorizationCode.orEmpty()
                        )
                    }

                    is Result.GenericError -> {
                        // A null message becomes "", so callers always receive an
                        // ErrorType.GENERIC with a non-null text.
                        Result.GenericError(ErrorType.GENERIC, paymentResult.message.orEmpty())
                    }

                    is Result.EcommerceError -> {
                        Result.EcommerceError(paymentResult.apiEcommerceError)
                    }

                    else -> {
                        // Any other Result subtype from launchPaymentWebView becomes a default
                        // GenericError.
                        Result.GenericError()
                    }
                }
            }

            is ApiResult.ApiResultEcommerceError -> {
                // An ecommerce error from getPaymentData is converted to its BO form. The payment
                // itself is never attempted in this case.
                Result.EcommerceError(
                    paymentDataResult.apiEcommerceError.toEcommerceErrorBO("")
                )
            }

            // Ni ApiResultSuccess ni ApiResultEcommerceError (ApiResultGenericError entre
            // ellos) da igual el tipo concreto acá, comparten la misma respuesta final
            // GenericError().
            else -> {
                Result.GenericError()
            }
        }
    }

    private suspend fun getFinalOrderAfterSuccessPayment(
        orderCode: String,
        authorizationCode: String
    ): Result<ProductOrderBO> {
        // The values read here are used as the maximum number of polls, the total time limit and
        // the wait between polls, in that order. Units follow from how they are used: the time
        // limit is compared with elapsed milliseconds and the wait goes to delay.
        val maxRetries = paymentRepository.getPaymentStatus()
        val timeout = paymentRepository.getPaymentTimestamp()
        val pollingInterval = paymentRepository.getPaymentStartTime()
        val startTime = System.currentTimeMillis()

        // bucle con metraje de tiempo
        var retry = 0
        var orderResult: ApiResult<ProductOrderDTO>? = null
        var productOrderError: ApiEcommerceErrorBO? = null

        // The loop stops at whichever limit is reached first. For example, with 5 polls allowed, a
        // 2000 ms wait and a 7000 ms limit, polls run at about 0, 2000, 4000 and 6000 ms. After
        // the fourth wait about 8000 ms have passed, so only four polls run. If either limit is
        // zero or less, the loop never runs and the method returns GenericError().
        while (retry < maxRetries && System.currentTimeMillis() - startTime < timeout) {
            val result = ordersRepository.getOrderDetail(orderCode)
            orderResult = result

            // Only a successful response that also reports a successful payment keeps orderResult
            // set. Breaking here skips the delay, so the result returns at once.
            if (result is ApiResult.ApiResultSuccess && result.data.isOrderPaymentSucceful()) {
                break
            } else if (result is ApiResult.ApiResultEcommerceError) {
                // An ecommerce error clears orderResult but keeps productOrderError, so unless a
                // later poll succeeds the branch at the end sees the most recent ecommerce error.
                productOrderError = result.apiEcommerceError.toEcommerceErrorBO("")
                orderResult = null
            } else {
                // A successful response whose payment is not yet marked successful is treated like
                // a failure and the loop polls again. So orderResult is non-null after the loop
                // only when the loop exited through the break.
                orderResult = null
            }

            delay(pollingInterval)
            retry++
        }
        // This duration spans the whole polling loop, including the delays, not just the last
        // request.
        val duration = System.currentTimeMillis() - startTime

        // Validar y retornar
        return if (orderResult != null) {
            val orderProductDetailResult = orderResult
            coroutineScope {
                val appLog = orderProductDetailResult.fromResult(
                    appModel = config.NAME_APP,
                    appVersion = config.APP_VERSION,
                    context = analyticsRepository.getScreenName(),
                    operationType = TmbAppLogOperationTypeBO.GET,
                    supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
                    url = "ecommerceresidents/v2/sell-service/order/${orderCode}/",
                    body = "",
                    message = "Obtener orden de compra",
                    duration = duration,
                )
                logsRepository.saveAppLog(appLog.toAppLogDto())
                appLog
            }

            when (orderProductDetailResult) {
                is ApiResult.ApiResultSuccess -> {
                    val orderProductDetail = orderProductDetailResult.data
                    Result.Success(mapProductOrder(orderProductDetail, null))
                }

                else -> {
                    Result.GenericError()
                }
            }
        } else if (productOrderError?.code != null) {
            if (productOrderError.code == ApiEcommerceErrorBO.ERROR_CODE_UNAUTHORIZED_REQUEST_API_401)
                Result.EcommerceError(productOrderError)
            else
                Result.GenericError(ErrorType.ECOMMERCE_ERROR_AFTER_PAYMENT, authorizationCode)
        } else {
            // This is reached when no poll ran, or when every poll failed without an ecommerce
            // error code.
            Result.GenericError()
        }
    }

    private suspend fun launchPaymentWebView(
        context: Context,
        orderPaymentCode: String,
        amount: Double,
        merchantCode: String,
        productDescription: String,
        terminal: String,
        currencyCode: String,
        merchantUrl: String,
        languageCode: String,
        redirectKey: String,
        isProduction: Boolean,
        merchantGroupCode: String,
        paymentMethod: PaymentMethodBO?
    ): Result<PaymentResponseDTO> {
        // The payment method may be null and is converted by the extension before it is passed to
        // processPayment as the card brand.
        val cardBrand = paymentMethod.toPaymentMethodType()
        // Several values are passed under different names: the merchant URL as merchantName, the
        // language code as additionalSetting, the redirect key as merchantDirectPayment,
        // isProduction as displayPayButton and the merchant group code as merchantData.
        return when (
            val result = paymentRepository.processPayment(
                context = context,
                orderId = orderPaymentCode,
                amount = amount,
                merchantCode = merchantCode,
                description = productDescription,
                terminalNumber = terminal,
                merchantName = merchantUrl,
                currency = currencyCode,
                additionalSetting = languageCode,
                merchantDirectPayment = redirectKey,
                displayPayButton = isProduction,
                merchantData = merchantGroupCode,
                paymentMethod = cardBrand
            )
        ) {
            is ApiResult.ApiResultSuccess -> Result.Success(result.data)
            is ApiResult.ApiResultGenericError -> Result.GenericError(
                ErrorType.GENERIC,
                result.message.orEmpty()
            )

            else -> Result.GenericError()
        }
    }
}
