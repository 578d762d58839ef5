/*
 * Shows bus lines grouped by operator as a list of cards, each with its own nested list of lines
 * built by BusAdapter. The adapter keeps the current groups, and updateBusGroups replaces them
 * through a DiffUtil pass so only changed rows are redrawn. Tapping a card's header opens or shuts
 * its nested list, and taps on a line are passed out through onBusClick.
 */
package app.bus.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.transit.BusLine
import app.ui.binding.BusLinesGroupItemBinding
import app.util.DimensionUtils
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.models.transportInfo.BusGroupVO

class BusGroupAdapter(
    busGroups: List<BusGroupVO>,
    private val onBusClick: (BusLine) -> Unit
) : RecyclerView.Adapter<BusGroupAdapter.BusGroupViewHolder>() {

    /**
     * Replaced only in updateBusGroups; the constructor value is the initial content.
     */
    private var busGroups = busGroups

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusGroupViewHolder {
        val binding = BusLinesGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BusGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusGroupViewHolder, position: Int) {
        holder.bind(busGroups[position])
    }

    override fun getItemCount() = busGroups.size

    fun updateBusGroups(filteredGroups: List<BusGroupVO>) {
        // The diff is computed against the old list before it is replaced, and the updates are
        // sent only afterwards, so any rebind they cause reads the new list.
        val diffCallback = BusGroupDiffCallback(busGroups, filteredGroups)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        busGroups = filteredGroups
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Expansion is not stored per group: a tap flips the nested list's visibility directly, and
     * the next bind resets it from the row position.
     */
    inner class BusGroupViewHolder(private val binding: BusLinesGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvOperatorName.setOnClickListener {
                onItemClick(this, it)
            }
        }

        private fun onItemClick(holder: BusGroupViewHolder, view: View) {
            holder.toggleOperators(holder.binding.tvOperatorName, holder.binding.rvOtherOperator)
        }

        /**
         * Decides from the nested list's current visibility: a visible list is hidden and the
         * header shows the expand icon, otherwise the list is shown with the collapse icon.
         */
        private fun toggleOperators(view: TextView, view1: View) {
            var shouldExpand = if (view1.visibility == View.VISIBLE) true else false
            if (shouldExpand) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_bus_line_expand), null)
                view1.visibility = View.GONE
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(itemView.context, R.drawable.ic_bus_line_colapse), null)
                view1.visibility = View.VISIBLE
                return
            }
        }

        private fun applyExpandedState(view: TextView, view1: View, expanded: Boolean) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, if (expanded) ContextCompat.getDrawable(itemView.context, R.drawable.ic_bus_line_colapse) else ContextCompat.getDrawable(itemView.context, R.drawable.ic_bus_line_expand), null)
            view1.visibility = if (expanded) View.VISIBLE else View.GONE
        }

        fun bind(busGroup: BusGroupVO) {
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every row but the first gets an 8 dp top gap converted to pixels, so there is no gap
            // above the list; for example row 3 gets dpToPx(8) and row 0 gets 0.
            val marginTopPx = if (adapterPosition != 0) {
                DimensionUtils.dpToPx(8, itemView.context)
            } else {
                0
            }
            layoutParams.setMargins(
                0,
                marginTopPx,
                0,
                0
            )

            binding.cardView.layoutParams = layoutParams

            // A TMB group that contains any line with a special code is titled with the
            // special-group string instead of its own name.
            binding.tvOperatorName.text = if (
                busGroup.isTmb &&
                busGroup.busList.any { it.isSpecialCode() }
            ) {
                itemView.context.getString(R.string.transport_info_bus_special_group)
            } else {
                busGroup.groupName
            }

            // A new nested adapter is made on each bind, and taps on its lines are forwarded to
            // the outer callback.
            val busAdapter = BusAdapter { bus ->
                onBusClick(bus)
            }
            busAdapter.submitList(busGroup.busList)
            binding.rvOtherOperator.adapter = busAdapter

            // Only the first two groups start expanded
            applyExpandedState(binding.tvOperatorName, binding.rvOtherOperator, adapterPosition < 2)
        }
    }
}
