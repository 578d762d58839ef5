/*
 * Bundles a screen's name, class and content group.
 */
package mobile.noresidents.tmb.cat.models.analytics

import androidx.annotation.Keep

@Keep
data class ScreenAnalyticsVO(
    val screenName: String,
    val screenClass: String,
    val groupContentVO: ScreenGroupContentVO
) {
    companion object {
        /**
         * Both strings and the group's label are empty.
         */
        fun empty() = ScreenAnalyticsVO("", "", ScreenGroupContentVO.EMPTY)
    }
}
