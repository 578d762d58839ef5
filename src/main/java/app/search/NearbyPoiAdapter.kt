/*
 * Shows a fixed list of nearby points of interest in a RecyclerView and reports the tapped item
 * through the callback. Each row gets the item's icon, its name followed by its code, and a
 * divider that is hidden on the last row. The inner view holder reads the adapter's list, activity
 * and callback directly.
 */
package app.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchPlacePoiItemBinding
import app.image.loadImage
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO

class NearbyPoiAdapter(
    private val pois: List<NearbyPoiBO>,
    private val activity: Activity,
    private val onSearchPoiClick: (NearbyPoiBO) -> Unit
) :
    RecyclerView.Adapter<NearbyPoiAdapter.PoiViewHolder>() {
    /**
     * Holds only the binding of the most recently created row, so bind makes its own binding from
     * the holder's view instead of using this one.
     */
    private lateinit var transportBinding: SearchPlacePoiItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        transportBinding =
            SearchPlacePoiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiViewHolder(transportBinding.root)
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        val poi = pois[position]
        holder.bind(poi)
    }

    override fun getItemCount(): Int = pois.size

    inner class PoiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(poi: NearbyPoiBO) {
            // Work on the views of this holder
            val binding = SearchPlacePoiItemBinding.bind(itemView)
            binding.poiIcon.loadImage(activity, poi.iconUrl, false)
            // The description is used unless it is empty, when the name is used instead; with
            // description "", name "Plaça" and code "12" the text is "Plaça (<title> 12)".
            binding.poiName.text = poi.elementDescription.ifEmpty(poi::name) +
                    " " +
                    "(${itemView.context.getString(R.string.search_place_nearby_code_title)} ${poi.code})"
            // With 3 items, position 2 hides the divider and positions 0 and 1 show it.
            if (adapterPosition == pois.size - 1) {
                binding.dividerPoi.visibility = View.GONE
            } else {
                binding.dividerPoi.visibility = View.VISIBLE
            }

            // This check runs second, so its result is the one that stays; lastIndexOf matches by
            // equals, so an earlier row equal to the final item also loses its divider.
            if (pois.lastIndexOf(poi) == pois.size - 1) {
                binding.dividerPoi.visibility = View.GONE
            } else {
                binding.dividerPoi.visibility = View.VISIBLE
            }
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener { onSearchPoiClick(poi) }

        }
    }

    companion object
}
