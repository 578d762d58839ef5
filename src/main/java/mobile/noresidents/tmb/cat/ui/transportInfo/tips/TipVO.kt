/*
 * Builds the five tips for the tips screen from string resources, each starting collapsed and
 * pairing a title with its description.
 */
package mobile.noresidents.tmb.cat.ui.transportInfo.tips

import android.content.Context
import androidx.annotation.Keep

@Keep
data class TipVO(
    val title: String,
    val description: String,
    var expanded: Boolean,
) {
    companion object {
        // Tip texts are looked up by resource name: transport_info_tips_expanded_<n>_title / _desc, n = 1..5
        fun loadTips(context: Context): List<TipVO> = (1..5).map { position ->
            val title = context.resources.getIdentifier("transport_info_tips_expanded_${position}_title", "string", context.packageName)
            // getIdentifier returns 0 when no resource has that name, and getString(0) then
            // throws, so all ten strings must exist for the screen to load.
            val description = context.resources.getIdentifier("transport_info_tips_expanded_${position}_desc", "string", context.packageName)

            TipVO(
                title = context.getString(title),
                description = context.getString(description),
                expanded = false
            )
        }
    }
}
