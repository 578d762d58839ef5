/*
 * One page of order history: links, limit, start, size and the orders, with data-class equals and
 * hashCode over all five fields.
 */
package app.orders

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderLinkBO
import java.io.Serializable

data class HistoryOrderList(
        val links: HistoryOrderLinkBO?,
        val limit: Int,
        val start: Int,
        val size: Int,
        val orders: List<HistoryOrderBO>?

) : Serializable {

    /**
     * The printed label says HistoryOrderListBO, not the class name.
     */
    override fun toString(): String {
        return "HistoryOrderListBO(" +
                "links=$links, " +
                "limit=$limit, " +
                "start=$start, " +
                "size=$size, " +
                "orders=$orders" +
                ")"
    }
}
