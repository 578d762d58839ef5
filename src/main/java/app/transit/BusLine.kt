/*
 * Models a bus leg of a trip as a TransitLeg that also carries its alerts, selection and enabled
 * flags, and a subscription slot. Line codes map to range labels for grouping, and the companion
 * orders lists of lines for display. Operator matching and the count-9 check both read the
 * inherited leg fields.
 */
package app.transit

import subscription.DetailSubscription
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

class BusLine(
    id: String?,
    originName: String?,
    destinationName: String?,
    subOrder: Int?,
    distance: Int?,
    code: String?,
    count: Int?,
    longitude: String?,
    latitude: String?,
    description: String?,
    transitType: TransitType?,
    order: Int?,
    duration: Int?,
    name: String?,
    summary: String?,
    locations: List<LocationBO>?
) : TransitLeg(
    id = id,
    originName = originName,
    destinationName = destinationName,
    code = code,
    count = count,
    longitude = longitude,
    latitude = latitude,
    description = description,
    duration = duration,
    transitType = transitType,
    order = order,
    subOrder = subOrder,
    distance = distance,
    name = name,
    summary = summary,
    locations = locations
), DetailSubscription {

    /**
     * Starts empty and is assigned from outside after construction.
     */
    var alerts: List<BusAlert> = emptyList()
    var isSelected = false
        set
    var enabled = false
    private var label = ""
    private var subscription: SubscriptionBO? = null

    /**
     * Letter-led codes group by their first character, so "H12" gives "H". Numeric codes fall into
     * fixed bands: "45" gives "1-60" and "150" gives "141-200". "0", "250" and the empty string
     * give "".
     */
    fun getRangeLabel(codeLine: String): String {
        return when {
            codeLine.isNotEmpty() && !codeLine[0].isDigit() -> codeLine[0].toString()
            isInRange(codeLine, 1, 60) -> "1-60"
            isInRange(codeLine, 61, 100) -> "61-100"
            isInRange(codeLine, 101, 120) -> "101-120"
            isInRange(codeLine, 121, 140) -> "121-140"
            isInRange(codeLine, 141, 200) -> "141-200"
            else -> ""
        }
    }

    /**
     * If the first character is a digit, the whole string must parse as Int, otherwise toInt
     * throws NumberFormatException, as for "12A".
     */
    private fun isInRange(codeLine: String, min: Int, max: Int): Boolean {
        return codeLine.isNotEmpty() && codeLine[0].isDigit() && codeLine.toInt() in min..max
    }

    companion object {
        // Lines with count 9 go first, then by distance and sub-order
        private fun compareBusLines(b1: BusLine, b2: BusLine): Int {
            return when {
                // For example, b1 with count 9 and b2 with count 5 gives -1. Two count-9 lines
                // fall through to the distance rules.
                b1.count != null && b1.count == 9 && (b2.count == null || b2.count != 9) -> -1
                b2.count != null && b2.count == 9 && (b1.count == null || b1.count != 9) -> 1
                // Equal distances, including both null, compare by sub-order, and a null sub-order
                // on either side yields 0.
                b1.distance == b2.distance -> b2.subOrder?.let { b1.subOrder?.compareTo(it) } ?: 0
                else -> b2.distance?.let { b1.distance?.compareTo(it) } ?: 0
            }
        }

        /**
         * A null list returns null. sortedWith returns a new stable-sorted list, so ties keep
         * their input order.
         */
        fun sortBusLines(busList: List<BusLine>?) = busList?.sortedWith(Comparator { first, second ->
            compareBusLines(
                first,
                second
            )
        })

    }

    /**
     * True only for an exact string match of this line's code.
     */
    fun matchesOperators(serviceOperatorList: List<String>) =
        serviceOperatorList.contains(code)

    /**
     * Uses the same count value that puts lines first in sortBusLines.
     */
    fun isSpecialCode() = count == 9

    // region subscriptions
    override fun setSubscription(subscription: SubscriptionBO) {

    }

    override fun clearSubscription() {
        this.subscription = null
    }
    // endregion subscriptions

}
