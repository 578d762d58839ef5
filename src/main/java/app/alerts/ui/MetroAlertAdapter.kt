/*
 * Binds metro alerts into rows that show an icon, a bold alert label and a description in the
 * given locale. When an alert carries disruption dates, the title also shows a line label built
 * from the first date entry; otherwise only the bold label appears. The last row gets an 8 dp
 * bottom margin, and other rows keep the layout's own margin.
 */
package app.alerts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transit.MetroAlert
import app.transport2.MetroAlertFormatter
import app.transport2.MetroLineFormatter
import app.ui.binding.TransportInfoAlterationsItemBinding
import app.util.DimensionUtils
import app.util2.HtmlUtils

class MetroAlertAdapter(
    private val locale: String,
    private val metroAlertList: List<MetroAlert>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = metroAlertList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MetroAlertViewHolder).bindMetroAlert(metroAlertList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TransportInfoAlterationsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MetroAlertViewHolder(binding)
    }

    inner class MetroAlertViewHolder(private val itemBinding: TransportInfoAlterationsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Read from the freshly inflated layout before any bind changes it, so it holds the
         * layout's own bottom margin.
         */
        private val defaultBottomMargin =
            (itemBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun bindMetroAlert(metroAlert: MetroAlert) {
            // The title is assigned in both branches, so a recycled holder never keeps the
            // previous alert's title.
            if (metroAlert.disruptionDates != null) {
                val disruptionDate = metroAlert.disruptionDates.first()
                val context = itemView.context
                val lineText = MetroLineFormatter.lineLabel(disruptionDate, context)
                itemBinding.tvTiaTitle.text =
                    HtmlUtils.fromHtml("<b>${MetroAlertFormatter.label(metroAlert, context)}</b> - $lineText")
            } else {
                itemBinding.tvTiaTitle.text = HtmlUtils.fromHtml(
                    "<b>${
                        MetroAlertFormatter.label(
                            metroAlert,
                            itemView.context
                        )
                    }</b>"
                )
            }
            itemBinding.ivTiaIcon.setImageResource(MetroAlertFormatter.iconRes(metroAlert))
            itemBinding.tvTiaContent.text = MetroLineFormatter.description(metroAlert, locale)
            // Extra bottom spacing below the last item
            val marginLayout = itemBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Set on every bind because holders are reused. With 5 alerts, position 4 gets 8 dp
            // and every other position gets defaultBottomMargin.
            marginLayout.bottomMargin = if (bindingAdapterPosition == metroAlertList.size - 1) {
                DimensionUtils.dpToPx(8, itemView.context)
            } else {
                defaultBottomMargin
            }
            itemBinding.contentLayout.layoutParams = marginLayout
        }
    }
}
