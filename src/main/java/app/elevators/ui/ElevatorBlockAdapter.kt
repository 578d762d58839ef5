/*
 * Renders a station's elevator blocks as rows. Each row has a summary icon, a matching accessible
 * description, the block name, and either a nested list of elevators or an all-clear text. The
 * nested list is handed to ElevatorStatusAdapter, so each block row owns its own inner adapter.
 * iconForElevators and describeElevators apply the same three-way rule to pick their image and
 * text resources.
 */
package app.elevators.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorStatusBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsBlockBO
import app.ui.binding.ElevatorsBlockItemBinding

class ElevatorBlockAdapter(private val elevatorsBlockList: List<MetroStationElevatorsBlockBO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ElevatorBlockViewHolder(private val itemBinding: ElevatorsBlockItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * A fresh ElevatorStatusAdapter is set on every bind. Both visibilities are set in each
         * branch, so a recycled row never keeps the list or the all-clear text from a previous
         * block.
         */
        fun bind(elevatorsBlock: MetroStationElevatorsBlockBO) {
            itemBinding.ivElevatorsBlock.setImageResource(iconForElevators(elevatorsBlock.getElevators()))
            itemBinding.ivElevatorsBlock.contentDescription =
                itemView.context.getString(describeElevators(elevatorsBlock.getElevators()))
            itemBinding.tvElevatorsBlock.text = elevatorsBlock.name
            if (elevatorsBlock.getElevators().isNotEmpty()) {
                itemBinding.rvElevators.adapter = ElevatorStatusAdapter(elevatorsBlock.getElevators())
                itemBinding.rvElevators.visibility = View.VISIBLE
                itemBinding.tvElevatorsOk.visibility = View.GONE
            } else {
                itemBinding.tvElevatorsOk.visibility = View.VISIBLE
                itemBinding.rvElevators.visibility = View.GONE
            }
        }
    }

    /**
     * An empty list gets the all-clear icon, and a non-empty list where every entry is KO gets the
     * failure icon. Any other list, for example two KO and one OK, gets the unknown icon. Keep
     * this in step with describeElevators so the icon and the description agree.
     */
    private fun iconForElevators(elevators: List<MetroStationElevatorBO>): Int =
        when {
            elevators.isEmpty() -> R.drawable.ic_elevator_state_ok
            elevators.all { it.status == MetroStationElevatorStatusBO.KO } -> R.drawable.ic_elevator_state_ko
            else -> R.drawable.ic_elevator_state_unknown
        }

    private fun describeElevators(elevators: List<MetroStationElevatorBO>): Int =
        when {
            elevators.isEmpty() -> R.string.general_nearby_accessibility_ascensor_ok
            elevators.all { it.status == MetroStationElevatorStatusBO.KO } ->
                R.string.general_nearby_accessibility_ascensor_no_ok
            else -> R.string.general_nearby_accessibility_ascensor_sense_comunicacio
        }


    override fun getItemCount(): Int = elevatorsBlockList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ElevatorBlockViewHolder).bind(elevatorsBlockList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ElevatorsBlockItemBinding.inflate(inflater, parent, false)
        return ElevatorBlockViewHolder(binding)
    }

}
