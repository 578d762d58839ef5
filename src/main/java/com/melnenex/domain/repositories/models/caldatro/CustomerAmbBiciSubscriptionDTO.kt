/*
 * Describes a customer subscription; every field, including both dates, is nullable, so callers
 * must handle missing values.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CustomerAmbBiciSubscriptionDTO(
    val subscriptionPlan: String?,
    val productCode: String?,
    val startDate: Date?,
    val endDate: Date?,
)
