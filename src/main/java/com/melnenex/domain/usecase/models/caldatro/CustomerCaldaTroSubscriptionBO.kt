/*
 * Subscription details with plan, product and optional start and end dates; the credit card and
 * renewal flag can be reassigned.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import java.util.Date

@Keep
data class CustomerCaldaTroSubscriptionBO(
    val subscriptionPlan: String,
    val productCode: String,
    val startDate: Date?,
    val endDate: Date?,
    var creditCard: CreditCardBO?,
    var isRenewalActive: Boolean
)
