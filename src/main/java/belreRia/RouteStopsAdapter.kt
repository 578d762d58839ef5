/*
 * Shows a fixed list of points of interest in a RecyclerView, one inflated tourist stop row per
 * item. Tapping a row's more-info button passes that row's item to onClickPlace. Only one view
 * type exists, so every holder is a RouteStopViewHolder.
 */
package belreRia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.transit.PoiItem
import app.ui.binding.TouristStopPlaceItemBinding

class RouteStopsAdapter(
    private val routeStopPlaces: List<PoiItem>,
    private val onClickPlace: (PoiItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = routeStopPlaces.size

    /**
     * The cast holds because onCreateViewHolder only ever creates RouteStopViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RouteStopViewHolder).bind(routeStopPlaces[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding =
            TouristStopPlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteStopViewHolder(binding)
    }

    inner class RouteStopViewHolder(private val itemBinding: TouristStopPlaceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(routePlace: PoiItem) {

            // Only the first image is loaded; the image is cleared first, so a null or empty list
            // shows no image.
            itemBinding.placeImage.setImageDrawable(null)
            routePlace.images?.firstOrNull()?.let {
                itemBinding.placeImage.loadImageWithPlaceholder(itemBinding.root.context, it, false, null, null)
            }

            itemBinding.placeTitle.text = routePlace.title
            itemBinding.placeDesc.text = routePlace.introText
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            itemBinding.placeMoreInfoButton.setOnClickListener {
                onClickPlace(routePlace)
            }
        }
    }
}
