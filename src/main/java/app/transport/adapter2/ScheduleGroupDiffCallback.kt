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
        // Groups match only when the date and the schedules compare equal and the group is still
        // the last one, or still not, since only the last group shows the show-more row.
        return oldList[oldItemPosition].date == newList[newItemPosition].date
                && oldList[oldItemPosition].schedules == newList[newItemPosition].schedules
                && (oldItemPosition == oldList.size - 1) == (newItemPosition == newList.size - 1)
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition].date == newList[newItemPosition].date
    }
}
