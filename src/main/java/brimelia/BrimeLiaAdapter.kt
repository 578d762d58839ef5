/*
 * Shows a list of metro access groups as cards, one per list entry, each with line badges, a
 * title, elevator and accessibility icons and a selection highlight. The adapter keeps the list it
 * is given, and selection is read from each item's selected flag. Both ways of selecting, by id
 * from outside or by tapping a row, go through list extension helpers and then redraw every row
 * with notifyDataSetChanged. Each bind also writes the row's root view back onto the item.
 */
package brimelia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sharing.applyMatchedMaxWidth
import app.transport5.findAndSelectEntrance
import app.transport5.selectEntrance
import app.ui.binding.EntranceItemBinding
import com.holabarcelona.R
import app.util2.dpToPx
import mobile.noresidents.tmb.cat.models.transportInfo.BrimeLiaGroupedByAccessVO
import mobile.noresidents.tmb.cat.ui.custom.LineIconView

class BrimeLiaAdapter(
    private val context: Context,
    private val metroAccess: List<BrimeLiaGroupedByAccessVO>,
    private val onChangeSelectedStatus: (BrimeLiaGroupedByAccessVO) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always false, so bind always hides the stairs icon.
     */
    fun showsStairs() = false

    /**
     * Redraws all rows whether or not the helper found a match, and returns the helper's result,
     * which may be null.
     */
    fun selectEntrance(id: String): BrimeLiaGroupedByAccessVO? {
        val entrance = metroAccess.findAndSelectEntrance(id)
        notifyDataSetChanged()
        return entrance
    }

    override fun getItemCount(): Int {
        return metroAccess.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates EntranceViewHolder and there is
     * a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entrance = metroAccess[position]
        (holder as EntranceViewHolder).bind(entrance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the custom layout
        val itemBinding =
            EntranceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EntranceViewHolder(itemBinding)
    }

    /**
     * Inner, so it can reach the adapter's context, list, showsStairs and notifyDataSetChanged.
     */
    inner class EntranceViewHolder(private val itemBinding: EntranceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(brimeLia: BrimeLiaGroupedByAccessVO) {
            // Records on the item the root view of the row it is currently bound to.
            brimeLia.view = itemBinding.root
            val lineIcons = mutableListOf<View>()
            // A recycled row still holds badges from its earlier bind, so they are removed before
            // new ones are added.
            itemBinding.lineIcon.removeAllViews()
            // lineColor and textColor are read at the same index as lineName, so both must be at
            // least as long as lineName; a null entry in lineName throws at the !! below.
            for (index in brimeLia.lineName.indices) {
                val line = LineIconView(context).apply {
                    setPlainLine(
                        lineNumber = brimeLia.lineName[index]!!,
                        color = brimeLia.lineColor[index],
                        textColor = brimeLia.textColor[index]
                    )
                }

                lineIcons.add(line)

                line.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    // The same 4 dp value, in pixels for this screen, is used as both the left and
                    // the right margin of each badge.
                    val pixels = 4.dpToPx(context)
                    it.setMargins(pixels, 0, pixels, 0)
                }

                itemBinding.lineIcon.addView(line)
            }

            // Runs on the full set of this row's badges, only after all of them have been created
            // and added.
            lineIcons.applyMatchedMaxWidth()

            // Only the first name is shown; an empty name list gives blank text.
            itemBinding.stationTitle.text = brimeLia.name.firstOrNull() ?: ""

            itemBinding.elevatorIcon.visibility =
                if (brimeLia.hasElevators) View.VISIBLE else View.GONE
            itemBinding.accessibilityIcon.visibility =
                if (brimeLia.isAdapted) View.VISIBLE else View.GONE
            itemBinding.stairsIcon.visibility =
                if (showsStairs())
                    View.VISIBLE
                else
                    View.GONE

            // Both branches set stroke width, stroke colour and icon, so a recycled row never
            // keeps the highlight of the item it showed before.
            if (brimeLia.selected) {
                itemBinding.brimeLiaItemCardView.strokeWidth = 3
                itemBinding.brimeLiaItemCardView.strokeColor = itemBinding.root.context.getColor(R.color.black)
                itemBinding.entranceSelected.setImageResource(R.drawable.ic_station_selected_on)
            } else {
                itemBinding.brimeLiaItemCardView.strokeWidth = 0
                itemBinding.brimeLiaItemCardView.strokeColor = itemBinding.root.context.getColor(R.color.transparent)
                itemBinding.entranceSelected.setImageResource(R.drawable.ic_station_selected_off)
            }
            // The order is list selection, then the callback with the tapped item, then a redraw
            // of every row, so the old highlight clears and the new one appears.
            itemBinding.root.setOnClickListener {
                metroAccess.selectEntrance(brimeLia)

                onChangeSelectedStatus.invoke(brimeLia)
                notifyDataSetChanged()
            }
        }
    }

}
