/*
 * Describes each PDF the downloads screen offers: its icon, title and description resources, the
 * local file name to save it under, and where to fetch it from. The source is either a literal URL
 * in downloadUrl or a string resource id in downloadUrlRes. DownloadViewModel.prepareDownload uses
 * the literal when it is not empty and otherwise resolves the resource through Context.getString.
 * The order of entries here is the order values() returns.
 */
package app.downloads

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.holabarcelona.R

/**
 * downloadUrl defaults to an empty string and downloadUrlRes to 0. Each entry must set one of
 * them, because the literal URL is used whenever it is not empty and the resource is read only
 * when it is empty.
 */
enum class DownloadOption(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        val fileName: String,
        val downloadUrl: String = "",
        @StringRes
        val downloadUrlRes: Int = 0
) {


    /**
     * The map entries give a literal URL and keep downloadUrlRes at 0, so they never touch string
     * resources.
     */
    BUS_TURISTIC(
            R.drawable.ic_download_bus,
            R.string.downloads_map_bus_option_item_title,
            R.string.downloads_map_bus_option_item_description,
            "city_guide_bus_turistic_map.pdf",
            "https://static.cityguide.example/documents/Bus_Turistic.pdf"
    ),

    TELEFERIC(
            R.drawable.ic_download_teleferic,
            R.string.downloads_map_teleferic_option_item_title,
            R.string.downloads_map_teleferic_option_item_description,
            "city_guide_teleferic_map.pdf",
            "https://static.transit.example/ruta_mapa/2021-02/planol_ruta_teleferic_de_montjuic_2021.pdf",
    ),

    METRO(
            R.drawable.metro_option,
            R.string.downloads_map_metro_option_item_title,
            R.string.downloads_map_metro_option_item_description,
            "city_guide_metro_map.pdf",
            "https://www.transit.example/documents/20182/96078/Pl%C3%A0nol+xarxa+de+Metro/f5578f40-5a66-46ba-907c-cf31e0d368c0"
    ),

    /**
     * The guide entries pass an empty literal so the URL comes from a string resource, resolved
     * with the caller's Context at download time.
     */
    TWO_DAYS(
            R.drawable.ic_download_2_days,
            R.string.downloads_guide_2_days_option_item_title,
            R.string.downloads_guide_2_days_option_item_description,
            "city_guide_two_days.pdf",
            "",
            R.string.downloads_guide_2_days_option_item_download_url
    ),

    THREE_DAYS(
            R.drawable.ic_download_3_days,
            R.string.downloads_guide_3_days_option_item_title,
            R.string.downloads_guide_3_days_option_item_description,
            "city_guide_three_days.pdf",
            "",
            R.string.downloads_guide_3_days_option_item_download_url
    ),

    FOUR_DAYS(
            R.drawable.btn_download_4_days,
            R.string.downloads_guide_4_days_option_item_title,
            R.string.downloads_guide_4_days_option_item_description,
            "city_guide_four_days.pdf",
            "",
            R.string.downloads_guide_4_days_option_item_download_url
    ),

    FIVE_DAYS(
            R.drawable.btn_download_5_days,
            R.string.downloads_guide_5_days_option_item_title,
            R.string.downloads_guide_5_days_option_item_description,
            "city_guide_five_days.pdf",
            "",
            R.string.downloads_guide_5_days_option_item_download_url
    );
}
