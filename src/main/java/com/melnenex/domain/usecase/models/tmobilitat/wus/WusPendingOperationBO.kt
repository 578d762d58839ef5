package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep
import bc.c_2

/**
 * rechargeOperation defaults to false, so recharge callers must pass true explicitly.
 */
@Keep
data class WusPendingOperationBO(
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
)
