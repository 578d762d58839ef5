/*
 * Tells DiffUtil how the old and new deliverable lists differ. Items match only when they are
 * fully equal, and matched items count as unchanged when their type and ticket agree.
 */
package app.vouchers.ui

import androidx.recyclerview.widget.DiffUtil
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO

class DeliverableDiffCallback(private val oldList: List<DeliverableBO>, private val newList: List<DeliverableBO>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only type and ticket are compared, so a matched item whose other fields differ is
        // treated as unchanged and is not rebound.
        return oldList[oldItemPosition].type == newList[newItemPosition].type &&
                oldList[oldItemPosition].ticket == newList[newItemPosition].ticket
    }
}
