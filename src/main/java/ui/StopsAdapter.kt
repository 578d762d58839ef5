/*
 * Lists the stops of one line as rows, each with the stop name, a line icon and a vertical track
 * of ellipses and segments tinted with lineColor. onCreateViewHolder inflates a
 * StopLineItemBinding into a StopViewHolder, and onBindViewHolder passes it the name and position.
 * bindStop picks one of three layouts (first stop, last stop or a stop in between) and wires the
 * row click to onClickStop with that position.
 */
package ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import app.ui.binding.StopLineItemBinding
import app.util.DimensionUtils
import mobile.noresidents.tmb.cat.ui.custom.LineIconView
import tracking.TrackedAdapter
import app.view.makeGone
import app.view.makeInvisible
import app.view.makeVisible

/**
 * lineColor is used directly as a colour int for tints and backgrounds. onClickStop receives the
 * position captured when the row was bound.
 */
class StopsAdapter(
    private val stopsNames: List<String>,
    private val lineColor: Int,
    private val onClickStop: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TrackedAdapter {

    // Create a class to hold references to the views
    inner class StopViewHolder(
        private val itemBinding: StopLineItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindStop(
            stopName: String,
            position: Int
        ) {
            itemBinding.tvRouteName.text = stopName

            // Clearing the container first keeps a recycled holder from piling up icons from
            // earlier binds, so each bind leaves exactly one icon.
            itemBinding.llLinksIcons.removeAllViews()

            itemBinding.llLinksIcons.makeInvisible()
            val newIcon = LineIconView(
                itemBinding.root.context
            ).apply {
                setLineNumber(
                    "11",
                    0,
                    0
                )
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // An 8 dp margin, converted by DimensionUtils.dpToPx, goes on the right and
                    // bottom only, separating the icon from whatever follows it in the flexbox.
                    val margin = DimensionUtils.dpToPx(8, itemBinding.root.context)
                    setMargins(
                        0,
                        0,
                        margin,
                        margin
                    )
                }
            }
            // Add the new icon view to llLinksIcons
            itemBinding.llLinksIcons.addView(newIcon)

            // hide and show logic
            itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.makeInvisible()
            // The lineViewTransfersBottomTop walk segments are hidden up front, and only the
            // first-stop branch shows them again. This keeps middle and last rows from inheriting
            // them from a recycled first row.
            itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.makeInvisible()
            // Every branch sets the visibility of the views it depends on, because a recycled
            // holder may still carry another branch's state. With three stops, position 0 takes
            // this branch, 2 the last-stop branch and 1 the middle one. With a single stop,
            // position 0 matches here first, so the last-stop branch never runs.
            if (bindingAdapterPosition == 0) {
                itemBinding.ivElipse16.imageTintList = ColorStateList.valueOf(lineColor)
                itemBinding.ivTopElipse.visibility = View.GONE
                itemBinding.ivElipse16.visibility = View.VISIBLE
                itemBinding.lineView.root.makeGone()
                itemBinding.lineViewTransfersBottom.root.makeGone()
                itemBinding.ivElipse16.setImageResource(com.holabarcelona.R.drawable.ic_elipse_16_empty)
                itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.makeVisible()
                itemBinding.lineViewTransfersBottomTop.viewWalkLineUp.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersBottomTop.viewWalkLineDown.makeVisible()
                itemBinding.ivElipse16.makeVisible()
                itemBinding.ivElipse12.makeInvisible()
                itemBinding.ivTopElipse.makeGone()
                itemBinding.lineViewTransfersTop.root.makeGone()
                itemBinding.ivElipse12.makeInvisible()
            } else if (bindingAdapterPosition == stopsNames.size - 1) {
                itemBinding.ivElipse16.imageTintList = ColorStateList.valueOf(lineColor)
                itemBinding.ivElipse16.setImageResource(com.holabarcelona.R.drawable.ic_elipse_16_empty)
                itemBinding.lineView.root.makeGone()
                itemBinding.lineViewTransfersBottom.root.makeGone()
                itemBinding.lineViewTransfersTop.root.makeVisible()
                itemBinding.lineViewTransfersTop.viewWalkLineUp.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersTop.viewWalkLineUp.makeVisible()
                itemBinding.lineViewTransfersTop.viewWalkLineDown.makeVisible()
                itemBinding.lineViewTransfersTop.viewWalkLineDown.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersBottom.viewWalkLineUp.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersBottom.viewWalkLineUp.makeGone()
                itemBinding.lineViewTransfersBottom.viewWalkLineDown.makeGone()
                itemBinding.ivElipse16.visibility = View.VISIBLE
                itemBinding.ivElipse12.visibility = View.INVISIBLE
                itemBinding.ivTopElipse.visibility = View.GONE
            } else {
                itemBinding.ivElipse16.visibility = View.INVISIBLE
                itemBinding.ivElipse12.setImageResource(com.holabarcelona.R.drawable.ic_elipse_12_empty)
                itemBinding.lineView.root.makeGone()
                itemBinding.lineViewTransfersTop.root.makeVisible()
                itemBinding.lineViewTransfersBottom.root.makeVisible()
                itemBinding.lineViewTransfersTop.viewWalkLineUp.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersTop.viewWalkLineUp.makeVisible()
                itemBinding.lineViewTransfersTop.viewWalkLineDown.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersTop.viewWalkLineDown.makeVisible()
                itemBinding.lineViewTransfersBottom.viewWalkLineUp.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersBottom.viewWalkLineUp.makeVisible()
                itemBinding.lineViewTransfersBottom.viewWalkLineDown.setBackgroundColor(lineColor)
                itemBinding.lineViewTransfersBottom.viewWalkLineDown.makeVisible()
                itemBinding.ivElipse12.imageTintList = ColorStateList.valueOf(lineColor)
                itemBinding.ivElipse12.makeVisible()
                itemBinding.ivTopElipse.makeGone()
            }

            // The lambda captures the position passed to bindStop, so the callback reports the
            // index the row had when it was bound.
            itemView.setOnClickListener { onClickStop(position) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            StopLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates StopViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as StopViewHolder).bindStop(stopsNames[position], position)
    }

    override fun getItemCount(): Int = stopsNames.size
}
