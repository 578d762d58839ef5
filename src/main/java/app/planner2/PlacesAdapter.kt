/*
 * RecyclerView adapter for the trip planner's place list. Each ItineraryModel becomes one inflated
 * row with a title, a description and an icon chosen by its PlaceType. A section header is visible
 * only above position 0. hotelMode, fixed per adapter, changes the header's wording and margins.
 * Row taps go to onAddHotelPlaceClick with the title for ADD_HOTEL entries, and to onPlaceClick
 * with the whole model for every other type.
 */
package app.planner2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.TripPlannerPlaceItemBinding
import itinerary.ItineraryModel
import itinerary.PlaceType
import app.util.DimensionUtils
import com.holabarcelona.R

class PlacesAdapter(
    private val places: List<ItineraryModel>,
    private val hotelMode: Boolean,
    private val onPlaceClick: (ItineraryModel) -> Unit,
    private val onAddHotelPlaceClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only position 0 is flagged as first, so only that row shows the header.
        val place = places[position]
        (holder as PlaceViewHolder).bind(place, position == 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = TripPlannerPlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    inner class PlaceViewHolder(
        private val itemBinding: TripPlannerPlaceItemBinding,
    ) :
        ViewHolder(itemBinding.root) {
        private fun handlePlaceClick(place: ItineraryModel) {
            when (place.type) {
                PlaceType.ADD_HOTEL -> {
                    // A null title is passed as an empty string, so the callback always receives a
                    // non-null String.
                    onAddHotelPlaceClick(place.title.orEmpty())
                }

                else -> {
                    onPlaceClick(place)
                }
            }
        }

        fun bind(
            place: ItineraryModel,
            firstItem: Boolean,
        ) {
            // Inside apply, getString and the `this` passed to dpToPx both resolve to the row's
            // Context.
            itemBinding.root.context.apply {
                // Only the first item shows the section header
                itemBinding.tvHeaderPlaces.visibility = if (firstItem) View.VISIBLE else View.GONE
                // Header text is set even when hidden. Worked example: with hotelMode on, a first
                // item of type ADD_HOTEL gets the hotel description, and a HOTEL first item gets
                // the empty-locations title. With hotelMode off, every type gets the my-places
                // title.
                itemBinding.tvHeaderPlaces.text =
                    when {
                        hotelMode && place.type == PlaceType.ADD_HOTEL ->
                            getString(R.string.trip_planner_main_default_hotel_description)

                        hotelMode && place.type != PlaceType.ADD_HOTEL -> getString(R.string.trip_planner_main_default_my_locations_empty_section_title)

                        else -> getString(R.string.search_place_section_title_my_places)
                    }
                // The margins of 20, 16, 20 and 8 dp are converted to pixels for the device's
                // density. They are applied only in hotel mode, which is uniform across the
                // adapter, so recycled rows stay consistent.
                if (hotelMode) {
                    // The cast assumes the header's parent supplies MarginLayoutParams.
                    // Reassigning layoutParams afterwards makes the view request a layout with the
                    // new margins.
                    val params = itemBinding.tvHeaderPlaces.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(
                        DimensionUtils.dpToPx(20, this),
                        DimensionUtils.dpToPx(16, this),
                        DimensionUtils.dpToPx(20, this),
                        DimensionUtils.dpToPx(8, this),
                    )
                    itemBinding.tvHeaderPlaces.layoutParams = params
                }
                when (place.type) {
                    // ADD_HOTEL ignores the model's description and shows a fixed prompt; it
                    // shares the hotel icon with HOTEL.
                    PlaceType.ADD_HOTEL -> {
                        itemBinding.title.text = place.title
                        itemBinding.description.text =
                            getString(R.string.trip_planner_main_default_hotel_description)
                        itemBinding.icon.setImageResource(R.drawable.ic_planner_hotel_location)
                    }

                    PlaceType.HOTEL -> {
                        itemBinding.title.text = place.title
                        itemBinding.description.text = place.description
                        itemBinding.icon.setImageResource(R.drawable.ic_planner_hotel_location)
                    }

                    PlaceType.OTHER -> {
                        itemBinding.title.text = place.title
                        itemBinding.description.text =
                            if (place.description == "") {
                                getString(R.string.trip_planner_main_default_add_place_description)
                            } else {
                                place.description
                            }
                        itemBinding.icon.setImageResource(R.drawable.ic_trip_planner_location)
                    }

                    else -> {
                        itemBinding.title.text = place.title
                        itemBinding.description.text = place.description
                        itemBinding.icon.setImageResource(R.drawable.ic_trip_planner_location)
                    }
                }

                // The listener is reassigned on each bind, so a recycled row dispatches the place
                // it currently shows.
                itemView.setOnClickListener {
                    handlePlaceClick(place)
                }
            }
        }
    }
}
