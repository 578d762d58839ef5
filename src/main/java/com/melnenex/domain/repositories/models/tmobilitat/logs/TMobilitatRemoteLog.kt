/*
 * Holds one remote log entry: when it happened, device and app details, the operation and support
 * kind, and a free-text message.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep
import java.util.Date

@Keep
data class TMobilitatRemoteLog(
    var dateTime: Date,
    var mobileType: String,
    var appVersion: String,
    var operationType: TmobilitatRemoteLogOperationType,
    var supportType: SupportTypeEnum,
    var message: String,
    var model: String,
    var version:String
)
