/*
 * Lists the elevators of one block, one text row each, with a status icon drawn at the start of
 * the text and a status message formatted with the elevator number. statusResources maps each
 * status to an icon and string pair. Each holder reads its inflated bottom margin once, so the
 * margin can be restored after it has been zeroed for the last row.
 */
package app.elevators.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorStatusBO
import app.ui.binding.ElevatorItemBinding

class ElevatorStatusAdapter(private val elevatorList: List<MetroStationElevatorBO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ElevatorViewHolder(private val itemBinding: ElevatorItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * This is read when the holder is created, before any bind changes it, so a recycled
         * holder can put back the inflated margin.
         */
        private val defaultBottomMargin =
            (itemBinding.elevatorInfo.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun bind(elevator: MetroStationElevatorBO) {
            // A null status leaves the row's views as they are. Writing the params back is what
            // makes the view apply the new margin. With three elevators, positions 0 and 1 keep
            // the default margin and position 2 gets 0.
            elevator.status?.run { statusResources(this) }?.let { (icon, description) ->
                itemBinding.elevatorInfo.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                itemBinding.elevatorInfo.text = itemView.context.getString(description, elevator.number)
                // The last elevator of the list has no bottom margin
                (itemBinding.elevatorInfo.layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.bottomMargin = if (adapterPosition == (elevatorList.size - 1)) 0 else defaultBottomMargin
                    itemBinding.elevatorInfo.layoutParams = it
                }
            }
        }
    }

    private fun statusResources(statusBO: MetroStationElevatorStatusBO): Pair<Int, Int> =
        when (statusBO) {
            MetroStationElevatorStatusBO.OK -> R.drawable.ic_ok to R.string.elevators_available
            MetroStationElevatorStatusBO.KO -> R.drawable.ic_ko to R.string.elevators_unavailable
            MetroStationElevatorStatusBO.NO_INFO -> R.drawable.ic_unknown to R.string.elevators_unknown
            MetroStationElevatorStatusBO.UNKNOWN -> R.drawable.ic_unknown to R.string.elevators_unknown
        }


    override fun getItemCount(): Int = elevatorList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ElevatorViewHolder).bind(elevatorList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ElevatorItemBinding.inflate(inflater, parent, false)
        return ElevatorViewHolder(binding)
    }

}
