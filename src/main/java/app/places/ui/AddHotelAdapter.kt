/*
 * Single-row RecyclerView adapter showing an add-hotel item; tapping anywhere on the row calls the
 * onAddHotelPlaceClick callback supplied by the caller.
 */
package app.places.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaceAddHotelItemBinding

class AddHotelAdapter(private val onAddHotelPlaceClick: () -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class HotelAddViewHolder(itemBinding: PlaceAddHotelItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind() {
            itemView.setOnClickListener {
                onAddHotelPlaceClick()
            }
        }
    }
    /**
     * Always exactly one row, independent of any data, so position is ignored when binding.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlaceAddHotelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelAddViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder creates only HotelAddViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotelAddViewHolder).bind()
    }

}
