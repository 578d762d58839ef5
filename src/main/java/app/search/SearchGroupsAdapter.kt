/*
 * Renders each search group as a row with a title and its own nested vertical list of POIs,
 * sending taps on any POI to one shared callback. Each bind builds a fresh NearbyPoiAdapter for
 * its group, so rebinding a recycled row replaces its inner list.
 */
package app.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sharing.setFallDownLayoutAnimation
import app.ui.binding.SearchPoisGroupBinding
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import mobile.noresidents.tmb.cat.ui.search.main.SearchGrupVO

class SearchGroupsAdapter(
    private val groups: List<SearchGrupVO>,
    private val activity: Activity,
    private val onSearchPoiClick: (NearbyPoiBO) -> Unit
) : RecyclerView.Adapter<SearchGroupsAdapter.GroupViewHolder>() {

    private lateinit var groupBinding: SearchPoisGroupBinding

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds the holder's own item view; the adapter-level binding only serves to create the
         * root view.
         */
        private val groupBinding = SearchPoisGroupBinding.bind(itemView)

        private fun setupPoisList(view: RecyclerView) {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            view.setLayoutManager(layoutManager)
            view.setFallDownLayoutAnimation(activity)
        }

        fun bind(group: SearchGrupVO) {
            groupBinding.titleText.text = group.title
            val adapter = NearbyPoiAdapter(group.pois, activity, onSearchPoiClick)
            // The layout manager and fall-down animation are set again on every bind, before the
            // new adapter is attached.
            setupPoisList(groupBinding.poisRecyclerView)
            groupBinding.poisRecyclerView.setAdapter(adapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        groupBinding =
            SearchPoisGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(groupBinding.root)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(groups[position])
    }

}
