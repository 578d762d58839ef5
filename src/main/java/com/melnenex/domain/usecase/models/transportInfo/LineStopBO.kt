/*
 * Holds one line's stop: fixed identity data from the constructor, plus mutable fields that
 * callers fill in afterwards, such as waiting times, alerts, transfers, elevators and
 * subscriptions. Setting lines also sets mainLine, so the two stay in step only when callers
 * assign lines. equals and hashCode read only constructor properties, so two stops that differ
 * only in waiting times, alerts, lines or ordering fields still compare equal and hash alike.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep

import subscription.DetailSubscription

import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import app.transit.BusAlert
import app.transit.MetroAlert
import app.transit.TransitLeg
import app.transit.TransitType

import java.io.Serializable

@Keep
data class LineStopBO(
    var transitNamespaceType: TransitType,
    val lineName: String,
    val destination: String,
    val lineRouteId: String,
    val code: String,
    val directionId: Long,
    val elementName: String,
    val picture: String,
    val order: Int,
    val idDayType: Int,
    val idDayRepresentedType: Int,
    val accesibility: Int,
    var color: Int?,
    val location: LocationBO?,
    val lineCode: String,
    val schedules: List<String>,
    val transitNameSpaceElement: TransitType,
    val routeId: String
) : Serializable {

    var lineOrder = 0
    var lineOrderFamily = 0
    var hasScheduleOrWaitingTimes = false
    var textColor = 0

    // Setting the lines also picks the one matching lineCode as the main line.
    var lines: List<TransitLeg> = emptyList()
        set(value) {
            field = value
            // find returns the first leg whose id equals lineCode, or null when none matches or
            // the list is empty. For example, with legs whose ids are "A" and "B" and a lineCode
            // of "B", mainLine becomes the "B" leg.
            mainLine = value.find { it.id == lineCode }
        }

    /**
     * This has a public setter, so a direct assignment can leave it out of step with lines until
     * lines is set again.
     */
    var mainLine: TransitLeg? = null
    var metroStationEntrances: List<BrimeLiaBO> = emptyList()
    var busWaitingTimes: List<BusTimeBusLineBO>? = null
    var trainWaitingTimes: List<TrainTimeBO> = emptyList()
    var metroStationWaitingTimes: List<MetroTimeJourneyBO>? = null
    var metroStationElevators: MetroStationElevatorsStationBO? = null
    var metroStationAlerts: List<MetroAlert>? = null
    var metroLineAlerts: List<MetroAlert>? = null
    var busAlerts: List<BusAlert>? = null
    var lineTransfers: List<CoreLineTransferBO> = emptyList()
    var stopTransfers: List<CoreStopTransferBO> = emptyList()
    var transfersForLineDetail: List<CoreStopTransferBO> = emptyList()
    var iSubscription: DetailSubscription? = null
    var stopSubscription: SubscriptionBO? = null

    /**
     * Overrides the data-class equality, keeping the properties declared in the body out of it.
     * transitNamespaceType and transitNameSpaceElement are compared by reference with ===, and
     * every other constructor property uses ==.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LineStopBO) return false
        return transitNamespaceType === o.transitNamespaceType &&
                lineName == o.lineName &&
                destination == o.destination &&
                lineRouteId == o.lineRouteId &&
                code == o.code &&
                directionId == o.directionId &&
                elementName == o.elementName &&
                picture == o.picture &&
                order == o.order &&
                idDayType == o.idDayType &&
                idDayRepresentedType == o.idDayRepresentedType &&
                accesibility == o.accesibility &&
                color == o.color &&
                location == o.location &&
                lineCode == o.lineCode &&
                schedules == o.schedules &&
                transitNameSpaceElement === o.transitNameSpaceElement &&
                routeId == o.routeId
    }

    /**
     * Combines the same properties that equals checks, in constructor order, using the multiplier
     * 31, so objects that are equal get equal hashes. A null color or location adds 0.
     */
    override fun hashCode(): Int {
        var result = transitNamespaceType.hashCode()
        result = 31 * result + lineName.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + lineRouteId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + directionId.hashCode()
        result = 31 * result + elementName.hashCode()
        result = 31 * result + picture.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + idDayType.hashCode()
        result = 31 * result + idDayRepresentedType.hashCode()
        result = 31 * result + accesibility.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + lineCode.hashCode()
        result = 31 * result + schedules.hashCode()
        result = 31 * result + transitNameSpaceElement.hashCode()
        result = 31 * result + routeId.hashCode()
        return result
    }

}
