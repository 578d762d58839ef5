/*
 * One voucher line as held in VoucherDTO.voucherItems; every field is nullable, so readers must
 * handle missing values, and it serializes along with its parent.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class VoucherItemDTO(val productCode: String?,
                          val productZoneNumber: Int?,
                          val ticketCode: String?,
                          val productName: String?,
                          val quantity: Int?,
                          val bookingDate: Date?,
                          val bookingTag: String?): Serializable
