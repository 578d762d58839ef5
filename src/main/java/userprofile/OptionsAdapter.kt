/*
 * Shows a fixed list of ProfileOption entries in a RecyclerView, one row per entry, and passes a
 * tapped row's option to the listener given at construction. onCreateViewHolder inflates each
 * row's binding, and onBindViewHolder fills it from the option at that position.
 */
package userprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserProfileOptionItemBinding
import com.holabarcelona.R

class OptionsAdapter(
    private val options: List<ProfileOption>,
    private val listener: OptionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OptionListener {
        fun onOptionClick(option: ProfileOption)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates OptionViewHolder.
        val vh = holder as OptionViewHolder
        vh.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OptionViewHolder(UserProfileOptionItemBinding.inflate(inflater, parent, false))
    }


    inner class OptionViewHolder(private val binding: UserProfileOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: ProfileOption) {
            binding.titleText.text = itemView.context.getString(option.titleRes)

            val icOption = ResourcesCompat.getDrawable(itemView.resources, option.iconRes, null)
            val icMore = ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_arrow_forward, null)
            // Relative placement puts the option icon at the start and the arrow at the end, so
            // they swap sides in right-to-left layouts.
            binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(icOption, null, icMore, null)

            // The click listener is reset on every bind, so a recycled row reports the option it
            // now shows.
            itemView.setOnClickListener { listener.onOptionClick(option) }
        }
    }

}
