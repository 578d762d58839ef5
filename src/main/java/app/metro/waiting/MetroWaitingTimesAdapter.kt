/*
 * Shows one row per TrainTimeJourneyVO with the destination, the next train time, the wait text, a
 * line icon, a real-time marker and a wait-time colour. Each binding reads only its journey and
 * the shared list size. Every bound row registers its line icon in the adapter-wide itemViews
 * list. When the last position binds, applyMatchedMaxWidth is run over that list. The separator is
 * hidden on the final row.
 */
package app.metro.waiting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.transport5.describeNextTrain
import app.transport5.nextTrainTimeText
import app.transport5.nextTrainWaitText
import app.ui.binding.MetroScheduleWaitingTimesItemBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import app.util.DimensionUtils
import mobile.noresidents.tmb.cat.models.transportInfo.TrainTimeJourneyVO

class MetroWaitingTimesAdapter(private val metroWaitingTimesList: List<TrainTimeJourneyVO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return metroWaitingTimesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MetroTimeViewHolder).bind(metroWaitingTimesList[position])
    }

    /**
     * Lives on the adapter rather than on a holder, so all view holders add their line icon here
     * and widths can be matched across rows.
     */
    val itemViews = mutableListOf<View>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = MetroScheduleWaitingTimesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MetroTimeViewHolder(itemBinding)
    }

    inner class MetroTimeViewHolder(private val itemBinding: MetroScheduleWaitingTimesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(metroTimeJourney: TrainTimeJourneyVO) {
            with(itemBinding) {
                tvDirection.text = metroTimeJourney.journeyDestiny
                tvTime.text =metroTimeJourney.nextTrainTimeText
                tvWaitingTimeMinutes.text =metroTimeJourney.nextTrainWaitText(itemBinding.root.context)
                // A null line name falls back to an empty string, and null colours fall back to 0,
                // before they are passed to showSuggestedRoute as a Subway leg.
                with(livLineIcon) {
                    showSuggestedRoute(
                        lineNumber = metroTimeJourney.lineName ?: "",
                        backgroundColor = metroTimeJourney.color ?: 0,
                        textColor = metroTimeJourney.textColor ?: 0,
                        bo = PlanItinararyLegBO.PlanItinararyLegModeBO.Subway
                    )
                    // Both minimums come from 80 converted by DimensionUtils.toPx with the row's
                    // context, so the icon never shrinks below that square.
                    minimumWidth = DimensionUtils.toPx(80, itemBinding.root.context)
                    minimumHeight = DimensionUtils.toPx(80, itemBinding.root.context)
                }
                // A recycled holder rebinds the same icon view, and the contains check keeps it
                // from being added twice.
                if (!itemViews.contains(livLineIcon)) itemViews.add(livLineIcon)
                // A theoretical time gets no left drawable (0), while any other time gets the
                // real-time icon.
                tvTime.setCompoundDrawablesWithIntrinsicBounds(
                    if (metroTimeJourney.nextTrain.teoricTime) 0 else R.drawable.ic_nearby_real_time,
                    0, 0, 0
                )

                // The same teoricTime flag picks the colour: black for theoretical and green
                // otherwise, so the icon and the colour always agree.
                val timeColor = if (metroTimeJourney.nextTrain.teoricTime)
                    ContextCompat.getColor(itemView.context, R.color.black)
                else
                    ContextCompat.getColor(itemView.context, R.color.color_waiting_times_green)
                tvWaitingTimeMinutes.setTextColor(timeColor)


                itemView.contentDescription = metroTimeJourney.describeNextTrain(itemBinding.root.context)

                // Matching runs only when the last position binds, and then covers the icons
                // collected so far; for a list of 3 it fires at adapterPosition 2.
                if (adapterPosition == metroWaitingTimesList.size - 1) {
                    itemViews.applyMatchedMaxWidth()
                }

                viewSeparator.visibility =
                    if (adapterPosition == metroWaitingTimesList.size - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }

    }
}
