/*
 * Identifies a subscription renewal by uuid and previous product code, with an optional error
 * code.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class RenewalCaldaTroSubscriptionDTO(
    val uuid: String,
    val oldProductCode: String,
    val errorCode: String?,
)
