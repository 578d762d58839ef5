/*
 * Lists three recharge-request states; @Keep preserves the constant names when the code is shrunk.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class RechargeRequestedTypeDTO {

    COMUNICAT,

    COMUNICAT_I_FALLIT,

    NO_COMUNICAT
}
