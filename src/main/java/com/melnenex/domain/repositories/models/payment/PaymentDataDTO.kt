/*
 * Holds the nullable string values of one payment request; @Keep keeps the class from being
 * stripped during code shrinking.
 */
package com.melnenex.domain.repositories.models.payment

import androidx.annotation.Keep

@Keep
class PaymentDataDTO(
    val merchantCode: String?,
    val terminal: String?,
    val currencyCode: String?,
    val amount: String?,
    val merchantUrl: String?,
    val orderPaymentCode: String?,
    val merchantGroupCode: String?,
)
