/*
 * Lists a metro station's equipment in a RecyclerView, one row per entry of the list fixed at
 * construction. Each row shows the equipment name, with an icon drawn at the start of the text.
 * getEquipmentIcon picks that icon from the equipment code. Codes not in its table fall back to
 * the photo booth icon.
 */
package app.transport4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.transit.MetroEquipmentsStationEquipmentsBO
import app.ui.binding.StopEquipmentItemBinding
import com.holabarcelona.R

class EquipmentAdapter(private val equipmentsList: List<MetroEquipmentsStationEquipmentsBO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val views = mutableListOf<View>()

    override fun getItemCount() = equipmentsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates EquipmentViewHolder.
        holder as EquipmentViewHolder
        holder.bind(equipmentsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StopEquipmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EquipmentViewHolder(binding)
    }

    inner class EquipmentViewHolder(private val itemBinding: StopEquipmentItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(metroEquipments: MetroEquipmentsStationEquipmentsBO) {
            itemBinding.equipmentText.text = metroEquipments.equipmentName

            val icon = getEquipmentIcon(metroEquipments)
            val equipmentIcon = ContextCompat.getDrawable(itemView.context, icon)
            // The relative start side puts the icon on the left in left-to-right layouts and on
            // the right in right-to-left ones. The drawable is drawn at its own intrinsic size.
            itemBinding.equipmentText.setCompoundDrawablesRelativeWithIntrinsicBounds(equipmentIcon, null, null, null)
        }

    }

    /**
     * Matching is exact and case-sensitive. Any unlisted value, for example "MIC_XYZ", returns the
     * same drawable as "MIC_FOTO".
     */
    fun getEquipmentIcon(metroEquipments: MetroEquipmentsStationEquipmentsBO): Int {
        return when (metroEquipments.equipmentCode) {
            "MIC_ALIM" -> R.drawable.ic_station_services_bakery_dining
            "MIC_BANC" -> R.drawable.ic_station_services_payments
            "MIC_FOTO" -> R.drawable.ic_station_services_photo_booth
            "MIC_PAQ" -> R.drawable.ic_station_services_package
            "MIC_TEC" -> R.drawable.ic_station_services_airpods
            "MIC_LCOM" -> R.drawable.ic_station_services_store
            else -> R.drawable.ic_station_services_photo_booth
        }
    }
}
