package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep
import bc.c_2
import java.io.Serializable

/**
 * DTO
 * WUS info.
 * The structure includes the list of the pending operations of a SUS an only one AppId value and one TokenId value
 *
 */
@Keep
data class WusPendingOperationDTO(
    @c_2("AppId")
    val appId: String,
    @c_2("SusNumber")
    val susNumber: String,
    @c_2("TokenId")
    val tokenId: String,
    @c_2("OperationIdList")
    val operationsIdList: ArrayList<String>,
    @c_2("rechargeOperation")
    val rechargeOperation: Boolean = false
): Serializable {

    /**
     * Empty susNumber yields 0; other non-numeric text or values beyond Long range throw
     * NumberFormatException. For example, "00123" gives 123.
     */
    val numericSusNumber: Long
        get() = if (susNumber.isNotEmpty()) susNumber.toLong() else 0
}
