/*
 * Bundles one app log record: device and app details, operation and support type, request, result,
 * message and duration; only url and tiuIntents may be null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
data class AppLogDTO(
    val context: String,
    val deviceModel: String,
    val deviceType: String,
    val deviceOsVersion: String,
    val appModel: String,
    val appVersion: String,
    val operationType: TmbAppLogOperationTypeDTO,
    val supportType: TmbAppLogSupportTypeDTO,
    val url: String?,
    val body: String,
    val result: String,
    val message: String,
    val duration: Long,
    val tiuIntents: Int?
)
