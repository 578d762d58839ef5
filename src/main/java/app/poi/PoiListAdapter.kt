/*
 * Shows one flat list that mixes category headers, empty-category placeholders and points of
 * interest, choosing each row layout from the element's runtime type. setItems swaps the whole
 * list and redraws it, while setLocation only stores the position that later binds use to print
 * distances. getItemViewType and onBindViewHolder must agree on the same type mapping, because
 * binding casts both the holder and the element from it. A tap on a point row calls onPoiClicked
 * with that item.
 */
package app.poi

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.location.distanceKm
import app.transit.PoiItem
import app.ui.binding.ItemListPoiGarvoVexBinding
import app.ui.binding.NoItemsPoiGarvoVexBinding
import app.ui.binding.PoiSectionHeaderBinding
import distance.CategoryPoiVO
import distance.EmptyCategoryVO

class PoiListAdapter(
    private val onPoiClicked: (PoiItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_CATEGORY = 0
    private val VIEW_TYPE_POI = 1
    private val VIEW_TYPE_EMPTY = 2

    /**
     * Any element that is neither a CategoryPoiVO nor an EmptyCategoryVO is cast to PoiItem when
     * bound.
     */
    private var items: List<Any> = emptyList()
    private var location: Location? = null


    /**
     * Exposes the point row's view type so callers can compare it with getItemViewType.
     */
    fun getPoiViewType() = VIEW_TYPE_POI

    fun setItems(newItems: List<Any>) {
        this.items = newItems
        // Every row is rebound after a replacement, since no diff between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }

    fun setLocation(targetLocation: Location) {
        // There is no notify call here, so rows already on screen keep their old distance text
        // until they are rebound.
        this.location = targetLocation
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) =
        when {
            items[position] is CategoryPoiVO -> VIEW_TYPE_CATEGORY
            items[position] is EmptyCategoryVO -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_POI
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_CATEGORY -> (holder as CategoryViewHolder).bind(items[position] as CategoryPoiVO)
            VIEW_TYPE_EMPTY -> (holder as EmptyViewHolder).bind(items[position] as EmptyCategoryVO)
            VIEW_TYPE_POI -> (holder as PoiViewHolder).bind(items[position] as PoiItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_CATEGORY) {
            return CategoryViewHolder(
                PoiSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == VIEW_TYPE_EMPTY) {
            return EmptyViewHolder(
                NoItemsPoiGarvoVexBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return PoiViewHolder(
                ItemListPoiGarvoVexBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class CategoryViewHolder(private val binding: PoiSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryPoiVO) {
            binding.headerTitle.text = binding.headerTitle.context.getString(item.titleResId)
        }
    }

    inner class EmptyViewHolder(private val binding: NoItemsPoiGarvoVexBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EmptyCategoryVO) {
            binding.title.text = binding.title.context.getString(item.titleResId)
        }
    }

    inner class PoiViewHolder(private val binding: ItemListPoiGarvoVexBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(item: PoiItem) {
            // Loads the item's first image, or passes null when the image list is missing or
            // empty.
            binding.ivPoiImage.loadImageWithPlaceholder(binding.ivPoiImage.context, item.images?.firstOrNull(), false, null, null)
            binding.tvPoiTitle.text = item.title
            binding.rootView.setOnClickListener { onPoiClicked(item) }
            // With a stored location, the distance is printed to two decimals, so 1.234 becomes
            // 1.23 km, using the default locale's decimal mark; without a location, a dash is
            // shown.
            location?.let { currentLocation ->
                val distanceInKm = distanceKm(item.latitude!!.toDouble(), item.longitude!!.toDouble(), currentLocation)
                binding.tvPoiDistance.text = "%.2f".format(distanceInKm)+" km"
            } ?: run {
                binding.tvPoiDistance.text = "-"
            }
        }
    }
}
