package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TransportInfoTipItemBinding
import mobile.noresidents.tmb.cat.ui.transportInfo.tips.TipVO

/**
 * The transport tips, one card each: the title always, the description only while the tip is
 * expanded. Tapping a card expands or collapses it.
 */
class TipAdapter(private val tips: List<TipVO>) : RecyclerView.Adapter<TipAdapter.TipViewHolder>() {

    override fun getItemCount(): Int = tips.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder =
        TipViewHolder(TransportInfoTipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.bind(tips[position])
    }

    inner class TipViewHolder(private val binding: TransportInfoTipItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tip: TipVO) {
            binding.titleText.text = tip.title
            binding.descriptionText.text = tip.description
            binding.descriptionText.visibility = if (tip.expanded) View.VISIBLE else View.GONE
            // The last tip has no separator under it.
            binding.separator.visibility = if (bindingAdapterPosition == tips.size - 1) View.GONE else View.VISIBLE
            binding.root.setOnClickListener {
                tip.expanded = !tip.expanded
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
