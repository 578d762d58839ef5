/*
 * Shows a fixed list of Spannable texts in a RecyclerView, one option row per item. Each row's
 * description text receives the item as a CharSequence, so its spans are kept.
 */
package app.transportinfo

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TransportInfoComeAndGoOptionRowBinding

/**
 * The list is read as given; the adapter offers no way to replace it or to notify changes.
 */
class SpannableListAdapter(private val items: List<Spannable>) :
	RecyclerView.Adapter<SpannableListAdapter.SpannableViewHolder>() {

	override fun onBindViewHolder(holder: SpannableViewHolder, position: Int) {
		holder.bind(items[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpannableViewHolder {
		val binding = TransportInfoComeAndGoOptionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SpannableViewHolder(binding)
	}

	override fun getItemCount(): Int = items.size

	inner class SpannableViewHolder(private val binding: TransportInfoComeAndGoOptionRowBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(item: Spannable) {
			binding.descriptionText.setText(item)
		}
	}
}
