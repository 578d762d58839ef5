/*
 * Shows points of interest as clickable rows with an image, a title and the distance from an
 * optional reference location. The owner calls setItems to supply the list and refresh the view.
 * It may also call setLocation so that rows show a distance instead of a dash. Taps go back
 * through OnPoiClickListener with the tapped item.
 */
package app.recommender

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.location.distanceKm
import app.transit.PoiItem
import app.ui.binding.RecommenderPoiItemBinding

class PoiAdapter (private val listener: OnPoiClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set through setItems before the RecyclerView queries the adapter, because
     * getItemCount reads it.
     */
    private lateinit var items: List<PoiItem>
    private var location: Location? = null

    fun setItems(items: List<PoiItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so only rows bound after this call show the new distance.
     */
    fun setLocation(targetLocation: Location) {
        this.location = targetLocation
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PoiViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecommenderPoiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiViewHolder(binding)
    }

    inner class PoiViewHolder(private val itemBinding: RecommenderPoiItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: PoiItem) {
            // Only the first image is used. A null or empty images list gives a null url.
            itemBinding.ivPoiImage.loadImageWithPlaceholder(itemBinding.ivPoiImage.context, item.images?.firstOrNull(), false, null, null)
            itemBinding.tvPoiTitle.text = item.title
            itemBinding.root.setOnClickListener {
                listener.onPoiClick(item)
            }

            // Once a location is set, every item's latitude and longitude must be non-null. A
            // distance of 1.2345 is shown as "1.23 km", with the decimal separator taken from the
            // default locale.
            location?.let {
                val distance = distanceKm(item.latitude!!.toDouble(), item.longitude!!.toDouble(), it)
                itemBinding.tvPoiDistance.text = String.format("%.2f",distance) + " km"
            } ?: run {
                itemBinding.tvPoiDistance.text = "-"
            }
        }
    }


    interface OnPoiClickListener {
        fun onPoiClick(poi: PoiItem)
    }
}
