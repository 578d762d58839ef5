/*
 * Immutable data-class record of one e-commerce request: date, product, HTTP method, url, body,
 * result code, response and exception text, all non-null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep
import java.util.Date

@Keep
data class EcommerceLogBO(
        val date: Date,
        val requestDescription: String,
        val operationType: EcommerceLogOperationTypeBO,
        val product: String,
        val url: String,
        val body: String,
        val resultCode: Int,
        val response: String,
        val exceptionMessage: String
) {
    companion object {
        /**
         * Same value, 300, as the constants in AppLogBO and TMobilitatLogBO, but a separate
         * declaration.
         */
        const val MAX_RESPONSE_LENGHT = 300
    }
}
