/*
 * Feeds a ViewPager2 one CatalogListFragment per catalog type, in list order. Position n builds a
 * new fragment for catalogTypeList[n], and the page count equals the list size.
 */
package catalog.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import mobile.noresidents.tmb.cat.models.CatalogTypeVO

class CatalogPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                          private val catalogTypeList: List<CatalogTypeVO>) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment = CatalogListFragment.newInstance(catalogTypeList[position])

    override fun getItemCount() = catalogTypeList.size
}
