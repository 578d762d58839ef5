/*
 * Tells DiffUtil how to compare two order lists. Rows count as the same order when their orderCode
 * matches, and as unchanged only when equals() holds. An order with the same code but different
 * data is reported as changed, not as removed and inserted.
 */
package app.orders4

import androidx.recyclerview.widget.DiffUtil
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO

class OrdersDiffCallback(private val oldList: List<HistoryOrderBO>, private val newList: List<HistoryOrderBO>) : DiffUtil.Callback() {
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].orderCode == newList[newItemPosition].orderCode
	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
	override fun getNewListSize(): Int = newList.size
	override fun getOldListSize(): Int = oldList.size
}
