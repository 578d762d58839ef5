/*
 * Binds a route's ordered stop list into RecyclerView rows, each with a vertical line diagram in
 * the route colour, transfer icons and an alert banner. setStops swaps in a new list through a
 * DiffUtil pass keyed on stop code. onBindViewHolder hands each stop to StopViewHolder.bind, which
 * picks the row's drawing from its adapter position: first, last or intermediate. bind reads the
 * adapter's stops and routeId when it runs, so a row's look depends on the list size and route at
 * that moment. Clicks on rows and alert cards go to the three constructor callbacks.
 */
package app.transport.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.transit.BusAlert
import app.transit.MetroAlert
import app.transit.TransitType
import app.transit.hasLineTransfers
import app.transit.isMetro
import app.ui.binding.PublicLinesDetailsItemBinding
import app.util.DimensionUtils
import app.view.makeGone
import app.view.makeInvisible
import app.view.makeVisible
import com.google.android.flexbox.FlexboxLayout
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import mobile.noresidents.tmb.cat.ui.custom.LineIconView

/**
 * color is the tint and background for every line and circle drawn, and routeId selects which
 * transfer icons appear on a stop. Each callback receives the bound stop, and the alert callbacks
 * also get that stop's non-empty alert list.
 */
class LineStopAdapter(lineStopList: List<LineStopBO>, color: Int,
                      routeId: String,
                      private val onMetroAlertClick: (LineStopBO, List<MetroAlert>) -> Unit,
                      private val onBusAlertClick: (LineStopBO, List<BusAlert>) -> Unit,
                      private val onStopClick: (LineStopBO) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setStops; bind also reads its size to decide which row is last.
     */
    private var stops: List<LineStopBO> = lineStopList
    private val color = color
    /**
     * setStops updates it before dispatching the diff, so rows rebound by that dispatch already
     * filter transfers by the new value.
     */
    private var routeId = routeId

    override fun getItemCount(): Int = stops.size

    fun setStops(receivedStopsList: List<LineStopBO>, routeId: String) {
        this.routeId = routeId
        // calculateDiff runs synchronously here while stops still holds the old list; assigning
        // stops first would make both sides of the callback read the new list and report no
        // changes.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            // Contents match only when the whole objects are equal; items match by code alone.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                stops[oldPosition] == receivedStopsList[newPosition]

            // A stop that keeps its code but changes its data counts as a change and is rebound in
            // place, not removed and reinserted.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem = stops[oldPosition]
                val newItem = receivedStopsList[newPosition]
                return oldItem.code == newItem.code
            }

            override fun getNewListSize() = receivedStopsList.size

            override fun getOldListSize() = stops.size
        })
        this.stops = receivedStopsList
        // The dispatch follows the assignment so rows rebound by these notifications read the new
        // list. Rows equal in both lists get no notification and are not rebound by this call.
        result.dispatchUpdatesTo(this)
    }

    /**
     * The cast holds because onCreateViewHolder creates only StopViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StopViewHolder).bind(stops[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PublicLinesDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopViewHolder(binding)
    }

    /**
     * Inner, so bind can read the adapter's stops, color, routeId and callbacks.
     */
    inner class StopViewHolder(private val itemBinding: PublicLinesDetailsItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(lineStop: LineStopBO) {
            itemBinding.tvRouteName.text = lineStop.elementName

            // With 5 stops, position 0 is first, 4 is last and 1 to 3 are intermediate. With a
            // single stop, position 0 is both first and last, isIntermediate is false, and the
            // first-row branch below wins.
            val isFirst = bindingAdapterPosition == 0
            val isIntermediate = !isFirst && bindingAdapterPosition != stops.size - 1
            // Becomes true only when at least one transfer for the current routeId gets an icon;
            // the diagram branches below use it to choose the transfer style.
            var linkDrawn = false
            // Only intermediate stops with no transfers take this path. First and last stops with
            // no transfers fall to the else branch and end with a visible but empty icon
            // container.
            if (lineStop.lineTransfers.isEmpty() && isIntermediate) {
                // Invisible placeholder icon for intermediate stops without transfers
                itemBinding.llLinksIcons.removeAllViews()
                // Invisible rather than gone, so the placeholder icon keeps the space of an icon
                // row while nothing shows.
                itemBinding.llLinksIcons.makeInvisible()
                val mockLineIcon = LineIconView(itemBinding.root.context)
                mockLineIcon.setLineNumber("11", 0, 0)
                val params1 = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The 8 dp right and bottom margins space the icons as they wrap in the flexbox;
                // real icons below use the same values.
                val spacing = DimensionUtils.dpToPx(8, itemBinding.root.context)
                params1.setMargins(
                    0,
                    0,
                    spacing,
                    spacing
                )
                mockLineIcon.layoutParams = params1
                itemBinding.llLinksIcons.addView(mockLineIcon)
            } else {
                itemBinding.llLinksIcons.makeVisible()
                // The container is cleared first because holders are recycled and would otherwise
                // keep the previous stop's icons.
                itemBinding.llLinksIcons.removeAllViews()
                lineStop.lineTransfers.forEach {
                    // Only transfers whose routeCode equals routeId get an icon. A stop whose
                    // transfers all belong to other routes leaves the container empty and
                    // linkDrawn false.
                    if (it.routeCode == routeId) {
                        val lineIcon = LineIconView(itemBinding.root.context)
                        lineIcon.setLineTransfer(it)
                        val params = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val spacing = DimensionUtils.dpToPx(8, itemBinding.root.context)
                        params.setMargins(
                            0,
                            0,
                            spacing,
                            spacing
                        )
                        lineIcon.layoutParams = params
                        itemBinding.llLinksIcons.addView(lineIcon)
                        linkDrawn = true
                    }
                }
            }
            // Set on every bind, so a recycled row never calls back with the stop it showed
            // before.
            itemBinding.root.setOnClickListener { onStopClick(lineStop) }

            // The accessible icon needs both accesibility equal to 1 and a metro stop; any other
            // case hides it, e.g. a bus stop with 1.
            if (lineStop.accesibility == 1 && lineStop.isMetro) {
                itemBinding.ivAccessibleRoute.makeVisible()
            } else itemBinding.ivAccessibleRoute.makeGone()

            // Metro stops show the banner for metro alerts and bus stops for bus alerts. A stop
            // with only the other kind of alert, or of any other type, has the banner hidden.
            if (lineStop.transitNamespaceType == TransitType.metro && !lineStop.metroStationAlerts.isNullOrEmpty()) {
                itemBinding.tvAlert.text = itemView.context.getString(R.string.transport_info_metro_detail_station_alterations_ko)
                itemBinding.llAlert.makeVisible()
                itemBinding.cvAlert.setOnClickListener { onMetroAlertClick(lineStop, lineStop.metroStationAlerts!!) }
            } else if (lineStop.transitNamespaceType == TransitType.bus && !lineStop.busAlerts.isNullOrEmpty()) {
                itemBinding.tvAlert.text = itemBinding.root.context.getString(R.string.transport_info_bus_stop_alterations_ko)
                itemBinding.llAlert.makeVisible()
                itemBinding.cvAlert.setOnClickListener { onBusAlertClick(lineStop, lineStop.busAlerts!!) }
            } else itemBinding.llAlert.makeGone()

            // Reset on every bind because a recycled row may still show these walk lines; only the
            // first-row transfer branch makes them visible again.
            itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.makeInvisible()
            itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.makeInvisible()
            // First row: it shows ivElipse16 when the stop has neither metro nor bus alerts, and
            // ivTopElipse otherwise. Both lists are checked whatever the stop type.
            if (bindingAdapterPosition == 0) {
                if (lineStop.metroStationAlerts.isNullOrEmpty() && lineStop.busAlerts.isNullOrEmpty()) {
                    itemBinding.ivElipse16.imageTintList = ColorStateList.valueOf(color)
                    itemBinding.ivTopElipse.visibility = View.GONE
                    itemBinding.ivElipse16.visibility = View.VISIBLE

                    // The transfer style, with an empty circle, needs both hasLineTransfers and at
                    // least one icon drawn for this route; transfers for other routes alone give
                    // the plain style.
                    if (lineStop.hasLineTransfers && linkDrawn) {
                        itemBinding.lineView.root.makeGone()
                        itemBinding.lineViewTransfersBottom.root.makeGone()

                        itemBinding.ivElipse16.setImageResource(R.drawable.ic_elipse_16_empty)
                        itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.visibility = View.VISIBLE
                        itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.setBackgroundColor(color)
                        itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.setBackgroundColor(color)
                        itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.visibility = View.VISIBLE

                    } else {
                        itemBinding.ivElipse16.setImageResource(R.drawable.ic_elipse_16)
                        itemBinding.lineViewTransfersBottom.root.makeGone()
                        itemBinding.lineView.viewTransportLineUp.makeVisible()
                        itemBinding.lineView.viewTransportLineUp.setBackgroundColor(color)
                        itemBinding.lineView.viewWalkLineUp.makeGone()
                        itemBinding.lineView.viewWalkLineDown.setBackgroundColor(color)
                        itemBinding.lineView.viewWalkLineDown.makeVisible()
                    }
                    // Whichever style was chosen, a no-alert first row hides the top transfer
                    // connector and the other markers.
                    itemBinding.lineViewTransfersTop.root.makeGone()
                    itemBinding.ivElipse12.makeInvisible()
                    itemBinding.ivElipse8.makeGone()
                } else {
                    // The same style choice as above, but on ivTopElipse; ivElipse16 is made
                    // invisible further down.
                    itemBinding.ivTopElipse.imageTintList = ColorStateList.valueOf(color)
                    itemBinding.ivTopElipse.makeVisible()


                    if (lineStop.hasLineTransfers && linkDrawn) {
                        itemBinding.ivTopElipse.setImageResource(R.drawable.ic_elipse_16_empty)
                        itemBinding.lineView.root.makeGone()
                        itemBinding.lineViewTransfersBottom.root.makeGone()
                        itemBinding.lineViewTransfersTop.layoutLineUp.setBackgroundColor(color)

                        itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.makeGone()
                        itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.setBackgroundColor(color)
                        itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.makeVisible()
                        itemBinding.lineViewTransfersBottomTop.layoutLineUp.setBackgroundColor(color)
                    } else {
                        itemBinding.ivTopElipse.setImageResource(R.drawable.ic_elipse_16)
                        itemBinding.lineViewTransfersBottom.root.makeGone()
                        itemBinding.lineView.layoutLineUp.setBackgroundColor(color)
                        itemBinding.lineView.viewWalkLineUp.visibility = View.GONE
                        itemBinding.lineView.viewWalkLineDown.setBackgroundColor(color)
                        itemBinding.lineView.viewWalkLineDown.visibility = View.VISIBLE
                    }
                    itemBinding.lineViewTransfersTop.root.makeGone()
                    itemBinding.ivElipse16.visibility = View.INVISIBLE
                    itemBinding.ivElipse12.visibility = View.INVISIBLE
                    itemBinding.ivElipse8.visibility = View.GONE
                }
            } else if (bindingAdapterPosition == stops.size - 1) {
                itemBinding.ivElipse16.imageTintList = ColorStateList.valueOf(color)
                if (lineStop.hasLineTransfers && linkDrawn) {
                    itemBinding.ivElipse16.setImageResource(R.drawable.ic_elipse_16_empty)
                    itemBinding.lineView.root.makeGone()
                    itemBinding.lineViewTransfersBottom.root.makeGone()
                    // The transfer style draws both segments of the top connector and hides the
                    // bottom connector's segments.
                    itemBinding.lineViewTransfersTop.root.makeVisible()
                    itemBinding.lineViewTransfersTop.viewWalkLineUp.setBackgroundColor(color)
                    itemBinding.lineViewTransfersTop.viewWalkLineUp.visibility = View.VISIBLE
                    itemBinding.lineViewTransfersTop.viewWalkLineDown.visibility = View.VISIBLE
                    itemBinding.lineViewTransfersTop.viewWalkLineDown.setBackgroundColor(color)
                    itemBinding.lineViewTransfersBottom.viewWalkLineUp.setBackgroundColor(color)
                    itemBinding.lineViewTransfersBottom.viewWalkLineUp.makeGone()
                    itemBinding.lineViewTransfersBottom.viewWalkLineDown.makeGone()
                } else {
                    itemBinding.ivElipse16.setImageResource(R.drawable.ic_elipse_16)
                    itemBinding.lineViewTransfersTop.root.makeGone()
                    itemBinding.lineViewTransfersBottom.root.makeGone()
                    itemBinding.lineView.root.makeVisible()
                    itemBinding.lineView.viewWalkLineUp.setBackgroundColor(color)
                    itemBinding.lineView.viewWalkLineUp.makeVisible()
                    itemBinding.lineView.viewWalkLineDown.makeGone()
                    itemBinding.lineView.layoutLineUp.makeGone()
                    itemBinding.lineViewTransfersBottomTop.root.makeGone()
                }

                itemBinding.ivElipse16.makeVisible()
                itemBinding.ivElipse12.makeInvisible()
                itemBinding.ivElipse8.makeGone()
                itemBinding.ivTopElipse.makeGone()
            } else {
                itemBinding.ivElipse16.makeInvisible()
                if (lineStop.hasLineTransfers && linkDrawn) {
                    itemBinding.ivElipse12.setImageResource(R.drawable.ic_elipse_12_empty)
                    itemBinding.lineView.root.makeGone()
                    itemBinding.lineViewTransfersTop.root.makeVisible()
                    itemBinding.lineViewTransfersBottom.root.makeVisible()
                    itemBinding.lineViewTransfersTop.viewWalkLineUp.setBackgroundColor(color)
                    itemBinding.lineViewTransfersTop.viewWalkLineUp.visibility = View.VISIBLE
                    itemBinding.lineViewTransfersTop.viewWalkLineDown.setBackgroundColor(color)
                    itemBinding.lineViewTransfersTop.viewWalkLineDown.visibility = View.VISIBLE

                    itemBinding.lineViewTransfersBottom.viewWalkLineUp.setBackgroundColor(color)
                    itemBinding.lineViewTransfersBottom.viewWalkLineUp.visibility = View.VISIBLE
                    itemBinding.lineViewTransfersBottom.viewWalkLineDown.setBackgroundColor(color)
                    itemBinding.lineViewTransfersBottom.viewWalkLineDown.visibility = View.VISIBLE
                } else {
                    itemBinding.lineViewTransfersTop.root.makeGone()
                    itemBinding.lineViewTransfersBottom.root.makeGone()
                    itemBinding.lineView.root.makeVisible()
                    itemBinding.ivElipse12.setImageResource(R.drawable.ic_elipse_12)
                    itemBinding.lineView.viewWalkLineUp.setBackgroundColor(color)
                    itemBinding.lineView.viewWalkLineUp.visibility = View.VISIBLE
                    itemBinding.lineView.viewWalkLineDown.setBackgroundColor(color)
                    itemBinding.lineView.viewWalkLineDown.visibility = View.VISIBLE
                }
                // Tint and visibility are applied after both styles, so either way the row ends
                // with a route-coloured ivElipse12.
                itemBinding.ivElipse12.imageTintList = ColorStateList.valueOf(color)
                itemBinding.ivElipse12.visibility = View.VISIBLE
                itemBinding.ivElipse8.visibility = View.GONE
                itemBinding.ivTopElipse.visibility = View.GONE
            }
        }
    }
}
