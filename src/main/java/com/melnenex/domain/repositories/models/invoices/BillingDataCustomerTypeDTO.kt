/*
 * Lists the two customer kinds that a billing record can carry.
 */
package com.melnenex.domain.repositories.models.invoices

import androidx.annotation.Keep

@Keep
enum class BillingDataCustomerTypeDTO {
    PARTICULAR, PROFESSIONAL
}
