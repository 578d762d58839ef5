/*
 * Shows a fixed list of download options as rows. Each row gets its icon and texts from the
 * resource properties of `DownloadOption`, and a tap hands that option back through
 * `onOptionClick`.
 */
package downloads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DownloadCategoryItemBinding

class DownloadOptionAdapter(
    private val options: List<DownloadOption>,
    private val onOptionClick: (DownloadOption) -> Unit
) : RecyclerView.Adapter<DownloadOptionAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = DownloadCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount() = options.size

    /**
     * It is an inner class so that `bind` can reach the adapter's `onOptionClick` without the
     * holder keeping its own reference.
     */
    inner class OptionViewHolder(private val itemBinding: DownloadCategoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(option: DownloadOption) {
            itemBinding.apply {
                ivOption.setImageResource(option.iconRes)
                tvTitle.text = itemView.context.getString(option.titleRes)
                tvDescription.text = itemView.context.getString(option.descriptionRes)
                // The listener is set again on every bind. A recycled row therefore reports the
                // option it shows now, not the one it first showed.
                root.setOnClickListener { onOptionClick(option) }
            }
        }
    }
}
