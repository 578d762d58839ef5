/*
 * Shows nearby-POI filters as cards whose icon and text color depend on each filter's isActive
 * flag. A tap calls setFilterActive on the backing list with the clicked filter's type and the
 * opposite of its current state. It then passes the whole list and the clicked filter to the
 * constructor callback. The adapter never notifies itself of changes, so cards redraw only when
 * the owner rebinds them.
 */
package ui.nearby.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NearbyFilterItemBinding
import app.transport3.setFilterActive
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.models.nearby.NearbyPoiFilterVO

class FiltersAdapter(
    filtersList: MutableList<NearbyPoiFilterVO>,
    private val onFilterClicked: (layers: List<NearbyPoiFilterVO>, clickedLayer: NearbyPoiFilterVO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public for reading but set only by the constructor, so the list given to the click callback
     * is the same list object the rows are built from.
     */
    var filtersList: MutableList<NearbyPoiFilterVO> = filtersList
        private set

    override fun getItemCount(): Int = filtersList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = filtersList[position]
        (holder as FilterViewHolder).bindFilter(filter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = NearbyFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(itemBinding)
    }

    inner class FilterViewHolder(private val itemBinding: NearbyFilterItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private fun onFilterItemClicked(nearbyPoiFilterVO: NearbyPoiFilterVO, view: View) {
            // The new state comes from the bound filter's isActive, which is captured at bind
            // time. If the row was not rebound after an earlier change, this can differ from the
            // list's current value.
            filtersList.setFilterActive(nearbyPoiFilterVO.filterType, !nearbyPoiFilterVO.isActive)
            onFilterClicked(filtersList, nearbyPoiFilterVO)
        }

        internal fun bindFilter(nearbyPoiFilterVO: NearbyPoiFilterVO) {
            itemBinding.filterCard.setOnClickListener { onFilterItemClicked(nearbyPoiFilterVO, it) }

            itemBinding.filterIcon.setImageResource(
                if (nearbyPoiFilterVO.isActive) nearbyPoiFilterVO.selectedIconId else nearbyPoiFilterVO.unselectedIconId
            )
            // Active filters get the primary content color and inactive ones the tertiary color,
            // matching the icon choice above.
            itemBinding.filterText.setTextColor((if (nearbyPoiFilterVO.isActive) itemBinding.root.context.getColor(R.color.content_primary) else itemBinding.root.context.getColor(R.color.content_tertiary)))
            itemBinding.filterText.text = itemBinding.root.context.getString(nearbyPoiFilterVO.labelId)
        }
    }
}
