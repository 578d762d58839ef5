/*
 * Records one e-commerce request and its outcome; response and supportTypeEnum can be reassigned
 * after construction, and supportTypeEnum is NONE when omitted.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep
import java.util.Date

@Keep
data class EcommerceLogDTO(

    val date: Date,
    val requestDescription: String,
    val operationType: EcommerceLogOperationTypeDTO,
    val product: String,
    val url: String,
    val body: String,
    val resultCode: Int,
    var response: String,
    val exceptionMessage: String,
    var supportTypeEnum: SupportTypeEnum = SupportTypeEnum.NONE
)
