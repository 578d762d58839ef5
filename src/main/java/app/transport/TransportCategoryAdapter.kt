/*
 * Shows a replaceable list of POI categories as checkboxes. Each toggle writes straight into the
 * category's isChecked, so the category objects themselves hold the user's selections.
 * updateCategories swaps in a new list and rebinds every row. bind sets the label and the state,
 * hooks up the listener, and hides the separator on the final row.
 */
package app.transport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemListPoiCategoryBinding
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

class TransportCategoryAdapter(private var items: List<GalleViaInfoPoiCategoryBO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateCategories(items: List<GalleViaInfoPoiCategoryBO>) {
        this.items = items
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(private val itemBinding: ItemListPoiCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: GalleViaInfoPoiCategoryBO) {
            itemBinding.poiCategoryCheckBox.text = item.nameCategory
            // The listener is removed before setting isChecked. Otherwise the listener left from
            // the row's previous item would copy this item's state into that previous item.
            itemBinding.poiCategoryCheckBox.setOnCheckedChangeListener(null)
            itemBinding.poiCategoryCheckBox.isChecked = item.isChecked

            itemBinding.poiCategoryCheckBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
            }
            // No separator below the last category
            itemBinding.separator.visibility =
                if (items.indexOf(item) == items.size - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListPoiCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(items[position])
    }

    override fun getItemCount() = items.size
}
