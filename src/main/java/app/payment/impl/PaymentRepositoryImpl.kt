/*
 * Implements the PaymentGateway port on top of three collaborators. Remote config supplies polling
 * values with numeric fallbacks, EcommerceApiImpl serves payment data, and the static
 * LorlavanConfigurator and LorlavanPaymentLauncher run the in-app payment. There are two payment
 * paths. startPayment hands an Intent for PaymentActivity to the caller's launcher. processPayment
 * writes every setting into the configurator, then suspends until the nested PaymentCallback
 * resumes it with either a mapped PaymentResponseDTO or a generic error. The launch call itself
 * carries no merchant, terminal or currency values, so the configurator must be fully set before
 * it runs.
 */
package app.payment.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.config.remote.RemoteConfigWrapper
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.api.ApiResult
import app.payment.port.PaymentGateway
import com.melnenex.datamodule.repositories.payment.addonpayments.ui.PaymentActivity
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.payment.PaymentDataDTO
import com.melnenex.domain.repositories.models.payment.PaymentResponseDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.payment.CardBrand
import core.PaymentError
import core.PaymentResultListener
import core.PaymentResultResponse
import core.RedsysConfigurator as LorlavanConfigurator
import core.RedsysPaymentLauncher as LorlavanPaymentLauncher

class PaymentRepositoryImpl(
    private val ecommerceApi: EcommerceApiImpl,
    private val configDTO: ConfigDTO,
    private val remoteConfigDataSource : RemoteConfigWrapper
) : PaymentGateway {

    /**
     * Each remote value falls back to its default when missing or not a number: 3000 here and for
     * the payment timestamp, 5 for the payment status.
     */
    override fun getPaymentStartTime(): Long =
        remoteConfigDataSource.getRawString("payment_time_between_get_order").toLongOrNull() ?: 3000L

    override fun getPaymentTimestamp(): Long =
        remoteConfigDataSource.getRawString("payment_total_time_to_get_order").toLongOrNull() ?: 3000L

    override fun getPaymentStatus(): Int =
        remoteConfigDataSource.getRawString("payment_max_attemps_to_get_order").toIntOrNull() ?: 5

    override fun startPayment(
        context: Context,
        productOrderDTO: ProductOrderDTO,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        keyRequestAuthCode: String,
        keyRequestError: String,
        keyRequestExtra: String?
    ) {
        // Nothing is returned here; the outcome arrives in whatever callback the caller registered
        // for activityResultLauncher. The key strings are only forwarded into the Intent built by
        // PaymentActivity.createIntent.
        val intent = PaymentActivity.createIntent(
            context,
            productOrderDTO,
            keyRequestAuthCode,
            keyRequestError,
            keyRequestExtra
        )
        activityResultLauncher.launch(intent)
    }

    override suspend fun processPayment(
        context: Context,
        orderId: String,
        amount: Double,
        merchantCode: String,
        description: String?,
        terminalNumber: String,
        merchantName: String?,
        currency: String?,
        additionalSetting: String?,
        merchantDirectPayment: String,
        displayPayButton: Boolean,
        merchantData: String?,
        paymentMethod: CardBrand
    ): ApiResult<PaymentResponseDTO> {

        // Configuration goes through static setters, so every setting must be written before the
        // launch below, and a later processPayment call replaces all of them.
        LorlavanConfigurator.setLicense(configDTO.LORLAVAN_PAYMENTS_LICENSE)
        // Only the exact strings "integration" and "test" pick their own codes; any other
        // environment value, including a differently cased one, falls through to "2".
        when (configDTO.LORLAVAN_PAYMENT_ENVIRONMENT) {
            "integration" -> LorlavanConfigurator.setEnvironment("1")
            "test" -> LorlavanConfigurator.setEnvironment("3")
            else -> LorlavanConfigurator.setEnvironment("2")
        }
        LorlavanConfigurator.setMerchantCode(merchantCode)
        LorlavanConfigurator.setTerminal(terminalNumber)
        LorlavanConfigurator.setMerchantName(merchantName)
        LorlavanConfigurator.setCurrency(currency)
        LorlavanConfigurator.setPaymentMethod(toPaymentMethodCode(paymentMethod))
        LorlavanConfigurator.setAdditionalSetting(additionalSetting)
        LorlavanConfigurator.setMerchantData(merchantData)

        // The explicit merchant value wins whenever it is non-empty; otherwise the pay-button flag
        // decides. For example, an empty merchantDirectPayment with displayPayButton true gives
        // "REQUIRED", and with false passes null to launchPayment.
        val directPayment =
            when {
                merchantDirectPayment.isNotEmpty() -> merchantDirectPayment
                displayPayButton -> "REQUIRED"
                else -> null
            }

        // suspendCoroutine parks this coroutine until PaymentCallback calls resume, and the
        // function returns whatever ApiResult it was resumed with. A second resume would throw
        // IllegalStateException, and if neither listener method ever runs, the caller stays
        // suspended.
        return suspendCoroutine { continuation ->
            LorlavanPaymentLauncher.launchPayment(
                context,
                orderId,
                amount,
                "0",
                directPayment,
                description,
                null,
                PaymentCallback(continuation, this)
            )
        }
    }

    override suspend fun getPaymentData(
        operationId: String,
        customerId: String,
        override: Boolean,
        cardSave: Boolean,
        cardKey: String
    ): ApiResult<PaymentDataDTO> {
        // Pure delegation: the ApiResult from EcommerceApiImpl, success or error, is returned
        // unchanged.
        return ecommerceApi.getPaymentData(operationId, customerId, override, cardSave, cardKey)
    }

    private fun toPaymentMethodCode(paymentMethod: CardBrand): String {
        // The when has no else branch, so adding a CardBrand value stops compilation here until it
        // is given a code.
        return when (paymentMethod) {
            CardBrand.CARD -> "T"
            CardBrand.GOOGLE_PAY -> "xpay"
            CardBrand.BIZUM -> "z"
        }
    }

    /**
     * This is a member extension, so it can only be called with this repository in receiver scope,
     * which PaymentCallback provides through with(gateway). Each getter feeds the field of the
     * matching name.
     */
    private fun PaymentResultResponse.toPaymentResponseDTO() = PaymentResponseDTO(
        signatureValid = signatureValid(),
        ds_Amount = amount(),
        ds_Order = order(),
        ds_MerchantCode = merchantCode(),
        ds_Currency = currency(),
        ds_Response = response(),
        ds_MerchantData = merchantData(),
        ds_SecurePayment = securePayment(),
        ds_TransactionType = transactionType(),
        ds_Terminal = terminal(),
        ds_AuthorisationCode = authorisationCode(),
        ds_ConsumerLanguage = consumerLanguage(),
        ds_PayMethod = payMethod(),
        ds_Card_Number = cardNumber(),
        ds_EMV3DS = emv3ds(),
        ds_Card_Country = cardCountry(),
        ds_Card_Type = cardType(),
        ds_Card_Brand = cardBrand(),
        ds_ProcessedPayMethod = processedPayMethod(),
        ds_Card_Date = cardDate(),
        ds_MerchantIdentifier = merchantIdentifier()
    )

    /**
     * Bridges the listener-style result of LorlavanPaymentLauncher into the suspended
     * processPayment call. It holds the gateway only to reach the private toPaymentResponseDTO
     * extension.
     */
    private class PaymentCallback(
        private val continuation: Continuation<ApiResult<PaymentResponseDTO>>,
        private val gateway: PaymentRepositoryImpl
    ) : PaymentResultListener {

        override fun onError(error: PaymentError) {
            val errorMessage = buildString {
                append("paymentResultKO: Código: ${error.code()} | Descripción: ${error.description()}")
            }
            // The error code appears only in this console line; the returned ApiResult carries the
            // description alone, converted with toString.
            println(errorMessage)
            continuation.resume(ApiResult.ApiResultGenericError(error.description().toString()))
        }

        override fun onSuccess(response: PaymentResultResponse) {
            continuation.resume(ApiResult.ApiResultSuccess(with(gateway) { response.toPaymentResponseDTO() }))
        }
    }
}
