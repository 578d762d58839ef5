/*
 * Turns a four-character expiration value AABB into BB/AA; values of any other length are returned
 * unchanged.
 */
package app.customer.util

import com.melnenex.domain.usecase.models.customer.CreditCardBO

internal fun CreditCardBO.formatExpirationDate(): String {
    return if (this.mExpirationDate.isNotEmpty() && this.mExpirationDate.length == 4)
        this.mExpirationDate.substring(2).plus("/").plus(this.mExpirationDate.substring(0, 2))
    else this.mExpirationDate
}
