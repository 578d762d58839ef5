/*
 * Binds bus alerts into rows that show an icon, a bold type label with the title, the description
 * in the given locale, and a preview map image. Tapping the map passes the row's alert to the
 * callback supplied by the caller. The last row gets a fixed 8 dp bottom margin so the list ends
 * with some spacing.
 */
package app.alerts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.transit.BusAlert
import app.transport2.BusAlertIcons
import app.transport2.BusAlertTexts
import app.ui.binding.TransportInfoAlterationsItemBinding
import app.util.DimensionUtils
import app.util2.HtmlUtils

class BusAlertAdapter(
    private val locale: String,
    private val busAlertList: List<BusAlert>,
    private val onClickAlertMap: (BusAlert) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = busAlertList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BusAlertViewHolder).bind(busAlertList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TransportInfoAlterationsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BusAlertViewHolder(binding)
    }

    /**
     * Builds the image address by appending the alert code to a fixed preview-map base address,
     * then loads it into the view with a placeholder.
     */
    private fun showAlertMap(busAlert: BusAlert, imageView: ImageView, context: Context) {
        val url = String.format(
            "%s%s",
            "https://apps.transit.example/alteracions/preview/maps/notice/code/",
            busAlert.alertCode
        )
        imageView.loadImageWithPlaceholder(context, url, false, null, null)
    }

    inner class BusAlertViewHolder(
        private val itemBinding: TransportInfoAlterationsItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Captured once from the inflated layout, so rows that stop being last can return to the
         * original margin.
         */
        private val defaultBottomMargin =
            (itemBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        fun bind(busAlert: BusAlert) {
            val context = itemView.context
            val title = BusAlertTexts.title(busAlert, context)
            val content = BusAlertTexts.description(busAlert, locale)
            itemBinding.ivTiaIcon.setImageResource(BusAlertIcons.iconRes(busAlert))
            val header = BusAlertIcons.typeLabel(busAlert, context)
            itemBinding.tvTiaTitle.text = HtmlUtils.fromHtml("<b>$header</b> - $title")
            itemBinding.tvTiaContent.text = content
            itemBinding.ivAlertMap.also { ivAlertMap ->
                showAlertMap(busAlert, ivAlertMap, context)
                ivAlertMap.setOnClickListener {
                    onClickAlertMap.invoke(busAlert)
                }
            }
            // Extra bottom spacing below the last item
            val marginLayout =
                itemBinding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Holders are recycled, so the margin is set on every bind in both branches. For a
            // list of 3 alerts, only position 2 gets 8 dp, and positions 0 and 1 get the default
            // back.
            marginLayout.bottomMargin = if (bindingAdapterPosition == busAlertList.size - 1) {
                DimensionUtils.dpToPx(8, context)
            } else {
                defaultBottomMargin
            }
            itemBinding.contentLayout.layoutParams = marginLayout
        }
    }
}
