/*
 * Models a metro leg of a trip as a TransitLeg that defaults to the metro transit type and carries
 * its alerts, status colour, active flag and a subscription slot. Alert checks split alerts by
 * their planned flag, and the companion sorts lines by distance, then sub-order.
 */
package app.transit

import subscription.DetailSubscription
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

class MetroLine(
    id: String?,
    originName: String?,
    destinationName: String?,
    subOrder: Int?,
    distance: Int?,
    name: String?,
    summary: String?,
    locations: List<LocationBO>?,
    order: Int? = null,
    duration: Int? = null,
    code: String? = null,
    count: Int? = null,
    longitude: String? = null,
    latitude: String? = null,
    description: String? = null,
    transitType: TransitType? = TransitType.metro
) : TransitLeg(
    id = id,
    originName = originName,
    destinationName = destinationName,
    code = code,
    count = count,
    longitude = longitude,
    latitude = latitude,
    description = description,
    transitType = transitType,
    order = order,
    duration = duration,
    subOrder = subOrder,
    distance = distance,
    name = name,
    summary = summary,
    locations = locations
), DetailSubscription {

    var alerts: List<MetroAlert> = emptyList()
    /**
     * The getter never returns null: an unset or null value reads as GRAY.
     */
    var statusColor: AlertLevel? = null
        get() {
            return field ?: AlertLevel.GRAY
        }
    var isActive = false
    private var subscription: SubscriptionBO? = null
    /**
     * Built once at construction, so null parts become empty text. Name "L1" with a null summary
     * gives "L1 - ".
     */
    private val title = "${name ?: ""} - ${summary ?: ""}"
    var subtitle = ""

    /**
     * True when any alert is planned. The next method checks for unplanned alerts instead.
     */
    fun hasActiveAlert() = alerts.any { it.isPlanned }
    fun hasAnyAlertFlagged() = alerts.any { !it.isPlanned }

    companion object {
        /**
         * compareValues puts null before any value. Equal or both-null distances fall back to
         * sub-order. A null list returns null.
         */
        fun sortLines(busList: List<MetroLine>?) = busList?.sortedWith(Comparator { b1, b2 ->
            val result = compareValues(b1.distance, b2.distance)
            if (result == 0) compareValues(b1.subOrder, b2.subOrder) else result
        })

    }

    // region subscriptions
    override fun setSubscription(subscription: SubscriptionBO) {

    }

    override fun clearSubscription() {
        this.subscription = null
    }
    // endregion subscriptions
}
