/*
 * Lists places as rows showing a shortened name with a hotel or generic pin icon. Taps and long
 * presses are forwarded, with the bound place, to the caller's callbacks. The list is held as
 * given, so the caller must notify the adapter after changing it.
 */
package app.places.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mapcommon.isHotelPlace
import app.ui.binding.HomeMainFragmentPlacesItemBinding
import com.holabarcelona.R
import itinerary.ItineraryModel

class PlacesAdapter(private val places: List<ItineraryModel>,
                    private val onPlaceClick:(ItineraryModel) -> Unit,
                    private val onPlaceLongClick:(ItineraryModel, View) -> Unit,
                    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PlaceViewHolder(private val itemBinding: HomeMainFragmentPlacesItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(place: ItineraryModel) {
            // When name is null the text is not set, so a recycled row keeps whatever text it last
            // showed.
            place.name?.let {
                val placeName =
                    if (it.length > 20)
                        it.slice(IntRange(0, 19)) + "..."
                    else it
                itemBinding.tvPlaceName.text = placeName
            }
            val context = itemView.context
            // Both branches set the start drawable explicitly, so a recycled holder never keeps
            // the other icon.
            if (isHotelPlace(place, context)) {
               itemBinding.tvPlaceName.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_place_hotel_white,
                    0,
                    0,
                    0
                )
            } else {
                itemBinding.tvPlaceName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_place_white, 0, 0, 0)
            }

            itemView.setOnClickListener {
                onPlaceClick(place)
            }
            itemView.setOnLongClickListener {
                onPlaceLongClick(place, itemBinding.root)
                // Returning true consumes the long press, so no regular click follows it.
                true
            }
        }
    }
    override fun getItemCount(): Int = places.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = HomeMainFragmentPlacesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceViewHolder).bind(places[position])
    }

}
