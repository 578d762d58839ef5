/*
 * Links an equivalent product code to a discount code and an equivalence type, and none of these
 * fields can be null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductEquivalenceBO(
        val productEquivalenceCode: String,
        val discountCode: String,
        val equivalenceType: EquivalenceTypeBO
) : Serializable
