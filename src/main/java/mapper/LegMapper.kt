/*
 * Converts planner legs into PlanItinararyLegBO objects. Each leg's places, geometry, steps and
 * intermediate stops go through their own mappers, while route and timing values are copied
 * straight over. Several nullable or unknown inputs become defaults such as empty strings, 0.0 or
 * NONE constants. The places and geometry, by contrast, stay null when absent.
 */
package mapper

import app.model.Leg
import com.melnenex.domain.repositories.models.jotmbe.LegStepDTO
import com.melnenex.domain.repositories.models.jotmbe.StepDirectionDTO
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO
import com.melnenex.domain.usecase.models.tripPlanner.StepDirectionBO.*
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO as TransitNamespace

fun List<Leg>.toPlanItineraryLegs() =
    map {
        it.toPlanItineraryLeg()
    }

/**
 * Every field is set on a new BO inside also, and no assignment reads another, so their order does
 * not affect the result.
 */
fun Leg.toPlanItineraryLeg() = PlanItinararyLegBO().also {
    it.from = getFrom()?.toPlace()
    it.to = getTo()?.toPlace()
    it.mode = getMode()
    it.agencyName = getAgencyName()
    it.route = getRoute()
    it.routeShortName = getRouteShortName()
    it.routeLongName = getRouteLongName()
    it.duration = getDuration()
    it.routeColor = getRouteColor()
    it.routeTextColor = getRouteTextColor()
    it.legGeometry = getLegGeometry()?.toLegGeometry()
    it.routeId = getRouteId()
    it.routeCode = getRouteCode()?:""
    it.direction = getHeadsign()
    // Stations always start as a new empty list; nothing in this mapper fills it.
    it.stations = arrayListOf()
    it.startTime = getStartTime()
    it.endTime = getEndTime()
    it.distance = getDistance()
    // With no steps, the BO's steps field is left at its default rather than set to an empty list.
    getSteps()?.let { l ->
        it.steps = l.map { step ->
            step.toLegStep()
        }.toCollection(ArrayList())
    }
    it.rentedBike = isRentedBike()
    // A namespace string that matches no constant's value falls back to NONE.
    it.transitNameSpace = findTransitNamespace(getTransitNamespace(), TransitNamespace.NONE)
    // Null intermediate stops stay null, unlike stations, which always get an empty list.
    it.intermediateStops = getIntermediateStops()?.map { stop -> stop.toIntermediateStop() }?.toCollection(ArrayList())
}

/**
 * Matches on each constant's value field, not its enum name. A string equal to no value returns
 * default, and if several constants share a value, the first declared wins.
 */
fun findTransitNamespace(namespace: String?, default: TransitNamespace) =
    TransitNamespace.values().find { it.value == namespace } ?: default

/**
 * Directions are matched by name. Because of the else branch, any DTO constant not listed,
 * including one added later, maps to NONE instead of failing compilation.
 */
fun StepDirectionDTO.toStepDirection(): StepDirectionBO {
    return when (this) {
        StepDirectionDTO.CIRCLE_CLOCKWISE -> CIRCLE_CLOCKWISE
        StepDirectionDTO.CIRCLE_COUNTERCLOCKWISE -> CIRCLE_COUNTERCLOCKWISE
        StepDirectionDTO.CONTINUE -> CONTINUE
        StepDirectionDTO.DEPART -> DEPART
        StepDirectionDTO.ELEVATOR -> ELEVATOR
        StepDirectionDTO.EXIT_LEFT -> EXIT_LEFT
        StepDirectionDTO.EXIT_RIGHT -> EXIT_RIGHT
        StepDirectionDTO.HARD_LEFT -> HARD_LEFT
        StepDirectionDTO.HARD_RIGHT -> HARD_RIGHT
        StepDirectionDTO.LEFT -> LEFT
        StepDirectionDTO.MERGE -> MERGE
        StepDirectionDTO.RIGHT -> RIGHT
        StepDirectionDTO.SLYGHTLY_LEFT -> SLYGHTLY_LEFT
        StepDirectionDTO.SLYGHTLY_RIGHT -> SLYGHTLY_RIGHT
        StepDirectionDTO.TURN_LEFT -> TURN_LEFT
        StepDirectionDTO.TURN_RIGHT -> TURN_RIGHT
        StepDirectionDTO.UTURN_LEFT -> UTURN_LEFT
        StepDirectionDTO.UTURN_RIGHT -> UTURN_RIGHT
        StepDirectionDTO.EXIT_STATION -> EXIT_STATION
        StepDirectionDTO.ENTER_STATION -> ENTER_STATION
        StepDirectionDTO.TRANSFER_STATION -> TRANSFER_STATION
        StepDirectionDTO.FOLLOW_SIGNS -> FOLLOW_SIGNS
        else -> NONE
    }
}

/**
 * Each missing field gets a neutral default (0.0 distance, NONE direction, empty street name), so
 * LegStepBO is never built with null.
 */
fun LegStepDTO.toLegStep() = LegStepBO(
    distance ?: 0.0,
    relativeDirection?.toStepDirection() ?: StepDirectionBO.NONE,
    streetName ?: ""
)
