/*
 * Binds airport transport options to RecyclerView rows, each with an icon, a title and a
 * description taken from a ComeGoAirportData item. The adapter's own context is used to load the
 * icon drawable.
 */
package app.transportinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.airport.ComeGoAirportData
import app.ui.binding.TransportInfoOptionRowBinding
import app.util2.HtmlUtils

class TransportItemAdapter(private val context: Context, private val items: List<ComeGoAirportData>) :
	RecyclerView.Adapter<TransportItemAdapter.TransportItemViewHolder>() {

	override fun onBindViewHolder(holder: TransportItemViewHolder, position: Int) {
		holder.bind(items[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportItemViewHolder {
		val binding = TransportInfoOptionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return TransportItemViewHolder(binding)
	}

	override fun getItemCount(): Int = items.size

	inner class TransportItemViewHolder(private val binding: TransportInfoOptionRowBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(item: ComeGoAirportData) {
			binding.icon.setImageDrawable(ContextCompat.getDrawable(context, item.iconResId))
			binding.titleText.setText(item.titleResId)
			// A custom description, when present, wins over the resource description and is passed
			// through HtmlUtils.fromHtml first. Both branches set the text, so a recycled row
			// never keeps an old description.
			if (item.customDescription != null) {
				binding.descriptionText.setText(HtmlUtils.fromHtml(item.customDescription))
			} else {
				binding.descriptionText.setText(item.descriptionResId)
			}
		}
	}
}
