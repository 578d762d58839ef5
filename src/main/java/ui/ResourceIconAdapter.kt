/*
 * Shows a list of drawable resource ids in a RecyclerView, one image per row. onCreateViewHolder
 * inflates the binding into a holder, and onBindViewHolder passes the id at that position to
 * bindIcon.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewPageImageBinding
import tracking.TrackedAdapter

class ResourceIconAdapter(
    private val imageList: List<Int>
) : RecyclerView.Adapter<ResourceIconAdapter.ResourceIconViewHolder>(), TrackedAdapter {

    private lateinit var itemBinding: ViewPageImageBinding

    // Create a class to hold references to the views
    inner class ResourceIconViewHolder(
        private val itemBinding: ViewPageImageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindIcon(icon: Int) {
            // The id is resolved against the row's own context, so theme-dependent drawables
            // follow that context.
            val drawable = ContextCompat.getDrawable(itemView.context, icon)
            itemBinding.image.setImageDrawable(drawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceIconViewHolder {
        itemBinding = ViewPageImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResourceIconViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ResourceIconViewHolder, position: Int) =
        holder.bindIcon(imageList[position])

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int = imageList.size
}
