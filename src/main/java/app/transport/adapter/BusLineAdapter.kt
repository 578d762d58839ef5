/*
 * Lists bus lines at a stop with their next one or two waiting times, using ListAdapter and
 * DIFF_CALLBACK to update rows. Each bind records the row's line icon view in attachedViews. When
 * the last position is bound, applyMatchedMaxWidth runs over all recorded icons. Operator-two rows
 * are clickable and pass their item to onWaitingTimeClick.
 */
package app.transport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import app.sharing.applyMatchedMaxWidth
import app.transit.isOperatorTwo
import app.ui.binding.StopDetailWaitingTimesItemBinding
import app.view.makeVisible
import app.util2.DateFormatter

class BusLineAdapter(private val onWaitingTimeClick: (BusTimeBusLineBO) -> Unit) :
    ListAdapter<BusTimeBusLineBO, BusLineAdapter.BusLineViewHolder>(DIFF_CALLBACK) {

    /**
     * Collects every line icon view bound so far. Recycled holders reuse the same views, so the
     * contains check keeps each view in the list once. Entries are never removed.
     */
    val attachedViews = mutableListOf<View>()

    inner class BusLineViewHolder(private val itemBinding: StopDetailWaitingTimesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(waitingTime: BusTimeBusLineBO) {
            with(itemBinding) {
                // The listener and chevron are set for operator-two rows and cleared for the
                // others.
                if (waitingTime.isOperatorTwo) root.setOnClickListener {
                    onWaitingTimeClick.invoke(waitingTime)
                } else {
                    root.setOnClickListener(null)
                }

                if (waitingTime.isOperatorTwo) {
                    ivChevronBeacon.makeVisible()
                } else {
                    ivChevronBeacon.visibility = View.GONE
                }
                this.livLineIcon.setLineNumber(
                    waitingTime.lineName.orEmpty(), waitingTime.color, waitingTime.textColor
                )
                if (!attachedViews.contains(itemBinding.livLineIcon)) {
                    attachedViews.add(itemBinding.livLineIcon)
                }

                // With no times the text is empty. With one time it holds a single value. With two
                // or more, only the first two are shown, separated by " | ".
                tvWaitingTime.text = buildString {
                    if (waitingTime.times.isNotEmpty()) {
                        val waitingTime1 = DateFormatter.formatWaitingTime(
                            waitingTime.times[0].arrivalTime,
                            waitingTime.globalTime,
                            root.context
                        )
                        // Only a formatted value exactly equal to "0 min" is replaced by the
                        // imminent-arrival string; any other text is appended as formatted. For
                        // example, times formatted as "0 min" and "5 min" show the imminent text,
                        // then " | 5 min".
                        if (waitingTime1 == "0 min") {
                            append(root.context.getString(R.string.nearby_waiting_time_inminent_text))
                        } else {
                            append(waitingTime1)
                        }

                        if (waitingTime.times.size > 1) {
                            append(" | ")
                            val waitingTime2 = DateFormatter.formatWaitingTime(
                                waitingTime.times[1].arrivalTime,
                                waitingTime.globalTime,
                                root.context
                            )
                            if (waitingTime2 == "0 min") {
                                append(root.context.getString(R.string.nearby_waiting_time_inminent_text))
                            } else {
                                append(waitingTime2)
                            }
                        }
                    }
                }
                // True if either of the first two times is theoretical. A missing second time
                // counts as false, because null == true is false.
                val shouldShowIcon =
                    waitingTime.times.firstOrNull()?.teoricTime == true || waitingTime.times.getOrNull(
                        1
                    )?.teoricTime == true
                // When shouldShowIcon is true, no start drawable is set. Otherwise the real-time
                // drawable is shown, so it appears only when neither shown time is theoretical.
                tvWaitingTime.setCompoundDrawablesWithIntrinsicBounds(
                    if (shouldShowIcon) {
                        0
                    } else {
                        R.drawable.ic_nearby_real_time
                    }, 0, 0, 0
                )

                tvDirection.text = buildString {
                    append(root.context.getString((R.string.nearby_waiting_times_direction_text)))
                    append(" ")
                    append(waitingTime.lineDestination.orEmpty())
                }

                // Width matching runs only when the row at the last list position binds. It covers
                // the icons recorded up to then, including those of rows bound earlier.
                if (bindingAdapterPosition == currentList.size - 1) {
                    applyMatchedMaxWidth(attachedViews)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BusTimeBusLineBO>() {
            // Items match only when fully equal.
            override fun areItemsTheSame(
                oldItem: BusTimeBusLineBO, newItem: BusTimeBusLineBO
            ): Boolean = oldItem == newItem

            // Contents match when name, code and global time are equal and the old times contain
            // every new time. So if the old times are [a, b] and the new are [a], the row is
            // treated as unchanged.
            override fun areContentsTheSame(
                oldItem: BusTimeBusLineBO, newItem: BusTimeBusLineBO
            ): Boolean =
                oldItem.lineName == newItem.lineName && oldItem.lineCode == newItem.lineCode && oldItem.globalTime == newItem.globalTime && oldItem.times.containsAll(
                    newItem.times
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusLineViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = StopDetailWaitingTimesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BusLineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusLineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
