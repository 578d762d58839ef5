/*
 * Describes a voucher with its codes, status, type, items and creation date, and is marked
 * Serializable for Java serialization.
 */
package com.melnenex.domain.usecase.models.vouchers

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Date

@Keep
data class VoucherBO(
        val electronicCode: String?,
        val orderCode: String?,
        val productName: String?,
        val voucherStatus: VoucherStatusBO?,
        val voucherType: VoucherTypeBO?,
        val voucherItems: List<VoucherItemBO>?,
        val creationDate: Date?
) : Serializable {
    /**
     * These body properties sit outside the constructor, so the generated equals, hashCode, copy
     * and toString ignore them; the code type starts as DEFAULT.
     */
    var electronicCodeType: VoucherCodeTypeBO = VoucherCodeTypeBO.DEFAULT
    var superProductDescription: String? = null
    var superproductName: String? = null
}
