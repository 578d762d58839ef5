/*
 * Two-tab view that shows transfers as clickable line icons, with tab labels taken from the
 * current-station and other-station string resources. A caller passes a transfer list to
 * showLineTransfers or showStopTransfers, which split it by isLineStopTransfer into the two
 * containers, build a LineIconView per entry and record whether each side came out empty. Tapping
 * a tab label swaps which container is visible, recolours the labels and uses those flags to
 * decide whether the not-available or the empty card appears. Tapping an icon opens the line
 * detail screen for that transfer.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.sharing.applyMatchedMaxWidth
import app.sharing.startActivityWithSlide
import app.transport5.toLineDetail
import app.view.makeGone
import app.view.makeInvisible
import app.view.makeVisible
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import app.ui.binding.CustomTabsBinding
import app.util2.dpToPx
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity

class CustomTransfersTabsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CustomTabsBinding

    /**
     * Inflation must come first: the listener and text steps both dereference the lateinit binding
     * and would throw if it were not yet assigned.
     */
    init {
        inflateBinding()
        setClickListeners()
        bindTexts()
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so these flags receive false
     * after the init block above, and anything init wrote to them would be overwritten. The show
     * methods set them and the tab taps read them to choose a placeholder card.
     */
    private var noLineTransfers: Boolean = false
    private var noStopTransfers: Boolean = false

    private fun bindTexts() {
        binding.tvFirstTab.text = context.getString(R.string.transfers_current_station_text)
        binding.tvSecondTab.text = context.getString(R.string.transfers_other_station_text)
        binding.tvNotAvailable.text = context.getString(R.string.general_not_available_info_text)
        binding.tvEmpty.text = context.getString(R.string.stop_detail_transfers_empty_text)
    }

    private fun inflateBinding() {
        binding = CustomTabsBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setClickListeners() {
        binding.tvFirstTab.setOnClickListener {
            showLinksTab()
        }
        binding.tvSecondTab.setOnClickListener {
            showStopsTab()
        }
    }

    /**
     * Selects the first tab: shows the line-link container, hides the stop-link one and the second
     * tab's empty card, and highlights the first label in blue. The not-available card appears
     * only when the last data load found no line links.
     */
    private fun showLinksTab() {
        binding.mcvTransfersEmpty.makeGone()
        binding.flLineLinks.makeVisible()
        binding.flStopLinks.makeGone()
        binding.vFirstTab.makeVisible()
        binding.vSecondTab.makeInvisible()
        binding.tvFirstTab.setTextColor(resources.getColor(R.color.color_blue_come_and_go, null))
        binding.tvSecondTab.setTextColor(resources.getColor(R.color.black, null))
        if (noLineTransfers) {
            binding.mcvTransfersNotAvailable.makeVisible()
        } else {
            binding.mcvTransfersNotAvailable.makeGone()
        }
    }

    /**
     * Mirror of showLinksTab for the second tab, with the empty card controlled by noStopTransfers
     * instead.
     */
    private fun showStopsTab() {
        binding.mcvTransfersNotAvailable.makeGone()
        binding.flLineLinks.makeGone()
        binding.flStopLinks.makeVisible()
        binding.vFirstTab.makeInvisible()
        binding.vSecondTab.makeVisible()
        binding.tvFirstTab.setTextColor(resources.getColor(R.color.black, null))
        binding.tvSecondTab.setTextColor(resources.getColor(R.color.color_blue_come_and_go, null))
        if (noStopTransfers) {
            binding.mcvTransfersEmpty.makeVisible()
        } else {
            binding.mcvTransfersEmpty.makeGone()
        }

    }

    /**
     * Builds a line detail intent from the tapped transfer and starts it with a slide transition;
     * the three methods below build and start the same intent.
     */
    private fun openLineLinkDetails(activity: Activity, transfer: CoreStopTransferBO, v: View) {
        activity.startActivityWithSlide(
            PublicLinesDetailsActivity.createLineDetailIntent(
                activity, transfer.toLineDetail()
            )
        )
    }


    private fun openStopLinkDetails(activity: Activity, transfer: CoreStopTransferBO, v: View) {
        activity.startActivityWithSlide(
            PublicLinesDetailsActivity.createLineDetailIntent(
                activity, transfer.toLineDetail()
            )
        )
    }

    private fun openIconLinkDetails(activity: Activity, transfer: CoreStopTransferBO, v: View) {
        activity.startActivityWithSlide(
            PublicLinesDetailsActivity.createLineDetailIntent(
                activity, transfer.toLineDetail()
            )
        )
    }

    private fun openTextLinkDetails(activity: Activity, transfer: CoreStopTransferBO, v: View) {
        activity.startActivityWithSlide(
            PublicLinesDetailsActivity.createLineDetailIntent(
                activity, transfer.toLineDetail()
            )
        )
    }


    /**
     * Fills both tab containers from one list: entries flagged isLineStopTransfer go to the
     * line-links container and the rest go to the stop-links container. Nothing here removes
     * earlier children, so calling it again appends more icons.
     */
    fun showLineTransfers(coreLinesTransfers: List<CoreStopTransferBO>, activity: Activity) {
        val viewList = mutableListOf<View>()

        val lineLinkTransfer = coreLinesTransfers.filter { transfer -> transfer.isLineStopTransfer }
        // distinctBy keeps only the first transfer for each lineCode, in list order; for line
        // codes L1, L1, L3, two icons are built, one from the first L1 and one from L3.
        val distinctLinesTransfer = lineLinkTransfer.distinctBy { transfer -> transfer.lineCode }

        if (distinctLinesTransfer.isNotEmpty()) {
            binding.mcvTransfersNotAvailable.makeGone()
            binding.mcvTransfersEmpty.makeGone()
            distinctLinesTransfer.forEach { transfer ->
                val lineIcon = LineIconView(activity)
                // Icon style is chosen in order: operator icons take priority, metro lines then
                // get line styling with their code, and every other namespace falls back to the
                // bus style.
                if (transfer.iconType == CoreLineTransferIconTypeBO.OPERATOR) {
                    lineIcon.setStopTransfer(transfer)
                } else if (transfer.transitNamespace == NearbyTransitNamespaceBO.METRO) {
                    lineIcon.setTransferLine(
                        transfer.code,
                        transfer.color,
                        transfer.textColor,
                        transfer.transitNamespace
                    )
                } else {
                    lineIcon.showBusTransfer(transfer.code, transfer.color, transfer.textColor)
                }

                lineIcon.setOnClickListener {
                    openLineLinkDetails(activity, transfer, it)
                }
                val params = binding.flLineLinks.layoutParams
                lineIcon.apply {
                    // Icons are never smaller than 40dp in either dimension, even when the code
                    // they show is short.
                    minimumWidth = 40.dpToPx(activity)
                    minimumHeight = 40.dpToPx(activity)
                }
                params.width = LayoutParams.WRAP_CONTENT
                params.height = LayoutParams.WRAP_CONTENT
                lineIcon.layoutParams = params

                // These margin params replace whatever was assigned just before, so the icon is
                // laid out as wrap content with a 4dp margin on the left, top and right and none
                // at the bottom.
                val margParams = MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT,
                    MarginLayoutParams.WRAP_CONTENT
                ).apply {
                    val m = 4.dpToPx(activity)
                    setMargins(m, m, m, 0)
                }

                lineIcon.layoutParams = params
                lineIcon.layoutParams = margParams
                binding.flLineLinks.addView(lineIcon)
                viewList.add(lineIcon)
            }
        } else {
            // With no line links, the first tab shows the not-available card now and, through the
            // flag, each time that tab is tapped again.
            noLineTransfers = true
            binding.mcvTransfersNotAvailable.makeVisible()
        }


        // Stop links are not deduplicated, so repeated codes each get an icon; the emptiness flag
        // controls the empty card on the second tab.
        val StopLinkTransfer =
            coreLinesTransfers.filter { transfer -> !transfer.isLineStopTransfer }
        noStopTransfers = StopLinkTransfer.isEmpty()


        StopLinkTransfer.forEach { transfer ->
            val lineIcon = LineIconView(activity)
            // Same choice as for line links, minus the operator case: metro gets line styling and
            // everything else gets the bus style.
            if (transfer.transitNamespace == NearbyTransitNamespaceBO.METRO) {
                lineIcon.setTransferLine(
                    transfer.code,
                    transfer.color,
                    transfer.textColor,
                    transfer.transitNamespace
                )
            } else {
                lineIcon.showBusTransfer(transfer.code, transfer.color, transfer.textColor)
            }

            lineIcon.setOnClickListener {
                openStopLinkDetails(activity, transfer, it)
            }
            val params = binding.flLineLinks.layoutParams
            lineIcon.apply {
                minimumWidth = 40.dpToPx(activity)
                minimumHeight = 40.dpToPx(activity)
            }
            params.width = LayoutParams.WRAP_CONTENT
            params.height = LayoutParams.WRAP_CONTENT
            lineIcon.layoutParams = params

            val margParams = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            ).apply {
                val m = 4.dpToPx(activity)
                setMargins(m, m, m, 0)
            }

            lineIcon.layoutParams = params
            lineIcon.layoutParams = margParams
            binding.flStopLinks.addView(lineIcon)
            viewList.add(lineIcon)

        }

    }


    /**
     * Variant of showLineTransfers that labels icons with iconText instead of code, styles the BUS
     * and AMB namespaces as bus, and assigns noLineTransfers from the result whether or not it is
     * empty.
     */
    fun showStopTransfers(coreStopTransfers: List<CoreStopTransferBO>, activity: Activity) {
        val viewList = mutableListOf<View>()
        val lineLinkTransfer = coreStopTransfers.filter { transfer -> transfer.isLineStopTransfer }
        val distinctLinesTransfer = lineLinkTransfer.distinctBy { transfer -> transfer.lineCode }
        noLineTransfers = distinctLinesTransfer.isEmpty()
        if (distinctLinesTransfer.isNotEmpty()) {
            binding.mcvTransfersNotAvailable.makeGone()
            binding.mcvTransfersEmpty.makeGone()
            distinctLinesTransfer.forEach { transfer ->
                val lineIcon = LineIconView(activity)
                // Operator icons take priority; otherwise BUS and AMB share the bus style, and any
                // other namespace, metro included, gets line styling.
                if (transfer.iconType == CoreLineTransferIconTypeBO.OPERATOR) {
                    lineIcon.setStopTransfer(transfer)
                } else if (transfer.transitNamespace == NearbyTransitNamespaceBO.BUS || transfer.transitNamespace == NearbyTransitNamespaceBO.AMB) {
                    lineIcon.showBusTransfer(transfer.iconText, transfer.color, transfer.textColor)
                } else {
                    lineIcon.setTransferLine(
                        transfer.iconText,
                        transfer.color,
                        transfer.textColor,
                        transfer.transitNamespace
                    )
                }

                lineIcon.setOnClickListener {
                    openIconLinkDetails(activity, transfer, it)
                }
                val params = binding.flLineLinks.layoutParams
                lineIcon.apply {
                    minimumWidth = 40.dpToPx(activity)
                    minimumHeight = 40.dpToPx(activity)
                }
                params.width = LayoutParams.WRAP_CONTENT
                params.height = LayoutParams.WRAP_CONTENT
                lineIcon.layoutParams = params

                val margParams = MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT,
                    MarginLayoutParams.WRAP_CONTENT
                ).apply {
                    val m = 4.dpToPx(activity)
                    setMargins(m, m, m, 0)
                }

                lineIcon.layoutParams = params
                lineIcon.layoutParams = margParams
                binding.flLineLinks.addView(lineIcon)
                viewList.add(lineIcon)
            }
        } else {
            // The flag was already set from the same emptiness check above, so only the card needs
            // showing here.
            binding.mcvTransfersNotAvailable.makeVisible()
        }


        val StopLinkTransfer =
            coreStopTransfers.filter { transfer -> !transfer.isLineStopTransfer }
        noStopTransfers = StopLinkTransfer.isEmpty()
        // Non-line transfers become icons in the stop-links container, one per entry with no
        // deduplication.
        StopLinkTransfer.forEach { transfer ->
            val stopIcon = LineIconView(activity)
            if (transfer.transitNamespace == NearbyTransitNamespaceBO.BUS || transfer.transitNamespace == NearbyTransitNamespaceBO.AMB) {
                stopIcon.showBusTransfer(transfer.iconText, transfer.color, transfer.textColor)
            } else {
                stopIcon.setTransferLine(
                    transfer.iconText, transfer.color, transfer.textColor, transfer.transitNamespace
                )
            }

            stopIcon.setOnClickListener {
                openTextLinkDetails(activity, transfer, it)
            }
            val params = binding.flLineLinks.layoutParams
            stopIcon.apply {
                minimumWidth = 40.dpToPx(activity)
                minimumHeight = 40.dpToPx(activity)
            }
            params.width = LayoutParams.WRAP_CONTENT
            params.height = LayoutParams.WRAP_CONTENT
            stopIcon.layoutParams = params

            val margParams = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.WRAP_CONTENT
            ).apply {
                val m = 4.dpToPx(activity)
                setMargins(m, m, m, 0)
            }

            stopIcon.layoutParams = params
            stopIcon.layoutParams = margParams
            binding.flStopLinks.addView(stopIcon)
            viewList.add(stopIcon)
        }

        // Runs once after both loops so it receives every icon built in this call, from both
        // containers.
        viewList.applyMatchedMaxWidth()

    }
}
