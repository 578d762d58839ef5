/*
 * Shows the category list passed at construction in a RecyclerView, with one image-and-title row
 * per category. A tap forwards that row's category to onCategoryClicked. The adapter keeps the
 * list as given, so it does not copy it.
 */
package transport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loadImageWithPlaceholder
import app.ui.binding.PoiCategoryItemBinding
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO

class TransportCategoryAdapter(
    private val categories: List<GalleViaInfoPoiCategoryBO>,
    private val onCategoryClicked: (GalleViaInfoPoiCategoryBO) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = PoiCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates a CategoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryViewHolder(private val binding: PoiCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        fun bind(category: GalleViaInfoPoiCategoryBO) {
            // An empty image string clears the view instead of loading, so a recycled row does not
            // keep the previous category's image.
            if (category.imageCategory.isNotEmpty()) {
                binding.ivCategoryImage.loadImageWithPlaceholder(
                    binding.ivCategoryImage.context,
                    category.imageCategory,
                    false,
                    null,
                    null
                )
            } else {
                binding.ivCategoryImage.setImageDrawable(null)
            }

            binding.tvCategoryTitle.text = category.nameCategory

            // On item click
            binding.rootView.setOnClickListener {
                // The listener is replaced on every bind, so a recycled row always reports the
                // category it currently shows.
                onCategoryClicked(category)
            }
        }
    }
}
