/*
 * Immutable data-class record of one TMobilitat request, tagged by support, communication and
 * operation enums, with date, url, body, result code, response and exception text.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TMobilitatLogBO (
        val requestDescription: String,
        val supportType: LogSupportTypeBO,
        val communicationType: LogCommunicationTypeBO,
        val operationType: LogOperationTypeBO,
        val date: Date,
        val url: String,
        val body: String,
        val resultCode: Int,
        val response: String,
        val exceptionMessage: String
){
    companion object {
        const val MAX_RESPONSE_LENGHT = 300
    }
}
