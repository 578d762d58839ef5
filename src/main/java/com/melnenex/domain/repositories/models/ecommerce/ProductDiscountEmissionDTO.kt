/*
 * Settings for emitting a discount code: optional flags and exclusion code, plus required validity
 * rules.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The Boolean flags are nullable, so callers must handle null apart from false.
 */
@Keep
data class ProductDiscountEmissionDTO(
        val discountCode: String?,
        val generateAlways: Boolean?,
        val cumulativeEnabled: Boolean?,
        val noGenerateIfDiscountCodeAppliedToProduct: String?,
        val validityLogicType: ValidityLogicTypeDTO,
        val validityHoursNumber: Int
): Serializable
