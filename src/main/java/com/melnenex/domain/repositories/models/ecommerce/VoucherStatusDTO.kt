/*
 * Fixed set of five states for VoucherDTO.voucherStatus; Java serialization writes each constant
 * by name.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class VoucherStatusDTO: Serializable {
    PENDENT_BESCANVI,
    BESCANVIAT,
    ANULLAT,
    REGULARITZAT,
    BLOQUEJAT
}
