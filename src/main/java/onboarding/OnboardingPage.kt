/*
 * Lists each onboarding page's drawable, title string and description string. The adapter binds
 * entries by name, so declaration order does not set display order.
 */
package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.holabarcelona.R

enum class OnboardingPage(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int
) {
    /**
     * The welcome page's icon value is never read, because its layout shows no image.
     */
    PAGE_WELCOME(0, R.string.onboarding_welcome_title, R.string.onboarding_welcome_description),
    PAGE_SMART_GUIDE(2131231368, R.string.onboarding_smart_guide_title, R.string.onboarding_smart_guide_desc),
    PAGE_BUY_TICKETS(2131231369, R.string.onboarding_buy_tickets_title, R.string.onboarding_buy_tickets_desc),
    PAGE_TRIP_PLANNER(2131231370, R.string.onboarding_trip_planner_title, R.string.onboarding_trip_planner_desc),
    PAGE_WALLET(2131231371, R.string.onboarding_wallet_title, R.string.onboarding_wallet_desc),
    TRANSPORT_INFO(2131231498, R.string.onboarding_transport_info_title, R.string.onboarding_transport_info_desc)
}
