/*
 * Shows a fixed list of line filters as styled line icons inside cards, with selected filters
 * highlighted. A click runs selectLineFilter over the whole list, then passes the clicked filter
 * to onFilterClick. Each bind registers its icon in iconViews at most once, then matches widths
 * across all registered icons.
 */
package app.transport.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.sharing.applyMatchedMaxWidth
import app.transport5.selectLineFilter
import app.ui.binding.BusStopFilterItemBinding
import app.ui.util.applyLineStyle
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.models.transportInfo.TimeFilterVO

class TimeFilterAdapter(
    private val filtersList: List<TimeFilterVO>,
    private val onFilterClick: (TimeFilterVO) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Rendered filter line icons, kept so their widths can be matched.
    private val iconViews = mutableListOf<View>()

    fun getIconViews() = iconViews

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BusStopFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // filtersList is set once at construction, so a different filter set needs a new adapter.
        val filter = filtersList[position]
        (holder as FilterViewHolder).bind(filter)
    }

    override fun getItemCount() = filtersList.size

    inner class FilterViewHolder(private val binding: BusStopFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filter: TimeFilterVO) {
            binding.lineIcon.applyLineStyle(
                lineNumber = filter.lineName,
                color = filter.color,
                textColor = filter.textColor,
                transitNamespaceType = filter.transitNamespaceType
            )
            
            // Sets a 32 minimum but wraps content, so an icon with a long line name can grow past
            // the minimum. Assigning layoutParams back makes the view lay itself out again.
            val params = binding.lineIcon.layoutParams
            binding.lineIcon.minimumWidth = DimensionUtils.toPixels(32, itemView.context)
            binding.lineIcon.minimumHeight = DimensionUtils.toPixels(32, itemView.context)
            params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            binding.lineIcon.layoutParams = params

            // The contains check keeps a recycled holder's view from being registered twice.
            if (!iconViews.contains(binding.lineIcon))
                iconViews.add(binding.lineIcon)

            // The listener does not notify the adapter itself, so the card styling below shows the
            // new selected state only after the row is bound again.
            binding.root.setOnClickListener {
                filtersList.selectLineFilter(filter).also {
                    onFilterClick.invoke(filter)
                }
            }

            if (filter.selected)
                binding.card.apply {
                    // MaterialCardView takes stroke width in pixels, so this is 3 px regardless of
                    // screen density.
                    strokeWidth = 3
                    strokeColor = itemView.context.getColor(R.color.colorPrimary)
                    setCardBackgroundColor(itemView.context.getColor(R.color.color_blue_come_and_go_transparent))
                }
            else
                binding.card.apply {
                    // A zero stroke with a transparent color makes sure a recycled card keeps no
                    // highlight from a selected filter.
                    strokeWidth = 0
                    strokeColor = itemView.context.getColor(R.color.transparent)
                    setCardBackgroundColor(itemView.context.getColor(R.color.border_secondary))
                }

            // Re-apply matched filter icon widths every time an item binds.
            iconViews.applyMatchedMaxWidth()
        }
    }
}
