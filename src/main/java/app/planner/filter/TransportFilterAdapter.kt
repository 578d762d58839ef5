/*
 * Shows one selectable card per transport filter, with duration text, icon, selection styling and
 * an accessibility label. Every bind records its card in the shared filterViews list and then
 * calls applyMatchedMaxWidth on that list to match the cards' widths. A click marks the tapped
 * position as selected in filterList through selectIndex, rebinds all rows, and then passes the
 * filter to onFilterClick.
 */
package app.planner.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.sharing.applyMatchedMaxWidth

import app.tripplanner.compactDurationText

import com.holabarcelona.R

import app.ui.binding.ItemTripPlannerFilterBinding

import mobile.noresidents.tmb.cat.models.planner.TransportFilterVO

import tripplanner2.TransportMode
import tripplanner2.selectIndex

class TransportFilterAdapter(
    private val filterList: List<TransportFilterVO>,
    private val onFilterClick: (TransportFilterVO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Collects card views across binds. Recycled holders reuse the same card view, so the contains
     * check keeps each card in the list once.
     */
    val filterViews = mutableListOf<View>()

    inner class FilterViewHolder(private val itemBinding: ItemTripPlannerFilterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(filter: TransportFilterVO) {

            /**
             * Apply same maxWidth for all the cards
             */
            if (!filterViews.contains(itemBinding.mcvTripPlannerFilter)) {
                filterViews.add(itemBinding.mcvTripPlannerFilter)
            }

            itemBinding.mcvTripPlannerFilter.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // follows later moves of the row.
                filterList.selectIndex(bindingAdapterPosition)
                // Every row is redrawn because the previously selected card must also lose its
                // highlight.
                notifyDataSetChanged()  // Refresh UI
                onFilterClick(filter)
            }

            /**
             * We update the duration text
             */
            itemBinding.tvTripPlannerFilter.text = if (filter.itineraries.isNotEmpty()) {
                // Only the first itinerary sets the text. A filter with no itineraries shows "-".
                val itinerary = filter.itineraries.first()
                itinerary.compactDurationText(itemBinding.root.context)
            } else {
                "-"
            }

            /**
             * We update the icon
             */
            itemBinding.ivTripPlannerFilter.setImageResource(filter.icon)

            /**
             * Update color when selected
             */
            if (filter.selected) {
                // Both branches set the stroke width, stroke color and background because card
                // views are recycled. Without this, a reused card would keep the previous row's
                // styling.
                itemBinding.mcvTripPlannerFilter.strokeWidth = 1
                itemBinding.mcvTripPlannerFilter.strokeColor = itemBinding.root.context.getColor(R.color.planner_filter_color)
                itemBinding.mcvTripPlannerFilter.setCardBackgroundColor(itemBinding.root.context.getColor(R.color.planner_filter_color_semi_transparent))
            } else {
                itemBinding.mcvTripPlannerFilter.strokeWidth = 0
                itemBinding.mcvTripPlannerFilter.strokeColor = itemBinding.root.context.getColor(R.color.transparent)
                itemBinding.mcvTripPlannerFilter.setCardBackgroundColor(itemBinding.root.context.getColor(R.color.border_secondary))
            }

            /**
             * We update accessibility descriptions
             */
            when (filter.filterModeVO) {
                TransportMode.TRANSIT -> {
                    itemBinding.mcvTripPlannerFilter.contentDescription = itemBinding.root.context.getString(R.string.accessibility_trip_planner_filter_transports)
                }

                TransportMode.WALKING -> {
                    itemBinding.mcvTripPlannerFilter.contentDescription = itemBinding.root.context.getString(R.string.accessibility_trip_planner_filter_walk)
                }

                else -> {}
            }

            /**
             * We apply maxWidth
             */
            filterViews.applyMatchedMaxWidth()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTripPlannerFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates FilterViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).bind(filterList[position])
    }

    override fun getItemCount(): Int = filterList.size
}
