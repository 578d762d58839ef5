/*
 * Renders Metro arrival rows in a RecyclerView list, one row per line and destination.
 * DIFF_CALLBACK diffs each submitted list. onCreateViewHolder inflates a row, and onBindViewHolder
 * passes the item to MetroTimeViewHolder.bind, which fills in waiting times, direction, line icon
 * and accessibility text. All holders share the adapter-level lineIconViews list: each holder adds
 * its icon once, and binding the last position matches the width of every icon collected so far.
 */
package app.metro.arrivals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.transit.hasTheoricTime
import app.ui.binding.StopDetailWaitingTimesItemBinding
import app.util.DimensionUtils
import app.view.makeGone
import app.view.makeVisible
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import transport.format.formatDirection
import transport.format.formatNextTrainWithDestination
import transport.format.formatNextTrains

/** Adapter for Metro arrival rows. */
class MetroTimeAdapter() : ListAdapter<MetroTimeJourneyBO, MetroTimeAdapter.MetroTimeViewHolder>(DIFF_CALLBACK) {
    
    /**
     * Holds the icon views of bound holders, not items, so its size follows the number of holders
     * the RecyclerView creates rather than the list length.
     */
    val lineIconViews = mutableListOf<View>()
    
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MetroTimeJourneyBO>() {
            // Row identity ignores the next trains, so a change in trains keeps the same row.
            override fun areItemsTheSame(oldItem: MetroTimeJourneyBO, newItem: MetroTimeJourneyBO): Boolean {
                // Same row when line and destination match.
                return oldItem.lineName == newItem.lineName &&
                    oldItem.lineCode == newItem.lineCode &&
                    oldItem.journeyDestiny == newItem.journeyDestiny
            }
            
            // Compares with equals, so a change in next trains for the same line and destination
            // rebinds the existing row instead of replacing it.
            override fun areContentsTheSame(oldItem: MetroTimeJourneyBO, newItem: MetroTimeJourneyBO): Boolean {
                return oldItem == newItem
            }
        }
    }
    
    inner class MetroTimeViewHolder(private val binding: StopDetailWaitingTimesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(metroTimeJourney: MetroTimeJourneyBO) {
            val context = binding.root.context
            val nextTrainsText = metroTimeJourney.formatNextTrains(context)
            
            binding.tvWaitingTime.text = nextTrainsText
            
            // Show the real-time icon only when neither of the next two trains uses a theoric time.
            val firstHasRealTime = metroTimeJourney.nextTrains?.firstOrNull()?.teoricTime != true
            // With a null or one-element nextTrains there is no second train, so it counts as
            // real-time; with null or empty nextTrains both flags are true and the icon still
            // shows. For trains [real, theoric] the second flag is false, and resource 0 means no
            // drawable.
            val secondHasRealTime = if ((metroTimeJourney.nextTrains?.size ?: 0) > 1) {
                metroTimeJourney.nextTrains?.get(1)?.teoricTime != true
            } else true
            
            binding.tvWaitingTime.setCompoundDrawablesWithIntrinsicBounds(
                if (firstHasRealTime && secondHasRealTime) R.drawable.ic_nearby_real_time else 0, 0, 0, 0
            )
            
            val directionFormatted = metroTimeJourney.formatDirection(context)
            binding.tvDirection.text = directionFormatted
            
            // Set the line icon.
            binding.livLineIcon.setPlainLine(
                metroTimeJourney.lineName ?: "",
                metroTimeJourney.color,
                metroTimeJourney.textColor
            )
            
            // A 40dp minimum keeps each icon from being smaller than that before the widths are
            // matched.
            binding.livLineIcon.minimumWidth = DimensionUtils.dpToPx(40, context)
            binding.livLineIcon.minimumHeight = DimensionUtils.dpToPx(40, context)
            
            // Each holder's icon is added once, however often the holder is bound.
            if (!lineIconViews.contains(binding.livLineIcon)) lineIconViews.add(binding.livLineIcon)

            // Add content description for accessibility
            binding.cardView.contentDescription = metroTimeJourney.formatNextTrainWithDestination(
                context
            )
            
            // Apply the same max width to all line icons once the last item is bound
            if (bindingAdapterPosition == currentList.size - 1) {
                // Runs only when the last position is bound, for example position 2 of a
                // three-item list, so it covers only the icons collected up to that point.
                lineIconViews.applyMatchedMaxWidth()
            }

            // This runs after the icon step, so when hasTheoricTime() is true the real-time
            // drawable chosen above is removed and the approximate label is shown. Otherwise the
            // label is hidden, which a recycled holder needs because it may still be showing the
            // label from an earlier row.
            if(metroTimeJourney.hasTheoricTime()){
                resetWaitingIndicator(binding)
            } else {
                binding.tvApproximateWaitingTime.makeGone()
            }

        }
        /**
         * Passing null for all four positions removes every compound drawable from the
         * waiting-time text.
         */
        private fun resetWaitingIndicator(binding: StopDetailWaitingTimesItemBinding){
            binding.tvWaitingTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvApproximateWaitingTime.makeVisible()
        }
    }    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetroTimeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = StopDetailWaitingTimesItemBinding.inflate(inflater, parent, false)
        return MetroTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MetroTimeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
