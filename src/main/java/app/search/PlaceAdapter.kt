/*
 * Shows a fixed list of itinerary places in a RecyclerView, one row per place. onCreateViewHolder
 * inflates a row into the shared binding field, and the new PlaceViewHolder copies that field when
 * it is built. onBindViewHolder then fills in the row and sends taps to onPlaceClick.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mapcommon.isHotelPlace
import itinerary.ItineraryModel
import app.ui.binding.SearchPlaceUserSuscriptionItemBinding
import com.holabarcelona.R
import tracking.TrackedAdapter

class PlaceAdapter(
    private val places: List<ItineraryModel>,
    private val onPlaceClick: (ItineraryModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), TrackedAdapter {

    /**
     * Replaced on every onCreateViewHolder call, so it matches a holder only at the moment that
     * holder is constructed.
     */
    private lateinit var binding: SearchPlaceUserSuscriptionItemBinding

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceViewHolder).bind(places[position])
    }

    inner class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding inflated together with this holder's view
        private val itemBinding = binding

        fun bind(place: ItineraryModel) {

            itemBinding.title.text = place.title
            itemBinding.subtitle.text = place.subtitle

            if (place.isHotelPlace(itemView.context)) itemBinding.avatar.setImageResource(R.drawable.ic_hotel_black)
            else itemBinding.avatar.setImageResource(R.drawable.ic_place_black)

            // With 3 places, only the row at index 2 hides its divider.
            itemBinding.divider.visibility =
                if (places.lastIndexOf(place) == places.size - 1) View.GONE else View.VISIBLE

            // Each bind replaces the listener, so a recycled row reports the place it shows now.
            itemView.setOnClickListener {
                onPlaceClick.invoke(place)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This must be set before PlaceViewHolder is built, because the holder copies it in its
        // constructor.
        binding = SearchPlaceUserSuscriptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PlaceViewHolder(binding.root)
    }
}
