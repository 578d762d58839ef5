/*
 * Renders a fixed list of HomeLink cards in a RecyclerView. Each item inflates
 * HomeMainLinkItemBinding, and the view holder fills it from the link's resources. Taps on the
 * card or on its button are passed to onLinkClick together with that link. The list is taken in
 * the constructor and is never changed by the adapter.
 */
package app.home2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeMainLinkItemBinding
import com.holabarcelona.R

class HomeLinkAdapter(
    private val links: List<HomeLink>,
    private val onLinkClick: (HomeLink) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeMainLinkItemBinding.inflate(inflater, parent, false)
        return HomeLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val link = links[position]
        // The cast always succeeds, because onCreateViewHolder only creates HomeLinkViewHolder
        // instances.
        val viewHolder = holder as HomeLinkViewHolder
        viewHolder.bind(link)
    }

    override fun getItemCount(): Int = links.size

    inner class HomeLinkViewHolder(private val itemBinding: HomeMainLinkItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(link: HomeLink) {
            val context = itemView.context

            // Set title and subtitle.
            itemBinding.tvTitle.text = context.getString(link.titleRes)
            itemBinding.tvSubtitle.text = context.getString(link.subtitleRes)
            // If resolving the icon resource throws, the product_default drawable is shown
            // instead, so a bad icon ID does not stop the card from binding.
            val icon = try {
                ResourcesCompat.getDrawable(context.resources, link.iconRes, null)
            } catch (e: Exception) {
                ContextCompat.getDrawable(context, R.drawable.product_default)
            }

            // Set card image and colours.
            itemBinding.ivBackground.setImageDrawable(icon)
            // Unlike the icon, the background and text colour are resolved without a fallback.
            itemBinding.layoutColorBackground.background = ContextCompat.getDrawable(context, link.backgroundRes)
            itemBinding.btnLink.setTextColor(ContextCompat.getColor(context, link.colorRes))

            // Set listeners.
            itemView.setOnClickListener { onLinkClick(link) }
            itemBinding.btnLink.setOnClickListener { onLinkClick(link) }
        }
    }
}
