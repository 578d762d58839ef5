/*
 * Shows a list of image URLs in a RecyclerView, with each row loaded by Glide into the bound image
 * view. A spinning circular progress drawable is shown while the image loads. onCreateViewHolder
 * inflates the binding and wraps it in a holder, and onBindViewHolder passes the URL at that
 * position to bindImage.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.holabarcelona.R
import app.ui.binding.ViewPageImageBinding
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import tracking.TrackedAdapter

class ImageUrlAdapter(
    private val imageList: List<String>
) : RecyclerView.Adapter<ImageUrlAdapter.ImageViewHolder>(), TrackedAdapter {

    private lateinit var itemBinding: ViewPageImageBinding

    // Create a class to hold references to the views
    inner class ImageViewHolder(
        private val itemBinding: ViewPageImageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindImage(item: String) {
            // A new progress drawable is built on each bind and started, so it animates until
            // Glide replaces it with the loaded image.
            val circularProgressDrawable = CircularProgressDrawable(itemView.context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(itemView.context, R.color.colorPrimary))

            circularProgressDrawable.start()

            Glide
                .with(itemView.context)
                .load(item)
                .placeholder(circularProgressDrawable)
                .into(itemBinding.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        itemBinding = ViewPageImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) =
        holder.bindImage(imageList[position])

    /**
     * Returning the position gives each position its own view type, so RecyclerView only hands a
     * holder back to the position it was made for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int = imageList.size
}
