/*
 * Defines the three link cards shown on the home screen. Each card bundles title and subtitle
 * strings, an icon, a background drawable and an accent colour, which HomeLinkAdapter reads when
 * it renders the card. The declaration order is the ordinal order.
 */
package app.home2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.holabarcelona.R

enum class HomeLink(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val backgroundRes: Int,
    @ColorRes val colorRes: Int
) {
    /**
     * The icon IDs in this enum are literal integers. HomeLinkAdapter catches a failed icon lookup
     * and shows a default drawable instead.
     */
    BUS_TURISTIC(
        R.string.home_fragment_bus_link_title,
        R.string.home_fragment_bus_link_subtitle,
        2131230985,
        2131230986,
        R.color.color_home_link_red
    ),
    TELEFERIC(
        R.string.home_fragment_teleferic_link_title,
        R.string.home_fragment_teleferic_link_subtitle,
        2131231702,
        R.drawable.home_link_green_background,
        R.color.color_home_link_green
    ),
    TRAVEL_CARD(
        R.string.home_fragment_travel_card_link_title,
        R.string.home_fragment_travel_card_link_subtitle,
        2131231710,
        R.drawable.home_link_blue_background,
        R.color.color_light_blue
    )
}
