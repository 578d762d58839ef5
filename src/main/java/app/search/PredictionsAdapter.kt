/*
 * Shows place predictions as rows with a title, subtitle and divider, and hands a tapped row's
 * item to the constructor callback. submitPredictions replaces the whole list and redraws every
 * row. It must run before getItemCount, because the list is lateinit.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchPlaceItemBinding
import itinerary.PlaceItem

class PredictionsAdapter(
    private val onGooglePredictionClick: (PlaceItem) -> Unit
) : RecyclerView.Adapter<PredictionsAdapter.PredictionViewHolder>() {

    private lateinit var mPredictionsList: List<PlaceItem>
    private lateinit var binding: SearchPlaceItemBinding

    inner class PredictionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Takes the adapter's binding that onCreateViewHolder has just inflated, so the adapter
         * must assign it before it constructs each holder.
         */
        private val binding: SearchPlaceItemBinding = this@PredictionsAdapter.binding

        fun bind(prediction: PlaceItem) {
            binding.titleText.text = prediction.title
            binding.subtitleText.text = prediction.subtitle
            // For three items, only index 2 hides its divider; an item equal to the last one hides
            // it too, because lastIndexOf matches by equality.
            binding.divider.isGone = mPredictionsList.lastIndexOf(prediction) == mPredictionsList.size - 1
            itemView.setOnClickListener { onGooglePredictionClick(prediction) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        binding = SearchPlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PredictionViewHolder(binding.rootView)
    }

    override fun getItemCount(): Int = mPredictionsList.size

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        holder.bind(mPredictionsList[position])
    }

    fun submitPredictions(predictionsList: List<PlaceItem>) {
        mPredictionsList = predictionsList
        notifyDataSetChanged()
    }
}
