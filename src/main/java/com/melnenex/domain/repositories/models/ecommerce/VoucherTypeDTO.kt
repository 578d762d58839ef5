/*
 * Two kinds for VoucherDTO.voucherType, serialized by constant name.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class VoucherTypeDTO: Serializable {
    VOUCHER_MONOPRODUCTE,
    VOUCHER_MULTIPRODUCTE
}
