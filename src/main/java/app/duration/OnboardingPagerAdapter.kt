/*
 * Supplies the four onboarding pages to a ViewPager2.
 */
package app.duration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The count must match the when branches below, since any position from 3 up falls through to
     * the interest page.
     */
    override fun getItemCount(): Int = 4
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TravelStep1Fragment()
        1 -> TravelStep2Fragment()
        2 -> DurationFragment()
        else -> InterestSelectionFragment()
    }
}
