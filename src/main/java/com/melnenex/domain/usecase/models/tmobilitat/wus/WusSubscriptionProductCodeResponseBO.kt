/*
 * Wraps a single subscription product code string as a response value.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusSubscriptionProductCodeResponseBO(
    val productCode: String
)
