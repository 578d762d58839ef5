/*
 * Records one request with its support, communication and operation types, date, url, body, result
 * code, response and exception message; only response can be reassigned.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TMobilitatLogDTO(
    val requestDescription: String,
    val supportType: TmobilitatLogSupportTypeDTO,
    val communicationType: TmobilitatLogCommunicationTypeDTO,
    val operationType: TmobilitatLogOperationTypeDTO,
    val date: Date,
    val url: String,
    val body: String,
    val resultCode: Int,
    var response: String,
    val exceptionMessage: String
)
