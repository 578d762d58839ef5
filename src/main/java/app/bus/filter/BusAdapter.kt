/*
 * Shows BusLine rows in a RecyclerView, each with a LineIconView, a name text, a wrapping set of
 * alert labels and a divider, and reports row taps through onBusClick. ListAdapter diffs submitted
 * lists with DIFF_CALLBACK, onCreateViewHolder inflates BusLinesItemBinding, and onBindViewHolder
 * hands the item at a position to BusViewHolder.bind. Each bind rebuilds the row's icon and alert
 * views from scratch. The adapter-level addedViews list is shared by all holders, so icon widths
 * can be matched together once the last position is bound.
 */
package app.bus.filter

import app.transport2.BusAlertIcons
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.holabarcelona.R
import app.util.DimensionUtils
import mobile.noresidents.tmb.cat.ui.custom.LineIconView
import app.sharing.applyMatchedMaxWidth
import app.sharing.withTrailingImage
import app.transit.BusLine
import app.ui.binding.BusLinesItemBinding

/**
 * The adapter keeps no selection of its own: isSelected is read from each submitted BusLine, and a
 * tap only passes that BusLine to onBusClick.
 */
class BusAdapter(private val onBusClick: (BusLine) -> Unit) :
    ListAdapter<BusLine, BusAdapter.BusViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Collects every LineIconView created in bind so applyMatchedMaxWidth can size them together.
     * A row's previous icon is removed when the row is bound again.
     */
    val addedViews = mutableListOf<View>()

    inner class BusViewHolder(private val binding: BusLinesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Holds the icon this holder added on its previous bind, so the next bind can detach it
        // from livBusLine and from addedViews. It is null until the first bind.
        private var lineIcon: View? = null

        // Clears the previous icon and all alert views before adding new ones, so a recycled row
        // never stacks duplicates in livBusLine or flAlert.
        fun bind(bus: BusLine) {
            lineIcon?.let {
                binding.livBusLine.removeView(it)
                addedViews.remove(it)
            }
            // A new icon view is created on every bind rather than reused, so each entry in
            // addedViews belongs to exactly one bind.
            val lineIconView = LineIconView(itemView.context)
            lineIcon = lineIconView
            lineIconView.setBus(bus)
            binding.livBusLine.addView(lineIconView)

            if (!addedViews.contains(lineIconView)) {
                addedViews.add(lineIconView)
            }

            // When the bound position is the last index, widths are matched across all icons
            // collected so far.
            if (bindingAdapterPosition == (currentList.size - 1)) {
                // With five items, matching runs only when position 4 binds. An icon rebound
                // later, such as position 1 after scrolling, joins addedViews but is not resized
                // until position 4 binds again.
                applyMatchedMaxWidth(addedViews)
            }

            // Selected rows get the ic_info_lines image appended after the text. A null latitude
            // leaves the text null in both branches.
            if (bus.isSelected) {
                binding.tvBusName.text = bus.latitude?.let {
                    it.withTrailingImage(binding.root.context, R.drawable.ic_info_lines)
                }
            } else {
                binding.tvBusName.text = bus.latitude
            }
            // The listener is replaced on every bind, so a tap always reports the item currently
            // shown in this row.
            itemView.setOnClickListener { onBusClick(bus) }

            binding.flAlert.removeAllViews()

            // Alerts are deduplicated by their displayed label, and the first alert of each label
            // is kept. Two alerts with the same label give one entry, and its icon comes from the
            // first of them.
            val uniqueAlerts = bus.alerts
                .distinctBy {
                    val text = BusAlertIcons.typeLabel(it, itemView.context)
                    text
                }
            uniqueAlerts.forEach { alert ->
                val textView = TextView(itemView.context).apply {
                    text = BusAlertIcons.typeLabel(alert, itemView.context)
                    textSize = 12f
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.content_tertiary
                        )
                    )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            itemView.context,
                            BusAlertIcons.iconRes(alert)
                        ), null, null, null
                    )
                    compoundDrawablePadding = DimensionUtils.toPixels(8, itemView.context)
                }

                // The view must be added before its layoutParams are read. FlexboxLayout supplies
                // its own LayoutParams on addView, and before that the TextView has none for the
                // cast.
                binding.flAlert.addView(textView)

                val layoutParams = textView.layoutParams as FlexboxLayout.LayoutParams
                layoutParams.apply {
                    marginEnd = DimensionUtils.toPixels(16, itemView.context)
                    bottomMargin = DimensionUtils.toPixels(4, itemView.context)
                }
                // Setting the params again triggers a new layout pass, so the margins take effect.
                textView.layoutParams = layoutParams
                textView.gravity = Gravity.CENTER_VERTICAL
            }
            // The divider is hidden only when the bound position is the last index.
            binding.vDivider.visibility = if (bindingAdapterPosition == currentList.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusViewHolder {
        val binding =
            BusLinesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BusViewHolder, position: Int) {
        holder.bind(getItem(position)) // Passing BusLine object
    }

    companion object {
        /**
         * Item identity uses full BusLine equality. Contents compare only id, description, code and
         * enabled, so other fields such as isSelected or alerts play no part in this check.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BusLine>() {
            // Identity uses equals, so when old and new differ by equals DiffUtil reports a
            // removal plus an insertion rather than a change. areContentsTheSame is consulted only
            // for pairs that are already equal.
            override fun areItemsTheSame(
                oldItem: BusLine,
                newItem: BusLine
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: BusLine,
                newItem: BusLine
            ) = oldItem.id == newItem.id &&
                    oldItem.latitude == newItem.latitude &&
                    oldItem.code == newItem.code &&
                    oldItem.enabled == newItem.enabled
        }
    }
}
