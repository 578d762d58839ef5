/*
 * Immutable voucher record whose fields are all nullable; its nested status, type and item types
 * are themselves Serializable, like the record.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class VoucherDTO (val electronicCode: String?,
                       val orderCode: String?,
                       val productName: String?,
                       val voucherStatus: VoucherStatusDTO?,
                       val voucherType: VoucherTypeDTO?,
                       val voucherItems: List<VoucherItemDTO>?,
                       val creationDate: Date?): Serializable
