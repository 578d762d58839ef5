/*
 * Describes the home side menu entries, each tying a menu item id to a colour, icon and title
 * resource. Entries ending in _HEADER are group titles that carry no icon, and in declaration
 * order each header precedes the items that follow it until the next header.
 */
package app.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.holabarcelona.R

/**
 * All values are Android resource ids that a caller resolves against a Context; every entry uses
 * R.color.gray as its colour.
 */
enum class HomeMenuItem(
    @IdRes val itemId: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
) {
    /**
     * Headers pass 0 as iconRes, which Android never assigns to a resource, so callers must not
     * load it as a drawable.
     */
    BILLETS_HEADER(R.id.group1_title, R.color.gray, 0, R.string.home_menu_lateral_group1_title),
    RECOMMENDER(R.id.nav_recommender, R.color.gray, R.drawable.ic_recommender_selector, R.string.home_menu_lateral_my_trip),
    WALLET(R.id.nav_wallet, R.color.gray, R.drawable.ic_wallet_selector, R.string.home_menu_lateral_wallet),
    HISTORIC(R.id.nav_historial, R.color.gray, R.drawable.ic_historial_selector, R.string.home_menu_lateral_historial),
    UTIL_HEADER(R.id.group2_title, R.color.gray, 0, R.string.home_menu_lateral_group2_title),
    GUIDE(R.id.nav_guide, R.color.gray, R.drawable.ic_guide_selector, R.string.home_menu_lateral_guide),
    PHOTOCALL(R.id.nav_photocall, R.color.gray, R.drawable.ic_photocall_selector, R.string.home_menu_lateral_photocall),
    FAQ(R.id.nav_faq, R.color.gray, R.drawable.ic_faq_selector, R.string.home_menu_lateral_faq),
    SUPPORT(R.id.nav_support, R.color.gray, R.drawable.ic_support_selector, R.string.home_menu_lateral_contact),
    TUTORIAL(R.id.nav_tutorial, R.color.gray, R.drawable.ic_info_app_selector, R.string.home_menu_lateral_tutorial),
    RATEAPP(R.id.nav_rate_app, R.color.gray, R.drawable.ic_rate_app_selector, R.string.home_menu_lateral_rate_app),
    SOCIAL_HEADER(R.id.group3_title, R.color.gray, 0, R.string.home_menu_lateral_group3_title),
    SETTINGS(R.id.nav_settings, R.color.gray, R.drawable.ic_settings_selector, R.string.home_menu_lateral_config),
    /**
     * PRIVACY is the only entry whose icon is an open-external drawable rather than a selector.
     */
    PRIVACY(R.id.nav_privacity, R.color.gray, R.drawable.ic_open_external_gray, R.string.home_menu_lateral_privacidad),
    LOGS(R.id.nav_log, R.color.gray, R.drawable.ic_ecommerce_logs, R.string.home_menu_lateral_logs_title)
}
