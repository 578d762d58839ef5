/*
 * One bus service alert: its cause and type, its begin and end window, and the lines, routes and
 * stops it affects. No field has a SerializedName annotation, so each JSON key must match its
 * property name exactly.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class BusAlertDTO(
    val begin: Long,
    val causeId: Int,
    val causeName: String,
    val channelInfoTO: ChannelInfoDTO,
    val code: String,
    val end: Long,
    val id: Int,
    val linesAffected: List<LinesAffectedDTO>,
    val modified: Long,
    val routesAffected: List<RoutesAffectedDTO>,
    val routesAlternative: List<RoutesAlternativeDTO>,
    val scheduled: Boolean,
    val stopsAffected: List<Any>,
    val term: Int,
    val typeId: Int,
    val typeName: String
)
