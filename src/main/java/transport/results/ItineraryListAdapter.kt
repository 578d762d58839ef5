/*
 * Lists trip planner itineraries, and each row shows the total duration, the start and end times,
 * a strip of leg icons, a waiting-time description and a divider. bind rebuilds the icon strip
 * from scratch on every call. Walking legs appear as time rows, and only at the start or end of
 * the trip; other legs appear as line icons separated by transfer arrows. All holders share
 * routeIconViews, the icon views of the bound rows. bind removes its own container's views from
 * that list, adds the new ones and passes the list to applyMatchedMaxWidth. Tapping a row passes
 * its itinerary to onClickRoute.
 */
package transport.results

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.timepicker.TimeRowLayout
import app.tripplanner.compactDurationText
import app.tripplanner.legRouteColor
import app.ui.binding.PlannerResultsTransportItemBinding
import app.view.makeGone
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import androidx.core.content.ContextCompat
import app.util2.DateFormatter
import app.util.DimensionUtils
import app.util2.HtmlUtils
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.ui.custom.LineIconView
import tripplanner2.buildWaitingTimeDescription
import tripplanner2.isFirstLegBicycle

class ItineraryListAdapter(
    mItineraries: List<PlanItinararyVO>,
    private val onClickRoute : (PlanItinararyVO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every holder and public. A row's entries are removed when that row is rebound, and
     * bike icons are never added.
     */
    val routeIconViews: MutableList<View> = mutableListOf()
    private val itineraries: List<PlanItinararyVO>
    /**
     * Reassigned on every onCreateViewHolder call; the holders read their own binding field
     * instead.
     */
    private lateinit var binding: PlannerResultsTransportItemBinding

    override fun getItemCount(): Int {
        return itineraries.size
    }

    init {
        itineraries = mItineraries
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itinerary = itineraries[position]
        val itineraryResultViewHolder = holder as ItineraryViewHolder
        itineraryResultViewHolder.bind(itinerary)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = PlannerResultsTransportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layout = binding.root
        return ItineraryViewHolder(layout)
    }


    /**
     * The !! throws if a null view is passed; onCreateViewHolder always passes the inflated root.
     */
    inner class ItineraryViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

        // Each holder works on the views of its own item
        private val binding = PlannerResultsTransportItemBinding.bind(itemView)

        /**
         * Appends an arrow with 8dp horizontal margins to the end of the icon strip, so calling
         * order decides where it appears.
         */
        private fun addTransferArrow(context: Context) {
            val arrowIconImage = ImageView(context)
            arrowIconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_trip_planner_arrow
                )
            )
            val arrowLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = DimensionUtils.dpToPx(8, context)
            arrowLayoutParams.setMargins(margin, 0, margin, 0)
            arrowIconImage.layoutParams = arrowLayoutParams
            binding.iconsContainer.addView(arrowIconImage)
        }

        fun bind(planItinerary: PlanItinararyVO) {

            // The views must leave the shared list before removeAllViews, because the match is on
            // their parent, and views removed from the container no longer have this container as
            // parent.
            if (binding.iconsContainer.childCount != 0) {
                routeIconViews.removeAll { it.parent == binding.iconsContainer }
                binding.iconsContainer.removeAllViews()
            }

            val context = itemView.context
            // The listener is replaced on each bind, so a recycled row reports the itinerary it
            // now shows.
            itemView.setOnClickListener { onClickRoute(planItinerary) }

            // show total trip time elapsed
            binding.totalTripTimeText.text = planItinerary.compactDurationText(context)

            // Trip start-end times
            if (null != planItinerary.startTime && null != planItinerary.endTime) {
                // Times are shown only when both ends are known; otherwise the text is cleared so
                // a recycled row shows no old times.
                val tripTimesText = (DateFormatter.formatTime(planItinerary.startTime)
                        + " - "
                        + DateFormatter.formatTime(planItinerary.endTime))
                binding.tripTimesText.text = tripTimesText
            } else {
                binding.tripTimesText.text = ""
            }

            // Leg icons: walking time at the ends, route icons for the other legs
            for (leg in planItinerary.legs) {
                if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                    // indexOf returns the first equal leg, so if two legs are equal both get the
                    // first one's index.
                    val idx = planItinerary.legs.indexOf(leg)
                    val isTheLastLeg = idx == planItinerary.legs.size - 1
                    // Walking legs in the middle of the trip produce no view at all.
                    if (idx == 0 || isTheLastLeg) {
                        val timeRow = TimeRowLayout(context)
                        var time = leg.durationInMinutes()
                        // A leading walk is merged with a directly following walk, e.g. 3 and 2
                        // minutes show as 5.
                        if (idx == 0 && planItinerary.legs.size > 1) {
                            val legNext = planItinerary.legs[1]
                            if (legNext.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                                time += legNext.durationInMinutes()
                            }
                        }
                        // A zero-minute walk is shown as 1 minute.
                        if (time == 0L) {
                            time = 1
                        }
                        timeRow.setTime(
                            time
                        )
                        // This is the container's own LayoutParams object, so setting wrap content
                        // here also changes the container's params.
                        val layoutParams = binding.iconsContainer.layoutParams
                        timeRow.minimumWidth = DimensionUtils.dpToPx(40, context)
                        timeRow.minimumHeight = DimensionUtils.dpToPx(40, context)
                        layoutParams.width = WRAP_CONTENT
                        layoutParams.height = WRAP_CONTENT
                        timeRow.layoutParams = layoutParams
                        val linearLayoutParams =
                            ViewGroup.MarginLayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )
                        val margin = DimensionUtils.dpToPx(2, context)
                        linearLayoutParams.setMargins(
                            0,
                            margin,
                            0,
                            margin
                        )
                        // Only the last assignment stays, so the time row ends up with the 2dp
                        // vertical margin params.
                        timeRow.layoutParams = layoutParams
                        timeRow.layoutParams = linearLayoutParams
                        // A trailing walk gets an arrow before it when there are other legs, e.g.
                        // [Bus, Walk] gives bus icon, arrow, time row.
                        if (isTheLastLeg && planItinerary.legs.size > 1) {
                            addTransferArrow(context)
                        }
                        binding.iconsContainer.addView(timeRow)
                        if (!routeIconViews.contains(timeRow)) {
                            routeIconViews.add(timeRow)
                        }
                    }
                } else {
                    // Each non-walking leg after the first gets an arrow before it, e.g. [Walk,
                    // Metro, Walk] gives time row, arrow, metro icon, arrow, time row.
                    if (planItinerary.legs.size > 1 && planItinerary.legs.indexOf(leg) > 0) {
                        addTransferArrow(context)
                    }
                    val iconView = LineIconView(context)
                    // A leg without a short name gets an empty label.
                    val legName = leg.routeShortName ?: ""
                    val routeColor = leg.legRouteColor(context)
                    val routeContrastColor = leg.legColorText()
                    iconView.showSuggestedRoute(
                        legName,
                        routeColor,
                        routeContrastColor,
                        leg.legMode(),
                        leg,
                    )
                    // As with the time row, this changes the container's own params, and the icon
                    // ends up with the margin params set last.
                    val layoutParams = binding.iconsContainer.layoutParams
                    layoutParams.width = WRAP_CONTENT
                    layoutParams.height = WRAP_CONTENT
                    iconView.layoutParams = layoutParams
                    val linearLayoutParams =
                        ViewGroup.MarginLayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        )

                    // Margin between icons in suggested route
                    val margin = DimensionUtils.dpToPx(4, context)
                    linearLayoutParams.setMargins(0, margin, 0, margin)
                    iconView.layoutParams = layoutParams
                    iconView.layoutParams = linearLayoutParams
                    binding.iconsContainer.addView(iconView)
                    // Bike icons are shown but kept out of the shared list, so they are not passed
                    // to applyMatchedMaxWidth.
                    if (!routeIconViews.contains(iconView) &&
                        leg.legMode() != PlanItinararyLegBO.PlanItinararyLegModeBO.Bike
                    ) {
                        routeIconViews.add(iconView)
                    }
                }
            }

            // First leg waiting time
            val timeApproach = planItinerary.buildWaitingTimeDescription(context)
            // The waiting icon is hidden when the first leg is a bicycle, when the itinerary asks
            // for it to be hidden, or when the description is not time-approach info.
            if (planItinerary.isFirstLegBicycle() || planItinerary.hideWaitingTimeIcon || !timeApproach.isTimeApproachInfo) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
            }
            // The description is parsed as HTML, and an empty one hides the whole description
            // layout.
            if (timeApproach.description.isNotEmpty()) {
                binding.descriptionLayout.visibility = View.VISIBLE
                binding.descriptionText.text = HtmlUtils.fromHtml(
                    timeApproach.description
                )
            } else {
                binding.descriptionLayout.makeGone()
            }

            // hide divider for the last item
            if (bindingAdapterPosition == itineraries.size - 1) {
                binding.dividerView.visibility = View.GONE
            } else {
                binding.dividerView.visibility = View.VISIBLE
            }
            // Runs after this row's icons are added, so the list it passes also holds the views of
            // the other bound rows.
            applyMatchedMaxWidth(routeIconViews)
        }
    }
}
