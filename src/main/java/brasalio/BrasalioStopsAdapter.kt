/*
 * Renders stops as a vertical route diagram, one row per StopBO, with the route drawn in the
 * supplied line colour. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it. bind then chooses the row's dot and connector pieces from its
 * adapter position, so the first, last and middle stops look different. ListAdapter diffs each
 * submitted list through DIFF_CALLBACK and keeps the committed copy in currentList, which bind
 * reads to find the last position. Tapping a row passes its stop to onBrasalioLinesClick.
 */
package brasalio

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.transit.StopBO
import app.ui.binding.PublicLinesDetailsItemBinding
import app.view.makeGone
import app.view.makeInvisible
import app.view.makeVisible

import com.google.android.flexbox.FlexboxLayout
import com.holabarcelona.R

import app.util.DimensionUtils

import mobile.noresidents.tmb.cat.ui.custom.LineIconView

/**
 * lineColor goes straight to ColorStateList.valueOf and setBackgroundColor, so it must be a packed
 * colour value, not a resource id.
 */
class BrasalioStopsAdapter(
    private val lineColor: Int,
    private val onBrasalioLinesClick: (StopBO) -> Unit,
): ListAdapter<StopBO, BrasalioStopsAdapter.BrasalioStopViewHolder>(DIFF_CALLBACK) {

    private val lineViews = ArrayList<View>()

    override fun onBindViewHolder(holder: BrasalioStopViewHolder, position: Int) {
        // getItem reads from currentList, so position must fall within the list most recently
        // committed by submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrasalioStopViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PublicLinesDetailsItemBinding.inflate(inflater, parent, false)
        return BrasalioStopViewHolder(binding)
    }

    inner class BrasalioStopViewHolder(private val binding: PublicLinesDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so each bind sets the click listener and each piece's visibility
         * again. Any view a branch leaves untouched keeps whatever state it had for the row it
         * last showed.
         */
        fun bind(touristStop: StopBO) {

            // The listener is replaced on each bind so it captures the stop shown now, not one
            // from an earlier binding of this holder.
            itemView.setOnClickListener {
                onBrasalioLinesClick(touristStop)
            }

            with(binding) {
                tvRouteName.text = touristStop.url

                // Clearing first stops icons from an earlier binding of this recycled row from
                // piling up; each bind then adds exactly one LineIconView.
                llLinksIcons.removeAllViews()
                llLinksIcons.makeInvisible()

                val line = "11"
                val lineView = LineIconView(binding.root.context).apply {
                    setLineNumber(line, 0, 0)
                }

                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {

                    // MARGIN_DP is converted for this row's context and applied only on the right
                    // and bottom, spacing each icon from its neighbours to the right and below in
                    // the flexbox.
                    val margin = DimensionUtils.dpToPx(MARGIN_DP, binding.root.context)
                    setMargins(0, 0, margin, margin)
                }.also {
                    lineView.layoutParams = it
                }
                binding.llLinksIcons.addView(lineView)

                // The first and last stops draw the route's ends differently from the stops in between
                lineViewTransfersBottomTop.viewWalkLineUp.makeInvisible()
                // Only the first-stop branch turns these walk lines on again, so hiding them up
                // front keeps other rows from inheriting them from a recycled first row.
                lineViewTransfersBottomTop.viewWalkLineDown.makeInvisible()
                // The when checks its branches in order. With five stops, positions 0 and 4 take
                // the end branches and positions 1 to 3 take the middle one. With a single stop,
                // position 0 matches the first branch, so the last-stop branch is never reached.
                when (bindingAdapterPosition) {
                    0 -> {
                        ivElipse16.imageTintList = ColorStateList.valueOf(lineColor)
                        ivTopElipse.isGone = true
                        ivElipse16.isVisible = true

                        binding.lineView.root.makeGone()
                        lineViewTransfersBottom.root.makeGone()
                        ivElipse16.setImageResource(R.drawable.ic_elipse_16_empty)
                        lineViewTransfersBottomTop.viewWalkLineUp.makeVisible()
                        lineViewTransfersBottomTop.viewWalkLineUp.setBackgroundColor(lineColor)
                        lineViewTransfersBottomTop.viewWalkLineDown.setBackgroundColor(lineColor)
                        lineViewTransfersBottomTop.viewWalkLineDown.makeVisible()
                        ivElipse16.makeVisible()

                        ivElipse12.makeInvisible()
                        ivElipse8.makeGone()
                        ivTopElipse.makeGone()
                        lineViewTransfersTop.root.makeGone()
                        ivElipse12.makeInvisible()
                        ivElipse8.makeGone()
                    }
                    // The last position is computed from currentList at bind time, so it reflects
                    // the list committed when this row was bound.
                    currentList.size -1 -> {
                        ivElipse16.imageTintList = ColorStateList.valueOf(lineColor)
                        ivElipse16.setImageResource(R.drawable.ic_elipse_16_empty)
                        binding.lineView.root.makeGone()
                        lineViewTransfersBottom.root.makeGone()
                        lineViewTransfersTop.root.makeVisible()
                        lineViewTransfersTop.viewWalkLineUp.setBackgroundColor(lineColor)
                        lineViewTransfersTop.viewWalkLineUp.makeVisible()
                        lineViewTransfersTop.viewWalkLineDown.makeVisible()
                        lineViewTransfersTop.viewWalkLineDown.setBackgroundColor(lineColor)
                        lineViewTransfersBottom.viewWalkLineUp.setBackgroundColor(lineColor)
                        lineViewTransfersBottom.viewWalkLineUp.makeGone()
                        lineViewTransfersBottom.viewWalkLineDown.makeGone()
                        ivElipse16.isVisible = true

                        ivElipse12.isInvisible = true
                        ivElipse8.isGone = true
                        ivTopElipse.isGone = true
                    }else -> {
                        // Middle stops use a tinted ivElipse12 in place of ivElipse16 and show
                        // both the top and bottom connector segments, so the line runs through the
                        // dot.
                        ivElipse16.isInvisible = true
                        ivElipse12.setImageResource(R.drawable.ic_elipse_12_empty)
                        binding.lineView.root.makeGone()
                        lineViewTransfersTop.root.makeVisible()
                        lineViewTransfersBottom.root.makeVisible()
                        lineViewTransfersTop.viewWalkLineUp.setBackgroundColor(lineColor)
                        lineViewTransfersTop.viewWalkLineUp.makeVisible()
                        lineViewTransfersTop.viewWalkLineDown.setBackgroundColor(lineColor)
                        lineViewTransfersTop.viewWalkLineDown.makeVisible()
                        lineViewTransfersBottom.viewWalkLineUp.setBackgroundColor(lineColor)
                        lineViewTransfersBottom.viewWalkLineUp.makeVisible()
                        lineViewTransfersBottom.viewWalkLineDown.setBackgroundColor(lineColor)
                        lineViewTransfersBottom.viewWalkLineDown.makeVisible()
                        ivElipse12.imageTintList = ColorStateList.valueOf(lineColor)
                        ivElipse12.makeVisible()
                        ivElipse8.makeGone()
                        ivTopElipse.makeGone()
                    }
                }
            }
        }
    }

    companion object {
        const val MARGIN_DP = 8

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StopBO>() {
            override fun areItemsTheSame(oldItem: StopBO, newItem: StopBO): Boolean {
                // A stop counts as the same item only if its id, latitude and longitude all match.
                // A stop that keeps its id but changes coordinates is therefore diffed as a
                // removal plus an insertion, not an in-place change.
                return oldItem.id == newItem.id &&
                        oldItem.latitude == newItem.latitude &&
                        oldItem.longitude == newItem.longitude
            }

            override fun areContentsTheSame(oldItem: StopBO, newItem: StopBO): Boolean {
                // Once items match, StopBO's equals decides whether the row has to be rebound.
                return oldItem == newItem
            }
        }
    }
}
