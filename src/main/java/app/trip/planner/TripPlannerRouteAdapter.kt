/*
 * Shows a planned trip as a vertical list of rows: a start row, walking legs, bus legs, rows for
 * metro and other rail-type legs, and an end row, with the row kind chosen from each
 * RouteDetailsVO's numeric type. onCreateViewHolder inflates one layout per view type, and
 * onBindViewHolder passes each row its item, or the whole itinerary for the start and end rows.
 * Bus and metro rows draw a timeline in the route colour, waiting-time text, an expandable stop
 * list and alert cards, and alert clicks go to the four constructor callbacks. The line-icon views
 * those rows create are kept in one shared list so their widths can be matched after each bind.
 */
package app.trip.planner

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import colors.formatAsHex
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO.PlanItinararyLegModeBO
import app.ui.binding.PlannerDetailsBusItemBinding
import app.ui.binding.PlannerDetailsEndItemBinding
import app.ui.binding.PlannerDetailsStartItemBinding
import app.ui.binding.PlannerDetailsWalkItemBinding
import app.ui.binding.PlannerMetroItemBinding
import app.sharing.applyDotsBackground
import app.sharing.applyDotsBackgroundFromResource
import app.sharing.applyMatchedMaxWidth
import app.sharing.setupLinearRecyclerFallDownForAdapter
import app.sharing.toStringOrEmpty
import app.util2.HtmlUtils
import app.util2.formatTime
import app.tripplanner.firstWaitingTime
import app.tripplanner.legDistanceText
import app.tripplanner.legDurationText
import app.tripplanner.legRouteColor
import app.tripplanner.secondWaitingTime
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.RouteDetailsVO
import mobile.noresidents.tmb.cat.ui.custom.LineIconView
import app.transit.BusAlert
import app.transit.MetroAlert
import tripplanner2.getDestinationName
import tripplanner2.getOriginName
import tripplanner2.describeStep
import tripplanner2.hasBusLineAlerts
import tripplanner2.hasBusStopAlerts
import tripplanner2.hasMetroLineAlerts
import tripplanner2.hasMetroStationAlerts
import app.tripplanner3.StepsAdapter
import app.view.makeGone as gone
import app.view.makeVisible as visible

/**
 * itineraries supplies one row per element, start and end rows included, while itinerary is the
 * whole plan, read only by the start and end rows. Each callback receives a code, a display name
 * and the alert list of the clicked leg.
 */
class TripPlannerRouteAdapter(
    private val context: Context,
    private val itineraries: List<RouteDetailsVO>,
    private val itinerary: PlanItinararyVO,
    private val onMetroLineAlert: (stationCode: String, stationName: String, alerts: List<MetroAlert>) -> Unit,
    private val onMetroStationAlert: (stationCode: String, stationName: String, alerts: List<MetroAlert>) -> Unit,
    private val onBusLineAlert: (lineCode: String, lineName: String, alerts: List<BusAlert>) -> Unit,
    private val onBusStopAlert: (stopCode: String, stopName: String, alerts: List<BusAlert>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are RecyclerView view types, not the RouteDetailsVO.type codes. getItemViewType
     * translates between them: data type 3 becomes TYPE_END (4), and data type 4 becomes TYPE_BUS
     * or TYPE_METRO.
     */
    companion object {
        private const val TYPE_START = 0
        private const val TYPE_WALK = 1
        private const val TYPE_METRO = 2
        private const val TYPE_BUS = 3
        private const val TYPE_END = 4
    }

    /**
     * A new DropdownAdapter replaces this on every opening of a bus or metro stop list, so it only
     * ever refers to the most recently opened list. It is read right after it is assigned in
     * onStopsDropdownClick.
     */
    private lateinit var dropdownAdapter: DropdownAdapter
    /**
     * Stays null until a walk dropdown is first opened. After that it holds the StepsAdapter of
     * the walk row opened most recently.
     */
    private var stepsAdapter: StepsAdapter? = null

    /**
     * onCreateViewHolder overwrites each of these fields whenever it inflates a view of that type,
     * so each field holds the latest inflated binding. StartViewHolder and EndViewHolder write
     * their text through these fields. WalkViewHolder, BusViewHolder and MetroViewHolder each bind
     * their own binding from itemView.
     */
    private lateinit var bindingStartItem: PlannerDetailsStartItemBinding
    private lateinit var bindingWalkItem: PlannerDetailsWalkItemBinding
    private lateinit var bindingMetroItem: PlannerMetroItemBinding
    private lateinit var bindingBusItem: PlannerDetailsBusItemBinding
    private lateinit var bindingEndItem: PlannerDetailsEndItemBinding

    /**
     * Holds every LineIconView currently placed in a bus or metro row, and all rows share it.
     * clearLineIcons removes a container's old icons from it before a new icon is added, so
     * rebinding a recycled holder replaces its entry instead of adding another.
     */
    private val addedLineViews = mutableListOf<View>()

    /**
     * Start and end rows are elements of itineraries, so no extra positions are added for them.
     */
    override fun getItemCount(): Int {
        return itineraries.size
    }

    override fun getItemViewType(position: Int): Int {
        val vo = itineraries[position]

        // Example: type 0 gives TYPE_START, 1 gives TYPE_WALK, 2 gives TYPE_METRO and 3 gives
        // TYPE_END. Type 4 gives TYPE_BUS only for a non-null bus leg. Type 4 with a null or metro
        // leg, and any unknown code such as 7, falls back to TYPE_METRO.
        return when (vo.type) {
            0 -> TYPE_START
            1 -> TYPE_WALK
            2 -> TYPE_METRO
            3 -> TYPE_END
            4 -> {
                val leg = itineraries[position].leg
                // isMetro is checked first, so a leg that reports both metro and bus is drawn as a
                // metro row.
                if (leg != null && !leg.isMetro() && leg.isBus()) {
                    TYPE_BUS
                } else TYPE_METRO
            }
            else -> TYPE_METRO
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the value getItemViewType returned when this holder was created,
        // so each cast below matches the holder class built for that type.
        val vo = itineraries[position]

        when (holder.itemViewType) {
            TYPE_START -> (holder as StartViewHolder).bind(itinerary)
            // A walk item whose leg is null is skipped: bind is not called, and the row keeps
            // whatever its view already showed.
            TYPE_WALK -> vo.leg?.let { (holder as WalkViewHolder).bind(it, position) }
            TYPE_METRO -> (holder as MetroViewHolder).bind(vo)
            TYPE_BUS -> (holder as BusViewHolder).bind(vo)
            TYPE_END -> (holder as EndViewHolder).bind(itinerary)
        }

        // Apply matched max width when the last item is bound
        if (position == itineraries.size - 1) {
            // When the last position is bound, every visible bus and metro row has already added
            // its icon, so widths are matched across all of them. Bus and metro rows bound later
            // while scrolling run the same match inside their own bind.
            applyMatchedMaxWidth(addedLineViews)
        }
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the item view
     * itself. Each branch stores the binding in the matching adapter field and then wraps its root
     * in a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_WALK -> {
                bindingWalkItem =
                    PlannerDetailsWalkItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                WalkViewHolder(bindingWalkItem.root)
            }

            TYPE_METRO -> {
                bindingMetroItem =
                    PlannerMetroItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MetroViewHolder(bindingMetroItem.root)
            }

            TYPE_BUS -> {
                bindingBusItem =
                    PlannerDetailsBusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BusViewHolder(bindingBusItem.root)
            }

            TYPE_END -> {
                bindingEndItem =
                    PlannerDetailsEndItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                EndViewHolder(bindingEndItem.root)
            }

            else -> {
                // This branch covers TYPE_START and any view type not listed above.
                createStartViewHolder(parent)
            }
        }
    }

    /**
     * Besides building the holder, this sets bindingStartItem, which StartViewHolder.bind writes
     * through. The start row therefore has to be created here before it is bound.
     */
    private fun createStartViewHolder(
        group: ViewGroup,
    ): StartViewHolder {
        bindingStartItem =
            PlannerDetailsStartItemBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false
            )
        return StartViewHolder(bindingStartItem.root)
    }

    /**
     * Returns the live mutable list itself, typed read-only, so holders see every addition and
     * removal as it happens.
     */
    fun getAddedLineViews(): List<View> = addedLineViews

    /**
     * Removes the container's current children from addedLineViews first and only then detaches
     * them. After removeAllViews the children can no longer be listed. Example: a container
     * holding one old icon loses that icon from the tracking list and ends up empty.
     */
    private fun clearLineIcons(container: ViewGroup) {
        for (i in 0 until container.childCount) {
            addedLineViews.remove(container.getChildAt(i))
        }
        container.removeAllViews()
    }

    /**
     * Writes into bindingStartItem, the binding from the most recent createStartViewHolder call,
     * rather than a binding of this holder's own itemView.
     */
    inner class StartViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        fun bind(itinerary: PlanItinararyVO) {
            bindingStartItem.tvTpdStartAddress.text = itinerary.getOriginName()
            // A null startTime gives an empty label instead of a formatted time.
            bindingStartItem.tvTpdStartTime.text = itinerary.startTime?.formatTime() ?: ""
            bindingStartItem.lineView.viewLine.visibility = View.VISIBLE
            // The start row always shows its connector line, with a dotted downward segment
            // leading to the first leg.
            bindingStartItem.lineView.viewWalkLineDown.applyDotsBackgroundFromResource(context)
        }
    }

    inner class WalkViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        private val b = PlannerDetailsWalkItemBinding.bind(itemView)

        /**
         * The label is the walk prefix string, then the duration text, then the distance in
         * brackets. Example: a duration text D and a distance text X give "<walk prefix> D (X)".
         */
        fun bind(leg: PlanItinararyLegBO, position: Int) {
            b.tvTpdWalkTimeDistance.text = b.root.context.getString(
                R.string.trip_planner_route_detail_walk_part_1
            ) + " " + leg.legDurationText(context) + " (" + leg.legDistanceText(context) + ")"

            // For route end points, a walk at position 0 (the leading walk) shows only the
            // downward connector, and a walk at any other position shows only the upward one.
            // End-point walks get no dropdown arrow and no click listener.
            if (leg.isRouteEndPoint) {
                if (position == 0) {
                    b.includeLineView.viewWalkLineUp.visibility = View.GONE
                    b.includeLineView.viewWalkLineDown.visibility = View.VISIBLE
                } else {
                    b.includeLineView.viewWalkLineUp.visibility = View.VISIBLE
                    b.includeLineView.viewWalkLineDown.visibility = View.GONE
                }
            } else {
                // Intermediate walks draw all three connector groups as dotted segments and make
                // the dots groups visible.
                b.includeLineView.viewWalkLineUp.applyDotsBackgroundFromResource(context)
                b.includeLineView.viewWalkLineDown.applyDotsBackgroundFromResource(context)
                b.includeLineViewDots.viewWalkLineUp.visibility = View.VISIBLE
                b.includeLineViewDots.viewWalkLineDown.visibility = View.VISIBLE
                b.includeLineViewDots.viewWalkLineUp.applyDotsBackgroundFromResource(context)
                b.includeLineViewDots.viewWalkLineDown.applyDotsBackgroundFromResource(context)
                b.includeLineViewDotted.root.visibility = View.VISIBLE
                b.includeLineViewDotted.viewWalkLineUp.applyDotsBackgroundFromResource(context)
                b.includeLineViewDotted.viewWalkLineDown.applyDotsBackgroundFromResource(context)

                // The down arrow appears only when the leg has steps, but the click listener below
                // is attached whatever the step count.
                if (leg.steps.isNotEmpty()) {
                    b.tvTpdWalkStationsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_trip_planner_arrow_down,
                        0,
                    )
                }

                b.llTpdWalkStationsDropdown.setOnClickListener { v -> onWalkDropdownClick(b, leg, v) }
            }
        }

        /** Handles click of walk dropdown. */
        private fun onWalkDropdownClick(
            binding: PlannerDetailsWalkItemBinding,
            leg: PlanItinararyLegBO,
            v: View?
        ) {
            // The current visibility of the steps list decides whether this click opens or closes
            // it, so repeated clicks toggle. On the first click the state comes from the layout's
            // own initial visibility.
            val stations = binding.rvTpdWalkStepsDropdown
            if (stations.visibility != View.VISIBLE) {
                binding.tvTpdWalkStationsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_trip_planner_arrow_up,
                    0,
                )
                stations.visibility = View.VISIBLE

                // The list's layout is set up again on every opening, before its adapter is
                // assigned.
                this@TripPlannerRouteAdapter.setupLinearRecyclerFallDownForAdapter(stations, context)

                // A fresh StepsAdapter is built from leg.steps on every opening and also stored in
                // the shared stepsAdapter field.
                stepsAdapter = StepsAdapter(leg.steps)
                stations.adapter = stepsAdapter
            } else {
                // Closing redraws the dotted connector before hiding the list and turning the
                // arrow back down.
                binding.includeLineViewDots.viewWalkLineUp.visibility = View.VISIBLE
                binding.includeLineViewDots.viewWalkLineDown.visibility = View.VISIBLE
                binding.includeLineViewDots.viewWalkLineUp.applyDotsBackgroundFromResource(context)
                binding.includeLineViewDots.viewWalkLineDown.applyDotsBackgroundFromResource(context)
                stations.visibility = View.GONE
                binding.tvTpdWalkStationsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_trip_planner_arrow_down,
                    0,
                )
            }
        }
    }

    inner class BusViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        private val b = PlannerDetailsBusItemBinding.bind(itemView)

        fun bind(route: RouteDetailsVO) {

            // With a null leg these four labels are set to null.
            b.tvBusTime.text = route.leg?.startTime?.formatTime()
            b.tvLastStopTime.text = route.leg?.endTime?.formatTime()
            b.tvBusAddress.text = route.leg?.from?.name
            b.tvLastStopAddress.text = route.leg?.to?.name

            b.ivLastStop.setBackgroundResource(R.drawable.ic_trip_planner_last_stop_circle)
            val color = route.leg?.legRouteColor(context)
            // The route colour is an Int. It is turned into a hex string and parsed back, then
            // applied as an SRC_ATOP filter on the circle drawable. setBackgroundResource has to
            // come first so the filter tints the new drawable.
            color?.let { b.ivLastStop.background.setColorFilter(Color.parseColor(it.formatAsHex()), PorterDuff.Mode.SRC_ATOP) }

            // Example: legStepsNumber 1 and durationInMinutes 12 give "1 <stop> 12 <min>". Any
            // other count, such as 4, uses the plural stops string.
            b.tvBusStopsDropdown.text =
                "${route.leg?.legStepsNumber()} ${if (route.leg?.legStepsNumber() == 1) {context.getString(R.string.trip_planner_detail_stop)} else {context.getString(R.string.trip_planner_detail_stops)}} ${route.leg?.durationInMinutes()} ${context.getString(R.string.general_min)}"

            route.leg?.let { b.lineViewSolid.viewWalkLine.setBackgroundColor(it.legRouteColor(context)) }

            // The number of stop names sets the collapsed line style: exactly one name draws a
            // solid line, and several names draw a dotted line. A null or empty array also draws a
            // solid line, in the else branch below.
            if (!route.stopsName.isNullOrEmpty()){
                if (route.stopsName!!.size == 1){
                    b.lineViewSolid.root.visibility = View.VISIBLE
                    b.lineViewDots.root.visibility = View.GONE
                } else {
                    b.lineViewSolid.root.visibility = View.GONE
                    b.lineViewDots.root.visibility = View.VISIBLE
                }
                // finalStops drops the last name, so ["A","B","C"] becomes ["A","B"], and a single
                // name leaves it empty, with no arrow and no listener. The cast is needed because
                // copyOf(newSize) returns an array of nullable elements.
                val finalStops = route.stopsName!!.copyOf(route.stopsName!!.size - 1) as Array<String>
                if (finalStops.isNotEmpty()){
                    b.tvBusStopsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_trip_planner_arrow_down,
                        0,
                    )
                    b.llBusStopsDropdown.setOnClickListener {
                        onStopsDropdownClick(b, route, finalStops, it)
                    }
                }
            } else {
                b.lineViewSolid.root.visible()
                b.lineViewDots.root.gone()
            }

            // These are empty strings when the leg is null, so the checks below treat a missing
            // leg as having no departures.
            val timeWaiting1 = route.leg?.firstWaitingTime(itemView.context) ?: ""
            val timeWaiting2 = route.leg?.secondWaitingTime(itemView.context) ?: ""

            // The departures row shows when at least one waiting time is non-empty. The when below
            // hides it again only in the both-empty case.
            b.llBusCardDepartures.visibility = if (timeWaiting1.isNotEmpty() || timeWaiting2.isNotEmpty()) View.VISIBLE else View.GONE
            // The real-time icon sits at the left of the text unless the leg sets
            // hideWaitingTimeIcon.
            b.tvBusCardDepartures.setCompoundDrawablesWithIntrinsicBounds(
                if (route.leg?.hideWaitingTimeIcon == true) 0 else R.drawable.ic_trip_planner_real_time_departures,
                0,
                0,
                0,
            )

            when {
                // Example: times "3" and "11" give "<part1> <b>3</b> <min> <part2> <b>11</b>
                // <min>". HtmlUtils.fromHtml turns the tags into bold spans.
                timeWaiting1.isNotEmpty() && timeWaiting2.isNotEmpty() -> b.tvBusCardDepartures.text = HtmlUtils.fromHtml(
                    context.getString(R.string.trip_planner_route_detail_waiting_time_bus_part_1) + " <b>" + timeWaiting1 + "</b> " + context.getString(
                    R.string.general_min) + " " + context.getString(R.string.trip_planner_results_waiting_time_part_2) +" <b>" + timeWaiting2 + "</b> " + context.getString(
                    R.string.general_min))
                timeWaiting1.isEmpty() && timeWaiting2.isEmpty() -> b.llBusCardDepartures.visibility = View.GONE
                else -> {
                    // Exactly one time is non-empty here, and that one is shown. Example: first ""
                    // and second "7" show 7.
                    val departures = if (timeWaiting1.isEmpty()) timeWaiting2 else timeWaiting1
                    b.tvBusCardDepartures.text = HtmlUtils.fromHtml(
                        context.getString(R.string.trip_planner_route_detail_waiting_time_bus_part_1) + " <b>$departures</b> " + context.getString(
                        R.string.general_min))
                }
            }

            route.leg?.let {
                // When a leg is present, every timeline segment, card edge and alert edge is
                // coloured with the route colour. The segments entering the row and leaving the
                // last-stop card are drawn as dotted segments from a resource.
                b.lineViewBus.viewWalkLineUp.applyDotsBackgroundFromResource(context)
                b.lineViewBus.viewWalkLineDotted.visibility = View.VISIBLE
                b.lineViewBus.viewWalkLineDotted.setBackgroundColor(it.legRouteColor(context))
                b.lineViewDots.walkLine.applyDotsBackground(it.legRouteColor(context))

                b.lineViewCard.viewCardLeft.visibility = View.VISIBLE
                b.lineViewCard.viewCardRight.visibility = View.VISIBLE
                b.lineViewCard.viewCardLeft.setBackgroundColor(it.legRouteColor(context))
                b.lineViewCard.viewCardRight.setBackgroundColor(it.legRouteColor(context))

                b.lineViewAlert.viewAlertLeft.visibility = View.VISIBLE
                b.lineViewAlert.viewAlertLeft.setBackgroundColor(it.legRouteColor(context))
                b.lineViewAlert.viewAlertRight.visibility = View.VISIBLE
                b.lineViewAlert.viewAlertRight.setBackgroundColor(it.legRouteColor(context))

                b.lineViewLastStop.viewWalkLineUp.setBackgroundColor(it.legRouteColor(context))
                b.lineViewLastStop.viewWalkLineDown.applyDotsBackgroundFromResource(context)

                b.lineViewLastStopCard.viewWalkLineDown.applyDotsBackgroundFromResource(context)
                b.lineViewLastStopCard.viewWalkLineUp.applyDotsBackgroundFromResource(context)
            }

            // A null direction falls back to routeLongName, then to an empty string. The direction
            // label is set only when the result is non-empty. An empty but non-null direction gets
            // no fallback.
            var direction = route.leg?.direction
            if (direction == null) {
                direction = route.leg?.routeLongName ?: ""
            }

            if (direction.isNotEmpty()) {
                val first = context.getString(R.string.trip_planner_route_detail_direction_text)
                b.tvBusCardDirectionName.text = "$first $direction"
            }

            // Add bus line icon view to the container
            val busLineIconView = LineIconView(context)
            // If the leg is null, the icon view is still added but showSuggestedRoute is never
            // called on it.
            route.leg?.let { leg ->
                busLineIconView.showSuggestedRoute(
                    leg.routeShortName ?: "",
                    leg.legRouteColor(context),
                    leg.legColorText(),
                    leg.legMode(),
                )
            }
            // The holder's old icon is removed from the container and from the tracking list
            // before the new icon goes in. Without this, each rebind would leave a stale view in
            // addedLineViews.
            clearLineIcons(b.busCardLineIconContainer)
            b.busCardLineIconContainer.addView(busLineIconView)

            // Track added view
            if (busLineIconView !in getAddedLineViews()) {
                addedLineViews.add(busLineIconView)
            }

            // Apply max width to all added line icon views
            applyMatchedMaxWidth(getAddedLineViews())

            // The separate last-stop block is always hidden for bus rows.
            b.llLastStop.visibility = View.GONE

            // Both stop-alert cards are reset before checking, because a recycled holder may still
            // show cards from an earlier bind.
            b.busCardAlertCard.visibility = View.GONE
            b.lastStopAlertCard.visibility = View.GONE
            // Check if item has alert
            if (route.hasBusStopAlerts()) {
                // The code walks each alert's affectedLines, then ways, then stops. Any stop whose
                // stopId equals the leg's origin stopId shows the origin card. A null list at any
                // level is skipped, and further matches only set VISIBLE again.
                route.busStopsOriginAlerts.forEach { alert ->
                    alert.affectedLines?.forEach { line ->
                        line.ways?.forEach { way ->
                            way.stops?.forEach { stop ->
                                val stopId = stop.stopId
                                val legStopId = route.leg?.from?.stopId
                                if (stopId != null && legStopId != null && stopId == legStopId) {
                                    b.busCardAlertCard.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
                // The card's visibility doubles as the "match found" flag, so the click listener
                // and text are set only when an origin stop matched.
                if (b.busCardAlertCard.visibility == View.VISIBLE) {
                    b.busCardAlertCard.setOnClickListener {
                        onOriginAlertClick(route, it)
                    }
                    b.tvBusCardAlert.text =
                        context.getString(R.string.nearby_alteration_bus_stop_incidences)
                }

                // Same search as above, compared against the leg's destination stopId, and it
                // drives the last-stop card.
                route.busStopsDestinationAlerts.forEach { alert ->
                    alert.affectedLines?.forEach { line ->
                        line.ways?.forEach { way ->
                            way.stops?.forEach { stop ->
                                val stopId = stop.stopId
                                val legStopId = route.leg?.to?.stopId
                                if (stopId != null && legStopId != null && stopId == legStopId) {
                                    b.lastStopAlertCard.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
                if (b.lastStopAlertCard.visibility == View.VISIBLE) {
                    b.lastStopAlertCard.setOnClickListener {
                        onDestinationAlertClick(route, it)
                    }
                    b.tvLastStopAlert.text =
                        context.getString(R.string.nearby_alteration_bus_stop_incidences)
                }
            }

            // With line alerts present, the alert strip appears and a click anywhere on the bus
            // card opens the line alerts.
            if (route.hasBusLineAlerts()) {
                b.llBusAlert.visibility = View.VISIBLE
                b.busCard.setOnClickListener {
                    onLineAlertClick(route, it)
                }
                b.tvBusAlert.text =
                    context.getString(R.string.transport_info_alterations_line_incidences)
            }

            b.ivStopIcon.setImageResource(R.drawable.ic_trip_planner_bus)
        }

        /** Handles click of line alert. */
        private fun onLineAlertClick(route: RouteDetailsVO, view: View) {
            // Forwards the leg's transportId and routeLongName as strings, empty when null,
            // together with all of the route's bus line alerts.
            onBusLineAlert(
                route.leg?.transportId.toStringOrEmpty(),
                route.leg?.routeLongName.toStringOrEmpty(),
                route.busLineAlerts
            )
        }


        /** Handles click of origin alert. */
        private fun onOriginAlertClick(route: RouteDetailsVO, view: View) {
            // Passes the whole busStopsOriginAlerts list, not only the alerts whose stops matched.
            onBusStopAlert(
                route.leg?.from?.stopId.toStringOrEmpty(),
                route.leg?.from?.name.toStringOrEmpty(),
                route.busStopsOriginAlerts
            )
        }


        /** Handles click of destination alert. */
        private fun onDestinationAlertClick(route: RouteDetailsVO, view: View) {
            // Passes the whole busStopsDestinationAlerts list with the destination stop's id and
            // name.
            onBusStopAlert(
                route.leg?.to?.stopId.toStringOrEmpty(),
                route.leg?.to?.name.toStringOrEmpty(),
                route.busStopsDestinationAlerts
            )
        }


        /** Handles click of stops dropdown. */
        private fun onStopsDropdownClick(
            binding: PlannerDetailsBusItemBinding,
            route: RouteDetailsVO,
            finalStops: Array<String>,
            view: View
        ) {
            // The list's visibility decides open or close. Opening swaps the dotted line for a
            // solid line in the route colour, turns the arrow up, shows the list and gives it a
            // new DropdownAdapter of finalStops. Closing restores the dotted line and the down
            // arrow.
            val stops = binding.rvBusStopsDropdown
            if (stops.visibility != View.VISIBLE) {
                route.leg?.let { leg ->
                    binding.lineViewDots.root.visibility = View.GONE
                    binding.lineViewSolid.root.visibility = View.VISIBLE
                    binding.lineViewSolid.viewWalkLine.setBackgroundColor(leg.legRouteColor(
                        context))
                }
                binding.tvBusStopsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_trip_planner_arrow_up,
                    0,
                )
                stops.visibility = View.VISIBLE
                this@TripPlannerRouteAdapter.setupLinearRecyclerFallDownForAdapter(stops, context)
                // The adapter is rebuilt only when the leg is non-null, and it is read on the next
                // line from the shared field.
                route.leg?.let { leg -> dropdownAdapter = DropdownAdapter(finalStops, leg.legRouteColor(context)) }
                stops.adapter = dropdownAdapter
            } else {
                route.leg?.let { leg ->
                    binding.lineViewSolid.root.visibility = View.GONE
                    binding.lineViewDots.root.visibility = View.VISIBLE
                    binding.lineViewDots.walkLine.applyDotsBackground(leg.legRouteColor(context))
                }
                stops.visibility = View.GONE
                binding.tvBusStopsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_trip_planner_arrow_down,
                    0,
                )
            }
        }
    }

    inner class MetroViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        private val b = PlannerMetroItemBinding.bind(itemView)

        fun bind(route: RouteDetailsVO) {
            b.tvTpdMetroTime.text = route.leg?.startTime?.formatTime()
            b.tvTpdLastStopTime.text = route.leg?.endTime?.formatTime()
            b.tvTpdMetroAddress.text = route.leg?.from?.name
            b.tvTpdLastStopAddress.text = route.leg?.to?.name

            b.ivTpdLastStop.setBackgroundResource(R.drawable.ic_trip_planner_last_stop_circle)
            val color = route.leg?.legRouteColor(context)
            color?.let { b.ivTpdLastStop.background.setColorFilter(Color.parseColor(it.formatAsHex()), PorterDuff.Mode.SRC_ATOP) }

            // Describe the metro station from the itineraries list
            val metroStationDescription =
                itineraries.describeStep(adapterPosition, itemView.context, isEntry = true)
            // The entry description is computed for every leg but shown only when the leg is a
            // metro leg.
            if (route.leg?.isMetro() == true) {
                b.tvTpdMetroCardByAddress.visible()
                b.tvTpdMetroCardByAddress.text = metroStationDescription
            } else
                b.tvTpdMetroCardByAddress.gone()

            // Same stop summary as the bus row, using the station and stations strings. Example: 1
            // station in 5 minutes gives "1 <station> 5 <min>".
            b.tvTpdMetroStationsDropdown.text = "${route.leg?.legStepsNumber()} ${if (route.leg?.legStepsNumber() == 1) {context.getString(R.string.trip_planner_detail_station)} else {context.getString(R.string.trip_planner_detail_stations)}} ${route.leg?.durationInMinutes()} ${context.getString(R.string.general_min)}"

            route.leg?.let { b.lineViewSolid.viewWalkLine.setBackgroundColor(it.legRouteColor(context)) }

            // Initialize dropdown with line view dots functionality
            if (!route.stopsName.isNullOrEmpty()) {
                if (route.stopsName!!.size == 1){
                    b.lineViewSolid.root.visibility = View.VISIBLE
                    b.lineViewDots.root.visibility = View.GONE
                } else {
                    b.lineViewSolid.root.visibility = View.GONE
                    b.lineViewDots.root.visibility = View.VISIBLE
                }
                // finalStops drops the last station name, as in the bus row: four names leave
                // three, and one name leaves none, so no dropdown appears.
                val finalStops = route.stopsName!!.copyOf(route.stopsName!!.size - 1) as Array<String>
                if (finalStops.isNotEmpty()){
                    b.tvTpdMetroStationsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_trip_planner_arrow_down,
                        0,
                    )
                    b.llTpdMetroStationsDropdown.setOnClickListener {
                        onStopsDropdownClick(b, route, finalStops, it)
                    }
                }
            } else {
                b.lineViewSolid.root.visible()
                b.lineViewDots.root.gone()
            }

            val timeWaiting1 = route.leg?.firstWaitingTime(itemView.context) ?: ""
            val timeWaiting2 = route.leg?.secondWaitingTime(itemView.context) ?: ""

            b.tvTpdMetroCardDepartures.setCompoundDrawablesWithIntrinsicBounds(
                if (route.leg?.hideWaitingTimeIcon == true) 0 else R.drawable.ic_trip_planner_real_time_departures,
                0,
                0,
                0,
            )

            // The departures row is shown by default and hidden only in the both-blank branch. The
            // first two branches use blank checks, so whitespace-only times count as missing
            // there.
            b.llTpdMetroCardDepartures.visibility = View.VISIBLE
            when {
                timeWaiting1.isNotBlank() && timeWaiting2.isNotBlank() -> {
                    // In the two-time case the prefix is the metro string for Subway legs and the
                    // other prefix string for every other mode. Unlike the bus row, no minutes
                    // suffix is added.
                    val first = context.getString(if (route.leg?.legMode() == PlanItinararyLegModeBO.Subway) R.string.trip_planner_route_detail_waiting_time_metro_part_1 else R.string.trip_planner_route_detail_waiting_time_fgc_part_1)
                    b.tvTpdMetroCardDepartures.text = HtmlUtils.fromHtml(first + " <b>" + timeWaiting1 + "</b> " + context.getString(R.string.trip_planner_results_waiting_time_part_2) +" <b>" + timeWaiting2 + "</b>")
                }
                timeWaiting1.isBlank() && timeWaiting2.isBlank() -> b.llTpdMetroCardDepartures.visibility = View.GONE
                else -> {
                    // With one time present, the prefix is always the metro string, whatever the
                    // leg's mode.
                    val departures = if (timeWaiting1.isEmpty()) timeWaiting2 else timeWaiting1
                    val first = context.getString(R.string.trip_planner_route_detail_waiting_time_metro_part_1)
                    b.tvTpdMetroCardDepartures.text = HtmlUtils.fromHtml("$first <b>$departures</b>")
                }
            }

            route.leg?.let {
                // The leg's route colour is applied to the same timeline segments, card edges and
                // alert edges as in the bus row.
                b.lineViewMetro.viewWalkLineUp.applyDotsBackgroundFromResource(context)
                b.lineViewMetro.viewWalkLineDotted.visibility = View.VISIBLE
                b.lineViewMetro.viewWalkLineDotted.setBackgroundColor(it.legRouteColor(context))
                b.lineViewDots.walkLine.applyDotsBackground(it.legRouteColor(context))

                b.lineViewCard.viewCardLeft.visibility = View.VISIBLE
                b.lineViewCard.viewCardRight.visibility = View.VISIBLE
                b.lineViewCard.viewCardLeft.setBackgroundColor(it.legRouteColor(context))
                b.lineViewCard.viewCardRight.setBackgroundColor(it.legRouteColor(context))

                b.lineViewAlert.viewAlertLeft.visibility = View.VISIBLE
                b.lineViewAlert.viewAlertLeft.setBackgroundColor(it.legRouteColor(context))
                b.lineViewAlert.viewAlertRight.visibility = View.VISIBLE
                b.lineViewAlert.viewAlertRight.setBackgroundColor(it.legRouteColor(context))

                b.lineViewLastStop.viewWalkLineUp.setBackgroundColor(it.legRouteColor(context))
                b.lineViewLastStop.viewWalkLineDown.applyDotsBackgroundFromResource(context)

                b.lineViewLastStopCard.viewWalkLineDown.applyDotsBackgroundFromResource(context)
                b.lineViewLastStopCard.viewWalkLineUp.applyDotsBackgroundFromResource(context)
            }

            // A null direction falls back to routeLongName and then to an empty string. The label
            // is set only when the result is non-empty.
            var direction = route.leg?.direction
            if (direction == null) {
                direction = route.leg?.routeLongName ?: ""
            }

            if (direction.isNotEmpty()) {
                val first = context.getString(R.string.trip_planner_route_detail_direction_text)
                b.tvTpdMetroCardDirectionName.text = "$first $direction"
            }

            // Add metro line icon view to the container
            val lineIconView = LineIconView(context)
            route.leg?.let { leg ->
                lineIconView.showSuggestedRoute(
                    leg.routeShortName ?: "",
                    leg.legRouteColor(context),
                    leg.legColorText(),
                    leg.legMode(),
                )
            }
            // The old icons are cleared from the container and from the tracking list before the
            // new icon is added and widths are matched again.
            clearLineIcons(b.llTpdMetroCardLineIconContainer)
            b.llTpdMetroCardLineIconContainer.addView(lineIconView)

            // Track added view
            if (lineIconView !in getAddedLineViews()) {
                addedLineViews.add(lineIconView)
            }

            // Apply max width to all added line icon views
            applyMatchedMaxWidth(getAddedLineViews())

            val lastStopMetroStationDescription =
                itineraries.describeStep(adapterPosition, itemView.context, isEntry = false)
            // The last-stop card with the exit description is shown only for metro legs and hidden
            // for all other modes.
            if (route.leg?.isMetro() == true) {
                b.cvTpdLastStop.visible()
                b.tvTpdLastStopByAddress.text = lastStopMetroStationDescription
            } else
                b.cvTpdLastStop.gone()

            // Both station-alert cards are reset first, because holders are recycled between rows.
            b.cvTpdMetroCardAlert.visibility = View.GONE
            b.cvTpdLastStopAlert.visibility = View.GONE
            // Check if item has alert
            if (route.hasMetroStationAlerts()) {
                // Each entity's station_code is parsed to an Int and compared with the origin
                // stopId. Example: "123" matches stopId 123, while a code that is not a number
                // parses to null and never matches.
                route.metroStationsOriginAlerts.forEach { alert ->
                    alert.entities?.forEach { entity ->
                        val stationId = entity.station_code?.toIntOrNull()
                        val stopIdFromNumber = route.leg?.from?.stopId
                        if ((stationId != null && (stopIdFromNumber != null && stationId == stopIdFromNumber))) {
                            b.cvTpdMetroCardAlert.visibility = View.VISIBLE
                        }
                    }
                }
                // As in the bus row, the card's visibility is the match flag, so the listener and
                // text are set only after a matching station.
                if (b.cvTpdMetroCardAlert.visibility == View.VISIBLE) {
                    b.cvTpdMetroCardAlert.setOnClickListener { onOriginAlertClick(route, it) }
                    b.tvTpdMetroCardAlert.text = context.getString(R.string.nearby_alteration_metro_station_incidences)
                }
                // Same parsing and matching as the origin loop, against the leg's destination
                // stopId.
                route.metroStationsDestinationAlerts.forEach { alert ->
                    alert.entities?.forEach { entity ->
                        val stationId = entity.station_code?.toIntOrNull()
                        val stopIdFromNumber = route.leg?.to?.stopId
                        if ((stationId != null && (stopIdFromNumber != null && stationId == stopIdFromNumber))) {
                            b.cvTpdLastStopAlert.visibility = View.VISIBLE
                        }
                    }
                }
                if (b.cvTpdLastStopAlert.visibility == View.VISIBLE) {
                    b.cvTpdLastStopAlert.setOnClickListener { onDestinationAlertClick(route, it) }
                    b.tvTpdLastStopAlert.text = context.getString(R.string.nearby_alteration_metro_station_incidences)
                }
            }

            // With line alerts present, the strip appears and its card opens the line alerts.
            if (route.hasMetroLineAlerts()) {
                b.llTpdMetroAlert.visibility = View.VISIBLE
                b.cvTpdMetroAlert.setOnClickListener { onLineAlertClick(route, it) }
                b.tvTpdMetroAlert.text = context.getString(R.string.transport_info_alterations_line_incidences)
            }

            // The stop icon follows the leg's mode. A Funicular leg named "FV" uses the FGC icon,
            // and any other Funicular uses the metro icon. Other and RenfeCercanias share one
            // icon. A null leg or any unlisted mode falls to the metro icon.
            when (route.leg?.legMode()) {
                PlanItinararyLegModeBO.Subway -> {
                    b.ivTpdStopIcon.setImageResource(R.drawable.ic_trip_planner_metro)
                }

                PlanItinararyLegModeBO.Funicular -> {
                    if (route.leg?.routeShortName == "FV")
                        b.ivTpdStopIcon.setImageResource(R.drawable.ic_trip_planner_fgc)
                    else
                        b.ivTpdStopIcon.setImageResource(R.drawable.ic_trip_planner_metro)
                }

                PlanItinararyLegModeBO.Tram -> {
                    b.ivTpdStopIcon.setImageResource(R.drawable.ic_tram_line_detail)
                }

                PlanItinararyLegModeBO.FGC -> {
                    b.ivTpdStopIcon.setImageResource(R.drawable.ic_trip_planner_fgc)
                }
                PlanItinararyLegModeBO.Other -> {
                    b.ivTpdStopIcon.setImageResource(R.drawable.ic_rodalies_line_detail)
                }
                PlanItinararyLegModeBO.RenfeCercanias -> {
                    b.ivTpdStopIcon.setImageResource(R.drawable.ic_rodalies_line_detail)
                }
                else -> {
                    b.ivTpdStopIcon.setImageResource(R.drawable.ic_trip_planner_metro)
                }
            }

            // This runs after the departures drawable was set above. For these four line names it
            // clears that real-time icon and shows the approximate-waiting label instead. Every
            // other name, including an empty one from a null leg, hides the label.
            when (route.leg?.routeShortName ?: "") {
                "L9N", "L9S", "L10N", "L10S" -> {
                    b.tvTpdMetroCardDepartures.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    b.tvApproximateWaitingTime.visible()
                }
                else -> {
                    b.tvApproximateWaitingTime.gone()
                }
            }
        }

        /*-----CLICKS------*/
        private fun onLineAlertClick(route: RouteDetailsVO, view: View) {
            // Forwards transportId and routeLongName as strings with all of the route's metro line
            // alerts.
            onMetroLineAlert(
                route.leg?.transportId.toStringOrEmpty(),
                route.leg?.routeLongName.toStringOrEmpty(),
                route.metroLineAlerts
            )
        }

        /** Handles click of origin alert. */
        private fun onOriginAlertClick(route: RouteDetailsVO, view: View) {
            // Passes the origin stop's id and name with the whole metroStationsOriginAlerts list.
            onMetroStationAlert(
                route.leg?.from?.stopId.toStringOrEmpty(),
                route.leg?.from?.name.toStringOrEmpty(),
                route.metroStationsOriginAlerts
            )
        }


        /** Handles click of destination alert. */
        private fun onDestinationAlertClick(route: RouteDetailsVO, view: View) {
            // Passes the destination stop's id and name with the whole
            // metroStationsDestinationAlerts list.
            onMetroStationAlert(
                route.leg?.to?.stopId.toStringOrEmpty(),
                route.leg?.to?.name.toStringOrEmpty(),
                route.metroStationsDestinationAlerts
            )
        }


        /** Handles click of stops dropdown. */
        private fun onStopsDropdownClick(
            binding: PlannerMetroItemBinding,
            route: RouteDetailsVO,
            finalStops: Array<String>,
            v: View?
        ) {
            // This works like the bus toggle. Opening shows a solid route-coloured line, an up
            // arrow and a new DropdownAdapter of finalStops. Closing restores the dotted line in
            // the route colour and the down arrow.
            val stations = binding.rvTpdMetroStationsDropdown
            if (stations.visibility != View.VISIBLE) {
                route.leg?.let { leg ->
                    binding.lineViewDots.root.visibility = View.GONE
                    binding.lineViewSolid.root.visibility = View.VISIBLE
                    binding.lineViewSolid.viewWalkLine.setBackgroundColor(leg.legRouteColor(context))
                }
                binding.tvTpdMetroStationsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_trip_planner_arrow_up,
                    0,
                )
                stations.visibility = View.VISIBLE

                this@TripPlannerRouteAdapter.setupLinearRecyclerFallDownForAdapter(stations, context)

                // The adapter is reassigned only for a non-null leg and is read from the shared
                // field straight after.
                route.leg?.let { leg -> dropdownAdapter = DropdownAdapter(finalStops, leg.legRouteColor(context)) }
                stations.adapter = dropdownAdapter
            } else {
                route.leg?.let { leg ->
                    binding.lineViewSolid.root.visibility = View.GONE
                    binding.lineViewDots.root.visibility = View.VISIBLE
                    binding.lineViewDots.walkLine.applyDotsBackground(leg.legRouteColor(context))
                }

                stations.visibility = View.GONE
                binding.tvTpdMetroStationsDropdown.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_trip_planner_arrow_down,
                    0,
                )
            }
        }
    }

    /**
     * Writes through bindingEndItem, the binding from the most recent TYPE_END inflation, rather
     * than a binding of this holder's own view.
     */
    inner class EndViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        fun bind(itinerary: PlanItinararyVO) {
            bindingEndItem.endAddress.text = itinerary.getDestinationName()
            bindingEndItem.endTime.text = itinerary.endTime?.formatTime()
        }
    }
}
