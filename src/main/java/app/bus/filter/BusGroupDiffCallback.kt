/*
 * Compares two BusGroupVO lists for DiffUtil. Rows count as the same group when groupName matches,
 * and as unchanged only when the whole objects are equal. A group whose name changes is therefore
 * removed and reinserted rather than updated.
 */
package app.bus.filter

import androidx.recyclerview.widget.DiffUtil
import mobile.noresidents.tmb.cat.models.transportInfo.BusGroupVO

class BusGroupDiffCallback(
    private val oldList: List<BusGroupVO>,
    private val newList: List<BusGroupVO>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val a = oldList[oldItemPosition]
        val b = newList[newItemPosition]

        return a.groupName == b.groupName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val a = oldList[oldItemPosition]
        val b = newList[newItemPosition]

        return a == b
    }
}
