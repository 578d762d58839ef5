/*
 * Turns metro alert DTOs into their domain counterparts, field by field. MetroDataDTO.toMetroData
 * walks the alerts, and each alert maps its nested effect, dates, entities, publications and cause
 * through the smaller mappers here. A missing nested part stays null rather than becoming an empty
 * list, so callers must tell a missing collection from an empty one.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.transit.CauseDTO
import com.melnenex.domain.repositories.models.transit.DisruptionDateDTO
import com.melnenex.domain.repositories.models.transit.EffectDTO
import com.melnenex.domain.repositories.models.transit.EntityDTO
import com.melnenex.domain.repositories.models.transit.MetroAlertDTO
import com.melnenex.domain.repositories.models.transit.MetroDataDTO
import com.melnenex.domain.repositories.models.transit.PublicationDTO

import app.transit.DisruptionCause
import app.transit.DisruptionDate
import app.transit.EffectBO
import app.transit.EntityBO
import app.transit.MetroAlert
import app.transit.MetroDataBO
import app.transit.Publication

fun CauseDTO.toCause() = DisruptionCause(code)

fun DisruptionDateDTO.toDisruptionDate() = DisruptionDate(begin_date, end_date)
fun List<DisruptionDateDTO>.toDisruptionDates(): List<DisruptionDate> {
    return map{
        it.toDisruptionDate()
    }
}

fun EffectDTO.toEffect() = EffectBO(code, status, type)

/**
 * The eight arguments are positional, so their order must match EntityBO's constructor; swapping
 * two arguments of the same type would still compile and assign the wrong values.
 */
fun EntityDTO.toEntity() = EntityBO(direction_code, direction_name, entrance_code, entrance_name, line_code, line_name, station_code, station_name)
fun List<EntityDTO>.toEntities(): List<EntityBO> {
    return map { it.toEntity() }
}

/**
 * Each nullable nested collection or object is mapped through a safe call, so null passes through
 * as null; the id, timestamp and three url fields are copied unchanged.
 */
fun MetroAlertDTO.toAlert() = MetroAlert(id, effect?.toEffect(), disruption_dates?.toDisruptionDates(), entities?.toEntities(), publications?.toPublications(), cause?.toCause(), tstamp, urlCa, urlEn, urlEs)
fun List<MetroAlertDTO>.toAlerts(): List<MetroAlert> {
    return map { it.toAlert() }
}

fun MetroDataDTO.toMetroData() = MetroDataBO(alerts?.toAlerts())

fun PublicationDTO.toPublication() = Publication(begin_date, end_date, headerCa, headerEn, headerEs, textCa, textEn, textEs)
fun List<PublicationDTO>.toPublications(): List<Publication>{
    return map { it.toPublication() }
}
