/*
 * Renders one itinerary leg as a single list row. The adapter reports one item and binds legs[0].
 * Its view holder fills in the origin and destination names with clock times, dotted connector
 * lines, a duration and distance summary, a walk or bike icon, and a nested list of steps served
 * by StepsAdapter. The walking flag given at construction is passed to every bind and picks both
 * the summary prefix and the icon.
 */
package app.tripplanner3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlannerWalkItemBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import app.util2.DateFormatter
import app.sharing.applyDotsBackgroundFromResource
import tripplanner2.getDestinationName
import tripplanner2.getOriginName
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import app.tripplanner.legDistanceText
import app.tripplanner.legDurationText

class ItineraryLegAdapter(
    private val itinerary: PlanItinararyVO,
    private val walking: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is fixed at one, so onBindViewHolder only receives position 0 and shows
     * itinerary.legs[0].
     */
    override fun getItemCount() = 1

    /**
     * itinerary.legs must not be empty, since index 0 is read directly; the cast holds because
     * onCreateViewHolder only creates LegViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LegViewHolder).bindLeg(itinerary.legs.get(position), itinerary, walking)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LegViewHolder(PlannerWalkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class LegViewHolder(private val binding: PlannerWalkItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindLeg(leg: PlanItinararyLegBO, itinerary: PlanItinararyVO, walking: Boolean) {
            binding.run {
                tvTprStartAddress.text = itinerary.getOriginName()
                // A null start time leaves the clock text empty.
                tvTprStartTime.text = itinerary.startTime?.let { DateFormatter.toClockString(it) } ?: ""

                includeLineView.viewWalkDot.visibility = View.VISIBLE
                includeLineView.viewWalkLineDown.applyDotsBackgroundFromResource(root.context)

                tvTprEndAddress.text = itinerary.getDestinationName()
                tvTprEndTime.text = itinerary.endTime?.let { DateFormatter.toClockString(it) } ?: ""

                includeLineViewWalking.viewWalkDot.visibility = View.VISIBLE
                includeLineViewWalking.viewWalkLineDown.applyDotsBackgroundFromResource(root.context)
                includeLineViewDots.walkLine.applyDotsBackgroundFromResource(root.context)
                includeLineViewIntermediate.walkLine.applyDotsBackgroundFromResource(root.context)

                // The summary is an optional walk prefix and a space, then the duration, then the
                // distance in parentheses: walking gives "<walk_part_1> <duration> (<distance>)",
                // and a bike leg gives "<duration> (<distance>)".
                tvTprWalkingDistance.text = StringBuilder().apply {
                    if (walking) append(root.context.getString(R.string.trip_planner_route_detail_walk_part_1)).append(" ")
                    append(leg.legDurationText(root.context))
                    append(" (").append(leg.legDistanceText(root.context)).append(")")
                }.toString()

                // The vertical layout manager and the fall-down layout animation are set before
                // the adapter is attached, so the first layout of the steps list uses them.
                setupRecyclerView(rvTprWalkingSteps, root.context)
                rvTprWalkingSteps.adapter = StepsAdapter(leg.steps)

                // The same flag as the summary prefix: the walker icon when walking, otherwise the
                // bike icon.
                ivTprStopIcon.setImageResource(if (walking) R.drawable.ic_trip_planner_walker else R.drawable.ic_trip_planner_bike)
            }
        }

        fun setupRecyclerView(recyclerView: RecyclerView, context: Context) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_animation_fall_down)
            recyclerView.layoutAnimation = controller
        }

    }

}
