/*
 * Shows schedule rows grouped by date. Each group row holds its own nested list of schedules, and
 * a show-more row under the last group calls loadNextPage. Every change to the groups goes through
 * updateGroups, which diffs the old contents against the new ones with ScheduleGroupDiffCallback
 * before replacing them.
 */
package app.transport.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dates.formatLocalDate
import app.ui.binding.StopScheduleGroupItemBinding
import mobile.noresidents.tmb.cat.models.transportInfo.LineStopScheduleGroupVO

class ScheduleGroupAdapter(
    private val loadNextPage: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val scheduleGroups: MutableList<LineStopScheduleGroupVO> =
        mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StopScheduleGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates GroupViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        (holder as GroupViewHolder).bind(scheduleGroups[pos])
    }

    override fun getItemCount() = scheduleGroups.size

    fun updateGroups(newScheduleGroups: List<LineStopScheduleGroupVO>) {
        // The callback keeps a reference to scheduleGroups itself, not a copy, so the diff must be
        // computed before clear(); otherwise the old side would already be empty.
        val diffCallback = ScheduleGroupDiffCallback(scheduleGroups, newScheduleGroups)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        scheduleGroups.clear()
        scheduleGroups.addAll(newScheduleGroups)
        // Updates are dispatched after the contents are swapped, so rebinds triggered by them read
        // the new groups.
        diffResult.dispatchUpdatesTo(this)
    }

    fun clearSchedules() {
        // Diffing against an empty list removes every group row.
        updateGroups(listOf())
    }

    inner class GroupViewHolder(
        private val binding: StopScheduleGroupItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(scheduleGroup: LineStopScheduleGroupVO) {
            // When bindingAdapterPosition is 0 the date row is hidden. Every other group shows the formatted date
            // with its first letter uppercased.
            binding.llDate.visibility = if (bindingAdapterPosition == 0)
                View.GONE
            else {
                binding.tvDate.text = scheduleGroup.date.formatLocalDate()
                // Capitalizar primera letra
                binding.tvDate.text = binding.tvDate.text
                    .toString()
                    .replaceFirstChar { char ->
                        char.uppercase()
                    }
                View.VISIBLE
            }

            // A new nested adapter per bind gives each group a fresh icon list, so widths are
            // matched only within that group.
            val scheduleAdapter = LineScheduleAdapter()
            scheduleAdapter.submitList(scheduleGroup.schedules)
            binding.rvSchedule.setAdapter(scheduleAdapter)

            // Only the group whose bindingAdapterPosition equals the last index shows the show-more row. The else
            // branch hides it on recycled views.
            if (bindingAdapterPosition == scheduleGroups.size - 1) {
                // loadNextPage takes no arguments, so the caller must track which page comes next.
                binding.llShowMoreDays.setOnClickListener {
                    loadNextPage.invoke()
                }
                binding.llShowMoreDays.visibility = View.VISIBLE
            } else
                binding.llShowMoreDays.visibility = View.GONE
        }
    }
}
