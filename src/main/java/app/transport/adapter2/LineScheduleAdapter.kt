/*
 * Shows line stop schedules one row each, with destination, schedule text and a styled line icon.
 * ListAdapter diffs each submitted list on a background thread through DIFF_CALLBACK. Each bind
 * adds the row's icon to a list shared by all rows. Binding the last row hands that list to
 * applyMatchedMaxWidth.
 */
package app.transport.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.sharing.applyMatchedMaxWidth
import app.ui.binding.StopScheduleItemBinding
import app.ui.util.applyLineStyle
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleVO

class LineScheduleAdapter : ListAdapter<LineStopScheduleVO, LineScheduleAdapter.ScheduleViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Nothing in this class removes entries, so a holder that is recycled and bound again adds its
     * icon view a second time.
     */
    private val iconViews = mutableListOf<View>()

    fun getIconViews() = iconViews

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        // getItem reads from currentList, the list last committed by submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = StopScheduleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScheduleViewHolder(binding)
    }

    inner class ScheduleViewHolder(private val binding: StopScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lineStopSchedule: LineStopScheduleVO) {
            binding.tvDirection.text = lineStopSchedule.destination
            binding.tvSchedule.text = lineStopSchedule.schedule

            binding.livLineIcon.applyLineStyle(
                lineNumber = lineStopSchedule.lineName,
                color = lineStopSchedule.color,
                textColor = lineStopSchedule.textColor,
                transitNamespaceType = lineStopSchedule.transitNamespaceType
            )
            
            // Fixed minimum size for the line icon
            binding.livLineIcon.minimumWidth = DimensionUtils.toPixels(80, itemView.context)
            binding.livLineIcon.minimumHeight = DimensionUtils.toPixels(80, itemView.context)
            
            // Keep every rendered line icon so their widths can be matched.
            iconViews.add(binding.livLineIcon)

            // Once the last row is bound, match the widths of all collected icons.
            if (bindingAdapterPosition == currentList.size - 1)
                (this@LineScheduleAdapter.getIconViews()).applyMatchedMaxWidth()
        }
    }

    companion object {
        const val SPACING = 8
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LineStopScheduleVO>() {
            // Only schedule, lineName, destination and fullDateString are compared, so a change
            // only in color, textColor or transitNamespaceType counts as unchanged and the row is
            // not rebound.
            override fun areContentsTheSame(
                oldItem: LineStopScheduleVO,
                newItem: LineStopScheduleVO
            ): Boolean {
                return oldItem.schedule == newItem.schedule &&
                        oldItem.lineName == newItem.lineName &&
                        oldItem.destination == newItem.destination &&
                        oldItem.fullDateString == newItem.fullDateString
            }

            // Identity uses equals on the whole item, so any difference equals sees turns into a
            // removal plus an insertion rather than a change.
            override fun areItemsTheSame(
                oldItem: LineStopScheduleVO,
                newItem: LineStopScheduleVO
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
