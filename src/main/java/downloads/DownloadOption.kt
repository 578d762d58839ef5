/*
 * Lists the two download choices and maps each one to its icon, title and description resources.
 * Each `when` covers every enum value, so adding a value won't compile until all three properties
 * handle it.
 */
package downloads

import com.holabarcelona.R
import java.io.Serializable

enum class DownloadOption: Serializable { MAPS, GUIDES }
val DownloadOption.iconRes: Int
    get() = when (this) {
        DownloadOption.MAPS -> R.drawable.ic_map_search_outline
        DownloadOption.GUIDES -> R.drawable.ic_map_clock_outline
    }
val DownloadOption.titleRes: Int
    get() = when (this) {
        DownloadOption.MAPS -> R.string.downloads_maps_item_title
        DownloadOption.GUIDES -> R.string.downloads_guides_item_title
    }
val DownloadOption.descriptionRes: Int
    get() = when (this) {
        DownloadOption.MAPS -> R.string.downloads_maps_item_description
        DownloadOption.GUIDES -> R.string.downloads_guides_item_description
    }
