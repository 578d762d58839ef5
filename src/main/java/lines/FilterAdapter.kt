/*
 * Shows the line filters as rows. A filter's `isActive` flag picks its icon and title colour. A
 * tap calls `setActiveByType` on the list and then passes the filter type to the caller. The
 * adapter never calls a notify method itself, so rows redraw only when the caller notifies it or
 * they are rebound.
 */
package lines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transport5.setActiveByType
import com.holabarcelona.R
import app.ui.binding.FilterItemBinding
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterVO

class FilterAdapter(
    private val filterList: List<LineFilterVO>,
    private val onFilterClick: (LineFilterTypeVO) -> Unit
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * This only hands the type to `setActiveByType` on the list. Rows already on screen keep their
     * old look until they are rebound.
     */
    fun selectFilter(filter: LineFilterTypeVO) {
        filterList.setActiveByType(filter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filterList[position])
    }

    override fun getItemCount() = filterList.size

    inner class FilterViewHolder(private val itemBinding: FilterItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(filter: LineFilterVO) {
            // The active and inactive images come from the filter itself. The title colour follows
            // the same flag: `content_primary` when active, `content_tertiary` otherwise.
            itemBinding.icon.setImageResource(if (filter.isActive) filter.filterActiveImage else filter.filterInactiveImage)
            itemBinding.title.text = itemBinding.root.context.getString(filter.text)
            itemBinding.title.setTextColor(
                if (filter.isActive) itemBinding.root.context.getColor(R.color.content_primary) else itemBinding.root.context.getColor(R.color.content_tertiary)
            )
            // The spoken label is the accessibility prefix, then a space, then the filter's own
            // title text.
            itemBinding.root.contentDescription =
                itemBinding.root.context.getString(R.string.lines_transport_accessibility_filter) + " " + itemBinding.root.context.getString(filter.text)
            // `setActiveByType` runs before `onFilterClick`, so a caller that reads or rebinds the
            // list in the callback sees the list after that call.
            itemView.setOnClickListener {
                filterList.setActiveByType(filter.filterType)
                onFilterClick(filter.filterType)
            }
        }
    }
}
