/*
 * Renders recommendation sections as a list. Each section has a title, a see-all action and its
 * own horizontal list. The nested adapter is picked by the section's subtype: points of interest,
 * excursion products or super products. One listener is handed down to all of them, and an
 * optional location goes to the point-of-interest lists.
 */
package app.recommender

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.SuperproductDetails
import app.ui.binding.ItemListRecommenderBinding
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.recommender.RecommenderBO

class RecommenderAdapter(private val items: List<RecommenderBO>,
                           private val listener: RecommenderListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setLocation is called. It is read only at bind time, so sections already bound
     * keep their old location until they are bound again.
     */
    private var location: Location? = null

    fun setLocation(targetLocation: Location) {
        location = targetLocation
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: RecommenderBO = items[position]
        (holder as RecommenderViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemListRecommenderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RecommenderViewHolder(viewBinding)
    }

    inner class RecommenderViewHolder(private val itemBinding: ItemListRecommenderBinding):
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: RecommenderBO) {

            itemBinding.sectionTitleText.text = item.title
            itemBinding.seeAllText.setOnClickListener { listener.onTypeClicked(item.typeItem) }

            // A new nested adapter is built on every bind, so a row recycled for another section
            // never keeps the previous section's adapter.
            val recommenderAdapter: RecyclerView.Adapter<*> = when (item) {
                is RecommenderBO.PoiRecommenderBO -> {
                    val adapter = PoiAdapter(listener).apply {
                        setItems(item.items)
                    }

                    // With no location set, the point-of-interest adapter never gets setLocation.
                    location?.let { adapter.setLocation(it) }
                    adapter
                }
                is RecommenderBO.ExcursionsRecommenderBO -> ProductAdapter(item.items, listener)
                is RecommenderBO.SuperProductsRecommenderBO -> SuperProductAdapter(item.items, listener)
            }

            itemBinding.poisList.adapter = recommenderAdapter
            // Also replaced on every bind, with a horizontal, non-reversed layout.
            itemBinding.poisList.layoutManager = LinearLayoutManager(
                itemBinding.poisList.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Extends the point-of-interest click listener so the same object can serve PoiAdapter and the
     * other nested adapters.
     */
    interface RecommenderListener : PoiAdapter.OnPoiClickListener {
        fun onRecommenderClicked(recommender: SuperproductDetails, imageView: View)
        fun onProductClicked(product: IProductBO, imageView: View)
        fun onTypeClicked(type: String?)
    }
}
