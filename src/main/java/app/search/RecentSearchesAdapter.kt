/*
 * Shows recent searches as tappable rows, ordered by their position in the saved places order
 * given at construction. submitRecentSearches takes a list, sorts it in place and redraws, and
 * each row passes its place to the click callback.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecentSearchItemBinding
import com.melnenex.domain.usecase.models.tripPlanner.PlacesOrderBO
import tracking.TrackedAdapter
import itinerary.ItineraryModel

class RecentSearchesAdapter(
    private val mPlacesOrderList: List<PlacesOrderBO>,
    private var onRecentSearchClick: (ItineraryModel?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TrackedAdapter {

    private lateinit var mPlacesList: ArrayList<ItineraryModel>
    private lateinit var binding: RecentSearchItemBinding

    private var loaded = false

    inner class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var currentPlace: ItineraryModel? = null
        private val binding = RecentSearchItemBinding.bind(itemView)

        fun bind(placeBO: ItineraryModel) {
            currentPlace = placeBO
            binding.titleText.text = currentPlace?.title
            binding.subtitleText.text = currentPlace?.subtitle
            binding.divider.isGone = mPlacesList.lastIndexOf(placeBO) == mPlacesList.size - 1
            // Passes the place stored by the latest bind, so a reused holder reports the row it
            // now shows.
            itemView.setOnClickListener { onRecentSearchClick(currentPlace) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentSearchViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentSearchViewHolder).bind(mPlacesList[position])
    }

    // Index of the place in the saved order, or the end of the list if it is not there
    private fun indexOfPlace(place: ItineraryModel): Int {
        // Only entries of type 1 count; entries of any other type never match a place.
        for (i in 0 until mPlacesOrderList.size) {
            if (mPlacesOrderList[i].type == 1 && mPlacesOrderList[i].id == place.id) {
                return i
            }
        }
        return mPlacesList.size
    }

    private fun sortRecentSearches(list: ArrayList<ItineraryModel>) {
        // sortWith is stable, so unmatched places, all keyed to the list size, keep their relative
        // order. Example: order [A type 1, B type 0, C type 1] and places [C, X, A] give keys 2,
        // 3, 0 and sort to [A, C, X].
        list.sortWith(compareBy { indexOfPlace(it) })
    }

    override fun getItemCount(): Int {
        return mPlacesList.size
    }

    fun submitRecentSearches(recentSearchesList: ArrayList<ItineraryModel>) {
        // Assigned before sorting because indexOfPlace reads mPlacesList.size; the adapter keeps
        // and sorts the caller's own list.
        mPlacesList = recentSearchesList
        sortRecentSearches(recentSearchesList)
        loaded = true
        notifyDataSetChanged()
    }
}
