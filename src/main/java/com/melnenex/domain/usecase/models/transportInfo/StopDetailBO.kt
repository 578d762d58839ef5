/*
 * Flat, immutable record of one stop's element, line, route, operator, family and direction
 * fields, plus ordering Ints and day-type ids. Every property is non-null, so whatever builds it
 * must supply a value for each one.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType
import java.io.Serializable

/**
 * A plain class rather than a data class, so equals and hashCode compare references, and it has no
 * copy or componentN functions.
 */
@Keep
class StopDetailBO(
    val lineRouteId: String,
    val transitNamespaceType: TransitType,
    val elementId: String,
    val elementCode: String,
    val elementName: String,
    val lineId: String,
    val lineCode: String,
    val lineName: String,
    val routeId: String,
    val routeType: String,
    val routeCode: String,
    val routeDescription: String,
    val source: String,
    val destination: String,
    val transportType: Int,
    val transportTypeDescription: String,
    val operatorId: Int,
    val operatorCode: String,
    val operatorName: String,
    val transitGroup: String,
    val familyCode: Int,
    val familyName: String,
    val order: Int,
    val familyOrder: Int,
    val lineOrder: Int,
    val directionId: Long,
    val directionName: String,
    val directionDescription: String,
    val routeColor: String,
    val picture: String,
    val data: String,
    val idDayType: Int,
    val idDayRepresentedType: Int
) : Serializable
