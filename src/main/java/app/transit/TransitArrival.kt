/*
 * A serializable arrival at a stop that carries rank and order values and a subscription slot set
 * through DetailSubscription. The companion sorts lists in place by rank or by order.
 */
package app.transit

import subscription.DetailSubscription
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

class TransitArrival(
    val stopCode: String?,
    val order: Int?,
    val name: String?,
    val rank: Int?,
    private val location: LocationBO?,
    var label: String?,
    private val lineNumber: Int?
) : Serializable, DetailSubscription {

    // region subscriptions
    override fun setSubscription(subscription: SubscriptionBO) {
        // Stored in the private field declared below. Kotlin initialises properties in declaration
        // order, so this field holds null until this method is called.
        this.subscription = subscription
    }
    // endregion subscriptions

    private var mode = TransitType.bus
    /**
     * Both start null and are assigned from outside after construction.
     */
    var firstRank: Int? = null
    var secondRank: Int? = null
    private var subscription: SubscriptionBO? = null
    private var alerts: List<BusAlert> = emptyList()
    private var note = ""

    companion object {
        /**
         * Sorts in place by rank with null ranks first. Lists of zero or one entries are left
         * untouched.
         */
        fun sortByRank(list: ArrayList<TransitArrival>) {
            if (list.size > 1) list.sortWith(Comparator { a1, a2 ->
                compareValues(
                    a1.rank,
                    a2.rank
                )
            })
        }

        /**
         * Sorts in place by order on the line, with null orders first. Equal orders keep their
         * order.
         */
        fun sortByOrder(list: ArrayList<TransitArrival>) {
            list.sortWith { a1, a2 -> compareValues(a1.order, a2.order) }
        }
    }
}
