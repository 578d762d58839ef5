/*
 * Shows metro lines in a diffing list adapter, and passes a tapped row's line to the constructor
 * callback. Each bind rebuilds the row's line icon, its name, and a flexbox of alert labels. Line
 * icons from every holder are gathered in the shared metroViews list. When the row at the last
 * position binds, applyMatchedMaxWidth runs over that collection. The last row also hides its
 * divider.
 */
package app.metro.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.sharing.applyMatchedMaxWidth
import app.sharing.withTrailingImage
import app.transit.MetroLine
import app.transport2.MetroAlertFormatter
import app.ui.binding.MetroLineItemBinding
import com.google.android.flexbox.FlexboxLayout
import com.holabarcelona.R
import app.util.DimensionUtils
import mobile.noresidents.tmb.cat.ui.custom.LineIconView

/**
 * Rows are keyed by MetroLine; a tap passes the bound line to onMetroClick.
 */
class MetroAdapter(private val onMetroClick: (MetroLine) -> Unit ) :
    ListAdapter<MetroLine, MetroAdapter.MetroViewHolder>(diffCallback) {

    /**
     * Shared by all holders of this adapter and public. bind adds each new icon and drops the
     * holder's previous one before its container is cleared.
     */
    val metroViews = mutableListOf<View>()

    companion object {
        // A single instance serves every adapter. ListAdapter consults it when submitList diffs
        // the old and new lists.
        private val diffCallback = object : DiffUtil.ItemCallback<MetroLine>() {
            // Identity includes description and subtitle, so a changed description or subtitle counts as a
            // different item (remove plus insert), not an in-place change.
            override fun areItemsTheSame(oldItem: MetroLine, newItem: MetroLine): Boolean =
                oldItem.id == newItem.id && oldItem.latitude == newItem.latitude && oldItem.subtitle == newItem.subtitle

            // Relies on MetroLine's equals for content comparison.
            override fun areContentsTheSame(oldItem: MetroLine, newItem: MetroLine): Boolean =
                oldItem == newItem
        }

        // In dp. It is converted with DimensionUtils.dpToPx to set the gap between each alert
        // label's icon and its text.
        private const val ITEM_SPACING = 8
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetroViewHolder {
        val binding =
            MetroLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MetroViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MetroViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the adapter's metroViews and currentList.
     */
    inner class MetroViewHolder(private val binding: MetroLineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every dynamic child is removed and recreated here rather than
         * updated.
         */
        fun bind(metro: MetroLine) {

            // This must run before removeAllViews. After removal the old icon's parent is null, so
            // it could no longer be matched and would stay in metroViews.
            metroViews.removeAll { it.parent === binding.livLine }
            binding.livLine.removeAllViews()
            val lineIcon = LineIconView(binding.root.context)
            // A null longitude is passed as an empty string.
            lineIcon.setPlainLine(metro.longitude.orEmpty(), metro.order, metro.duration)
            binding.livLine.addView(lineIcon)

            if (!metroViews.contains(lineIcon)) {
                metroViews.add(lineIcon)
            }

            // Once the last row is bound, align the collected line icons
            if (absoluteAdapterPosition == currentList.size - 1) {
                // With five lines, this runs when position 4 binds. It covers only the icons in
                // metroViews at that moment.
                applyMatchedMaxWidth(metroViews)
            }

            // Active lines get the info image after the name. A null latitude leaves the text
            // null.
            if (metro.isActive) binding.tvName.text = metro.latitude?.withTrailingImage(binding.root.context, R.drawable.ic_info_lines)
            else binding.tvName.text = metro.latitude

            // Never changed. It is the bottom margin in dp for every alert label.
            var topMargin = 4
            // Clearing first keeps a rebound row from stacking labels from earlier binds.
            binding.flAlert.removeAllViews()

            // This label is always added. It shows the formatted line names, with the icon chosen
            // by MetroAlertFormatter.getIconRes.
            val subtitle1 = TextView(itemView.context).apply {
                text = MetroAlertFormatter.formatLineNames(metro, context)
                textSize = 12f;
                setTextColor(ContextCompat.getColor(context, R.color.content_tertiary))
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding =
                    DimensionUtils.dpToPx(ITEM_SPACING, context)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, MetroAlertFormatter.getIconRes(metro)),
                    null, null, null
                )
            }

            // The label has no layout params until it is added. addView gives it the container's
            // defaults, which the cast below expects to be FlexboxLayout params.
            binding.flAlert.addView(subtitle1)
            (subtitle1.layoutParams as FlexboxLayout.LayoutParams).apply {
                marginEnd = DimensionUtils.dpToPx(16, itemView.context)
                bottomMargin = DimensionUtils.dpToPx(topMargin, itemView.context)

                // Setting the params back makes the view request a layout, so the new margins take
                // effect.
                subtitle1.layoutParams = this
            }

            // A second, warning-styled label is added only for lines with an alteration.
            if (MetroAlertFormatter.hasAlteration(metro)) {
                val subtitle1 = TextView(itemView.context).apply {
                    text = context.getString(R.string.service_stat_lines_alteration_text);
                    textSize = 12f;
                    setTextColor(ContextCompat.getColor(context, R.color.content_tertiary))
                    gravity = Gravity.CENTER_VERTICAL
                    compoundDrawablePadding =
                        DimensionUtils.dpToPx(ITEM_SPACING, context)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_alteration_level_warning), null, null, null)
                }
                binding.flAlert.addView(subtitle1)
                (subtitle1.layoutParams as FlexboxLayout.LayoutParams).apply {
                    marginEnd = DimensionUtils.dpToPx(16, itemView.context)
                    bottomMargin = DimensionUtils.dpToPx(topMargin, itemView.context)
                    subtitle1.layoutParams = this
                }
                // Screen readers announce this description instead of the visible alteration text.
                subtitle1.contentDescription = itemView.context.getString(R.string.lines_transport_accessibility_metro_alert)

            }

            // With three lines, only the row at position 2 hides its divider.
            val isLastItem = absoluteAdapterPosition == currentList.size - 1
            binding.vDivider.visibility = if (isLastItem) View.GONE else View.VISIBLE

            // The listener is replaced on each bind, so a tap reports the line bound most
            // recently.
            binding.root.setOnClickListener {
                onMetroClick.invoke(metro)
            }
        }

    }
}
