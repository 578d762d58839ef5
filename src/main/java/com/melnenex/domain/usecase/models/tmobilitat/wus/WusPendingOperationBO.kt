/*
 * Holds a pending-operation payload that Gson maps to and from JSON through the capitalized keys
 * given in each SerializedName annotation.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only rechargeOperation has a default, false, when Kotlin callers omit it.
 */
@Keep
data class WusPendingOperationBO(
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
)
