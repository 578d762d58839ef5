/*
 * Holds a fixed navigation setup that is built step by step. A Builder copies the top-level
 * destination IDs and collects an optional drawer host and up callback through chainable setters.
 * build() then passes all three to the private constructor.
 */
package app.navigation

import androidx.customview.widget.Openable as DrawerHost

class NavigationConfig private constructor(
    private val topLevelDestinationIds: Set<Int>,
    private val drawerLayout: DrawerHost?,
    private val upCallback: UpCallback?
) {

    class Builder(topLevelDestinationIds: Set<Int>) {

        private val topLevelDestinationIds: MutableSet<Int>
        private var drawerLayout: DrawerHost? = null
        private var upCallback: UpCallback? = null

        init {
            // Copying into a fresh HashSet keeps later changes to the caller's set out of the
            // builder.
            this.topLevelDestinationIds = HashSet()
            this.topLevelDestinationIds.addAll(topLevelDestinationIds)
        }

        fun build(): NavigationConfig {
            return NavigationConfig(
                topLevelDestinationIds,
                drawerLayout,
                upCallback
            )
        }

        fun setUpCallback(upCallback: UpCallback?): Builder {
            this.upCallback = upCallback
            return this
        }

        fun setDrawerLayout(drawerLayout: DrawerHost?): Builder {
            this.drawerLayout = drawerLayout
            return this
        }
    }

    interface UpCallback

}
