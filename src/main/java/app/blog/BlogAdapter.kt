/*
 * Shows a list of blog items in a RecyclerView, one row per item with its title and an optional
 * image, and passes a tapped item to onDetailsClick. onCreateViewHolder inflates the row layout
 * into a BlogViewHolder. onBindViewHolder casts the holder and fills it from the list entry at
 * that position. The adapter has no method to replace its list.
 */
package app.blog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.ui.binding.HomeMainBlogItemBinding
import com.melnenex.domain.usecase.models.blog.BlogItemBO

class BlogAdapter(
    private val blogItemList: List<BlogItemBO>,
    private val onDetailsClick: (BlogItemBO) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BlogViewHolder(private val itemBinding: HomeMainBlogItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(blogItem: BlogItemBO) {
            itemBinding.apply {
                tvHomeMainBlogTitle.text = blogItem.title
                // The image is cleared first, so items without an image URL show no image.
                ivHomeMainBlog.setImageDrawable(null)
                blogItem.imageUrl?.let {
                    ivHomeMainBlog.loadImageWithPlaceholder(itemBinding.root.context, it, true, null, null)
                }
                // The listener is set again on every bind, so a recycled row reports the item it
                // now shows.
                root.setOnClickListener {
                    onDetailsClick.invoke(blogItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeMainBlogItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val blogItem = blogItemList[position]
        (holder as BlogViewHolder).bind(blogItem)
    }

    override fun getItemCount() = blogItemList.size
}
