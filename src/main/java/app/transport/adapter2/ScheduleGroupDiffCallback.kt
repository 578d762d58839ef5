package app.transport.adapter2

import androidx.recyclerview.widget.DiffUtil
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO

/**
 * Keeps references to the given lists rather than copies.
 */
class ScheduleGroupDiffCallback(
    private val oldList: List<LineStopScheduleGroupVO>,
    private val newList: List<LineStopScheduleGroupVO>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Groups match only when both the date and the schedules compare equal.
        return oldList[oldItemPosition].date == newList[newItemPosition].date
                && oldList[oldItemPosition].schedules == newList[newItemPosition].schedules
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].date == newList[newItemPosition].date
    }
}
