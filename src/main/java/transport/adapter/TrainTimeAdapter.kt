/*
 * Shows a list of train arrivals in a RecyclerView, one row per TrainTimeVO with its line badge,
 * direction and waiting time, and any tapped row calls the one callback passed in. ListAdapter
 * diffs each submitted list through DIFF_CALLBACK, onCreateViewHolder inflates the rows, and the
 * inner holder fills them. The holders collect the line icon views in lineIconViews so that, when
 * the final row is bound, all badges can share one width.
 */
package transport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.ui.binding.StopDetailWaitingTimesItemBinding
import app.util.DimensionUtils
import app.transport5.toDirectionText
import app.view.makeGone
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.models.transportInfo.TrainTimeVO

class TrainTimeAdapter(private val onWaitingTimeClick: () -> Unit): ListAdapter<TrainTimeVO, TrainTimeAdapter.TrainTimeViewHolder>(DIFF_CALLBACK) {

    /**
     * Shared by all holders and only ever appended to, so it keeps icons from rows that have
     * scrolled off screen.
     */
    val lineIconViews: MutableList<View> = mutableListOf()

    companion object {
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<TrainTimeVO>() {
            // The waiting text is part of an item's identity, so a row whose waiting time changes
            // counts as a removed and an inserted item rather than a changed one.
            override fun areItemsTheSame(oldItem: TrainTimeVO, newItem: TrainTimeVO)
                    = oldItem.lineName == newItem.lineName
                    && oldItem.lineCode == newItem.lineCode
                    && oldItem.teoricTime == newItem.teoricTime
                    && oldItem.journeyDestiny == newItem.journeyDestiny
                    && oldItem.waitingTimes == newItem.waitingTimes

            override fun areContentsTheSame(oldItem: TrainTimeVO, newItem: TrainTimeVO)
                    = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: TrainTimeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainTimeViewHolder {
        val binding = StopDetailWaitingTimesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainTimeViewHolder(binding)
    }

    inner class TrainTimeViewHolder(private val itemBinding: StopDetailWaitingTimesItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(trainTime: TrainTimeVO) = itemBinding.run {
            itemView.setOnClickListener {
                onWaitingTimeClick()
            }
            tvWaitingTime.text = trainTime.waitingTimes
            // The real-time icon is drawn left of the text only when teoricTime is false;
            // scheduled times pass resource 0, which shows no icon.
            tvWaitingTime.setCompoundDrawablesWithIntrinsicBounds(
                if (trainTime.teoricTime) 0 else R.drawable.ic_nearby_real_time,
                0,
                0,
                0
            )
            tvDirection.text = trainTime.toDirectionText(root.context)
            livLineIcon.setPlainLine(
                trainTime.lineName ?: "",
                trainTime.lineColor,
                trainTime.lineTextColor
            )

            livLineIcon.minimumWidth = DimensionUtils.dpToPx(40, root.context)
            livLineIcon.minimumHeight = DimensionUtils.dpToPx(40, root.context)
            // The contains check stops a recycled holder from adding its own icon again, so each
            // icon view is stored once.
            if (!lineIconViews.contains(livLineIcon)) lineIconViews.add(livLineIcon)
            cardView.contentDescription = trainTime.journeyDestiny

            // Once the last item is bound, give all line icons the same width
            if (bindingAdapterPosition == currentList.size - 1) {
                // Runs each time the final row is bound, over every icon collected so far.
                lineIconViews.applyMatchedMaxWidth()
            }
            // Hidden for every row, whatever the item holds.
            tvApproximateWaitingTime.makeGone()
        }
    }
}
