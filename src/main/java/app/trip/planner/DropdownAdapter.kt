/*
 * Lists place names in a dropdown and draws each row's circle icon, indicator and divider in the
 * single color given to the adapter. A null items array counts as an empty list.
 */
package app.trip.planner

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlannerDropdownItemBinding
import colors.formatAsHex
import com.holabarcelona.R

class DropdownAdapter(private val items: Array<out String?>?, private val color: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlannerDropdownItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DropdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DropdownViewHolder).bind(if (items != null) items[position] else null)
    }

    override fun getItemCount(): Int {
        return if (items != null) items.size else 0
    }

    inner class DropdownViewHolder(private val binding: PlannerDropdownItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String?) {
            binding.placeName.text = text
            binding.stopIcon.setBackgroundResource(R.drawable.ic_trip_planner_dropdown_circle)
            // The color is formatted to hex and parsed back to tint the circle background, with
            // SRC_ATOP keeping the drawable's shape and painting it in that color.
            binding.stopIcon.background.setColorFilter(
                Color.parseColor(color.formatAsHex()),
                PorterDuff.Mode.SRC_ATOP
            )
            // The indicator is shown on every row and colored the same as the divider.
            binding.dropdownItemLine.indicatorView.visibility = View.VISIBLE
            binding.dropdownItemLine.indicatorView.setBackgroundColor(color)
            binding.dropdownItemLine.dividerView.setBackgroundColor(color)
        }
    }
}
