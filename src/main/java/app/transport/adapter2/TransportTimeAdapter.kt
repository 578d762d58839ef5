/*
 * Shows upcoming transit arrivals, one row per TransportTimeVO, with the destination, arrival
 * time, waiting minutes and a styled line icon. ListAdapter diffs each submitted list using
 * DIFF_CALLBACK. Each bind adds its holder's line icon to the shared inflatedViews list and then
 * passes every recorded icon to applyMatchedMaxWidth, so the icons of all bound rows are handled
 * together. Real-time rows show a real-time drawable and green waiting text, theoretical rows show
 * black text and no drawable, and the last row hides its separator.
 */
package app.transport.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.transport5.formatArrivalTime
import app.transport5.formatWaitingTime
import app.transport5.lineDestinationOrDash
import app.ui.binding.BusScheduleWaitingTimesItemBinding
import app.util.DimensionUtils.dpToPx
import app.ui.util.applyLineStyle
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.models.transportInfo.TransportTimeVO

class TransportTimeAdapter(

) : ListAdapter<TransportTimeVO, TransportTimeAdapter.TransportTimeViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Gets the line icon of every holder once, so all icons can be passed to applyMatchedMaxWidth
     * together.
     */
    val inflatedViews = mutableListOf<View>()

    override fun onBindViewHolder(holder: TransportTimeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportTimeViewHolder {
        val binding = BusScheduleWaitingTimesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransportTimeViewHolder(binding)
    }

    inner class TransportTimeViewHolder(private val binding: BusScheduleWaitingTimesItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(transportTime: TransportTimeVO) {
            binding.tvDirection.text = transportTime.lineDestinationOrDash()
            binding.tvTime.text = transportTime.formatArrivalTime()
            binding.tvWaitingTimeMinutes.text = transportTime.formatWaitingTime(binding.root.context)

            // Apply line icon styling
            binding.livLineIcon.applyLineStyle(
                transportTime.lineName,
                transportTime.color,
                transportTime.textColor,
                transportTime.transitNamespaceType
            )

            // Both minimum dimensions are set to 80 dp, converted to pixels with the holder's
            // context.
            binding.livLineIcon.minimumWidth = dpToPx(80, binding.root.context)
            binding.livLineIcon.minimumHeight = dpToPx(80, binding.root.context)
            // Each holder's icon is added to the shared list once, however often it is bound.
            if (!inflatedViews.contains(binding.livLineIcon)) inflatedViews.add(binding.livLineIcon)

            // A resource id of 0 clears the start drawable, so a recycled view that last showed a
            // real-time item does not keep the icon.
            binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(
                if (transportTime.teoricTime) {
                    // Do not draw the drawable
                    0
                } else {
                    // Draw the drawable
                    R.drawable.ic_nearby_real_time
                },
                0, 0, 0
            )

            // The colour is set on every bind, so a recycled row never keeps an earlier item's
            // colour.
            val textColor = if (transportTime.teoricTime) {
                ContextCompat.getColor(itemView.context,R.color.black)
            } else {
                ContextCompat.getColor(itemView.context,R.color.color_waiting_times_green)
            }

            binding.tvWaitingTimeMinutes.setTextColor(textColor)

            // This runs on every bind over all icons recorded so far, including the icons of
            // holders now showing other rows, and the list is never cleared here.
            inflatedViews.applyMatchedMaxWidth()

            // Show/Hide separator based on position
            if (adapterPosition == currentList.size - 1) /* if last */ {
                // Only the item at the last index of currentList hides the separator, and every
                // other row shows it again because views are recycled.
                binding.viewSeparator.visibility = View.GONE
            } else {
                binding.viewSeparator.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransportTimeVO>() {
            override fun areItemsTheSame(
                oldItem: TransportTimeVO,
                newItem: TransportTimeVO
            ): Boolean {
                // Two items are the same entry only when the line, destination, global time,
                // theoretical flag, colours and namespace type all match.
                return (oldItem.lineName == newItem.lineName
                    && oldItem.lineDestination == newItem.lineDestination
                    && oldItem.globalTime == newItem.globalTime
                    && oldItem.teoricTime == newItem.teoricTime
                    && oldItem.color == newItem.color
                    && oldItem.textColor == newItem.textColor
                    && oldItem.transitNamespaceType == newItem.transitNamespaceType)
            }

            override fun areContentsTheSame(
                oldItem: TransportTimeVO,
                newItem: TransportTimeVO
            ): Boolean {
                // Contents are compared with equals, so a matched item is rebound only when equals
                // reports a difference.
                return oldItem == newItem
            }
        }
    }
}
