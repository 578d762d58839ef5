/*
 * Lists the two customer kinds that a billing record can carry.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class BillingDataCustomerTypeBO : Serializable {
    PARTICULAR,
    PROFESSIONAL
}
