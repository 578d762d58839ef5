/*
 * Immutable data-class record of one app log entry, typed by the TmbAppLog enums; only url and
 * tiuIntents may be null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
data class AppLogBO(
    val context: String,
    val deviceModel: String,
    val deviceType: String,
    val deviceOsVersion: String,
    val appModel: String,
    val appVersion: String,
    val operationType: TmbAppLogOperationTypeBO,
    val supportType: TmbAppLogSupportTypeBO,
    val url: String?,
    val body: String,
    val result: String,
    val message: String,
    val duration: Long,
    val tiuIntents: Int?
) {
    companion object {
        /**
         * Compile-time constant 300, readable as AppLogBO.MAX_RESPONSE_LENGHT without an instance.
         */
        const val MAX_RESPONSE_LENGHT = 300
    }
}
