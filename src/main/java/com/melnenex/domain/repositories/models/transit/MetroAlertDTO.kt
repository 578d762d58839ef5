/*
 * Describes one metro alert: its effect, cause, disruption dates, affected entities, publications,
 * a timestamp and URLs in three languages; every field is nullable.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroAlertDTO(
        val id: Int?,
        val effect: EffectDTO?,
        val disruption_dates: List<DisruptionDateDTO>?,
        val entities: List<EntityDTO>?,
        val publications: List<PublicationDTO>?,
        val cause: CauseDTO?,
        val tstamp: Long?,
        val urlCa: String?,
        val urlEn: String?,
        val urlEs: String?
) : Serializable
