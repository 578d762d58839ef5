package app.options.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingsOptionBinding
import settings.option.SettingsOption

/**
 * Adapter for the list of options. Requires a list of [SettingsOption] and a lambda to be called
 * when the user clicks an option.
 */
class OptionsAdapter(private val options: List<SettingsOption>,
                     private val onClick: (SettingsOption) -> Unit) :
     RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is fixed when the adapter is built, and no notify call is made, so the count never
     * changes.
     */
    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SettingsOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(private val binding: SettingsOptionBinding):
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind method. It will get information about the current item of the list in order to render
         * it in the view.
         */
        fun bind(option: SettingsOption) {
            binding.simpleInfoCard.apply {
                setLayoutIcon(option.iconRes)
                setLayoutText(binding.root.context.getString(option.titleRes))
            }

            // The listener is set again on every bind, so a recycled row reports the option it
            // shows now, not one it showed before.
            itemView.setOnClickListener { onOptionClicked(this@OptionsAdapter, option, it) }
        }

        private fun onOptionClicked(adapter: OptionsAdapter, option: SettingsOption, view: View) {
            // Calls the lambda given to the adapter with the option bound at click time. The view
            // is not used.
            adapter.onClick(option)
        }
    }
}
