/*
 * Top level of the elevator screen's nested lists. Each itinerary row shows its access name and
 * builds an ElevatorBlockAdapter for its blocks, which in turn builds an ElevatorStatusAdapter for
 * each block.
 */
package app.elevators.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import app.ui.binding.ElevatorsItineraryItemBinding

class ItineraryAdapter(private val elevatorsItineraryList: List<MetroStationElevatorsItineraryBO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItineraryViewHolder(private val itemBinding: ElevatorsItineraryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * A new block adapter is created on every bind and nothing is cached between binds, so a
         * recycled row shows only the blocks of the itinerary now bound.
         */
        fun bind(elevatorsItinerary: MetroStationElevatorsItineraryBO) {
            itemBinding.accessText.text = elevatorsItinerary.name
            itemBinding.blockList.adapter = ElevatorBlockAdapter(elevatorsItinerary.blocks)
        }
    }


    override fun getItemCount(): Int = elevatorsItineraryList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItineraryViewHolder).bind(elevatorsItineraryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ElevatorsItineraryItemBinding.inflate(inflater, parent, false)
        return ItineraryViewHolder(binding)
    }

}
