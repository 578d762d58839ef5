/*
 * Holds one service alert with its dates and link; every field is read-only except aviso, which
 * can be reassigned.
 */
package com.melnenex.domain.usecase.models.tmobilitat.serviceAlerts

import alerts.Aviso
import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ServiceAlertBO(
    val tmbApp: Boolean,
    val title: String,
    val message: String,
    val remoteVersion: String,
    val pubDate: Date,
    val expDate: Date,
    val externalUrl: String,
    var aviso: Aviso
) : Serializable
