/*
 * Lists the stations of a nearby group as clickable pictograms. Each row loads the station's picto
 * image through the activity passed in. A tap reports the station's POI and its code to the
 * constructor callback. The list is only read here, so changes to it appear only after the owner
 * notifies the adapter.
 */
package ui.nearby.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NearbyGroupItemBinding
import app.image.loadImage
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyGroupStation

class GroupStationAdapter(
    private val groupStationsList: MutableList<NearbyGroupStation>,
    private val activity: Activity,
    private val onPictoClick: (nearbyPoi: NearbyPoiBO, code: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = groupStationsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupStation = groupStationsList[position]
        (holder as GroupStationViewHolder).bindGroupStation(groupStation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = NearbyGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupStationViewHolder(itemBinding)
    }

    inner class GroupStationViewHolder(private val itemBinding: NearbyGroupItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The callback receives the station's groupStationPoi and poiCode rather than the
         * NearbyGroupStation itself.
         */
        private fun onPictoClicked(groupStation: NearbyGroupStation, view: View) {
            onPictoClick(groupStation.groupStationPoi, groupStation.poiCode)
        }

        internal fun bindGroupStation(groupStation: NearbyGroupStation) {
            // The listener is replaced on each bind, so a recycled holder always reports the
            // station it currently shows.
            itemBinding.ivPicto.loadImage(activity, groupStation.picto, false)
            itemBinding.ivPicto.setOnClickListener { onPictoClicked(groupStation, it) }
        }
    }
}
