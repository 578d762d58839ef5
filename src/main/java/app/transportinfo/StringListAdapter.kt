/*
 * Shows a fixed list of plain strings in a RecyclerView, inflating one option row per item and
 * putting the string into its description text.
 */
package app.transportinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TransportInfoComeAndGoOptionRowBinding

/**
 * The item count and positions come straight from the list passed in, so an empty list shows no
 * rows.
 */
class StringListAdapter(private val items: List<String>) : RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

	override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
		holder.bind(items[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
		val binding = TransportInfoComeAndGoOptionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return StringViewHolder(binding)
	}

	override fun getItemCount(): Int = items.size

	inner class StringViewHolder(private val binding: TransportInfoComeAndGoOptionRowBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(item: String) {
			binding.descriptionText.setText(item)
		}
	}
}
