/*
 * Shows a fixed list of DownloadOption values as RecyclerView rows. Each row gets its own binding,
 * and its icon, title and description are filled from the option's resource ids. A tap on a row
 * hands that row's option to onDetailOptionClick. There is only one view type, so every holder is
 * an OptionViewHolder.
 */
package app.downloads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DownloadsOptionsItemBinding

class DownloadOptionsAdapter(
        private val options: List<DownloadOption>,
        private val onDetailOptionClick: (DownloadOption) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
        val headerHolder = holder as OptionViewHolder

        headerHolder.bindOption(option)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DownloadsOptionsItemBinding.inflate(layoutInflater, parent, false)

        return OptionViewHolder(binding)
    }

    /**
     * The holder is inner so it can reach the adapter's onDetailOptionClick.
     */
    inner class OptionViewHolder(
            private val binding: DownloadsOptionsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindOption(option: DownloadOption) {
            binding.optionIconIv.setImageResource(option.iconRes)
            binding.optionTxtTv.setText(itemView.context.getString(option.titleRes))
            binding.subtitleOption.setText(itemView.context.getString(option.descriptionRes))

            // The listener is replaced on every bind, so a recycled row reports the option it
            // shows now, not an earlier one.
            itemView.setOnClickListener { onDetailOptionClick(option) }
        }
    }
}
