package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep

/**
 * Business object of the payment methods available
 */
@Keep
enum class PaymentMethodBO {
    CARD,
    GOOGLE_PAY,
    BIZUM,
    /**
     * NONE is an ordinary constant, so the absence of a method can stay non-null.
     */
    NONE
}
