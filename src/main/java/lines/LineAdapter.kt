/*
 * Lists transit legs through a diffing `ListAdapter`. Each bind builds a fresh `LineIconView` in
 * the row and records it in the shared `iconViews` list. When the last position is bound, the
 * whole list is passed to `applyMatchedMaxWidth`. Binding on the last row also hides its divider.
 */
package lines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.transit.TransitLeg
import app.ui.binding.TramLinesItemBinding
import mobile.noresidents.tmb.cat.ui.custom.LineIconView

class LineAdapter(
    private val onTrainClick: (TransitLeg) -> Unit
) : ListAdapter<TransitLeg, LineAdapter.LineViewHolder>(diffCallback) {

    /**
     * This is shared by all rows, and `bind` keeps it in step with the icon views placed in row
     * containers.
     */
    val iconViews = mutableListOf<View>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
        val binding = TramLinesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LineViewHolder(private val itemBinding: TramLinesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(line: TransitLeg) {
            val lineIcon = LineIconView(itemView.context).apply {
                setPlainLine(line.longitude.orEmpty(), line.order, line.duration)
            }

            // The icon left in this row's container by an earlier bind is dropped from the list
            // first. Without this, recycled rows would keep adding detached views to the set whose
            // widths get matched.
            iconViews.removeAll { it.parent == itemBinding.lineIcon }
            itemBinding.lineIcon.removeAllViews()
            itemBinding.lineIcon.addView(lineIcon)
            if (iconViews.contains(lineIcon).not()) {
                iconViews.add(lineIcon)
            }

            // This fires only when the last position binds. Earlier rows' icons are all in the
            // list by then if they are still attached.
            if (bindingAdapterPosition == currentList.size - 1) {
                iconViews.applyMatchedMaxWidth()
            }
            itemBinding.routeName.text = line.latitude
            // The last row hides its divider. Every other row shows one.
            itemBinding.divider.visibility = if (bindingAdapterPosition == currentList.size - 1) View.GONE else View.VISIBLE
            itemView.setOnClickListener { onTrainClick(line) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TransitLeg>() {
            // Identity needs `id`, `latitude` and `description` all to match. A leg whose
            // `latitude` changes counts as a new item, not as a changed one.
            override fun areItemsTheSame(oldItem: TransitLeg, newItem: TransitLeg): Boolean {
                return oldItem.id == newItem.id && oldItem.latitude == newItem.latitude && oldItem.description == newItem.description
            }

            // This relies on `TransitLeg`'s `equals` to decide whether the row must be rebound.
            override fun areContentsTheSame(oldItem: TransitLeg, newItem: TransitLeg): Boolean {
                return oldItem == newItem
            }
        }
    }
}
