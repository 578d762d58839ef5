/*
 * Single-row RecyclerView adapter for an add-place item inflated from PlaceItemBinding; a tap on
 * the row invokes onAddPlaceClick.
 */
package app.places.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaceItemBinding

class AddPlaceAdapter(private val onAddPlaceClick: () -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class AddPlaceViewHolder(itemBinding: PlaceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind() {
            itemView.setOnClickListener {
                onAddPlaceClick()
            }
        }
    }
    /**
     * One fixed row; binding only attaches the click listener, so rebinding it is harmless.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddPlaceViewHolder(binding)
    }

    /**
     * The cast holds since this adapter creates only AddPlaceViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddPlaceViewHolder).bind()
    }

}
