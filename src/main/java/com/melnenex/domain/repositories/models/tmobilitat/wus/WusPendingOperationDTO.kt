package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * DTO
 * WUS info.
 * The structure includes the list of the pending operations of a SUS an only one AppId value and one TokenId value
 *
 */
@Keep
data class WusPendingOperationDTO(
    @SerializedName("AppId")
    val appId: String,
    @SerializedName("SusNumber")
    val susNumber: String,
    @SerializedName("TokenId")
    val tokenId: String,
    @SerializedName("OperationIdList")
    val operationsIdList: ArrayList<String>,
    @SerializedName("rechargeOperation")
    val rechargeOperation: Boolean = false
): Serializable {

    /**
     * Empty susNumber yields 0; other non-numeric text or values beyond Long range throw
     * NumberFormatException. For example, "00123" gives 123.
     */
    val numericSusNumber: Long
        get() = if (susNumber.isNotEmpty()) susNumber.toLong() else 0
}
