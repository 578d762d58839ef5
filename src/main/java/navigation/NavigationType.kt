package navigation

/**
 * How the user reached the next screen: analytics names a screen reached from the side bar or the
 * menu bar with a suffix.
 */
enum class NavigationType {
    NORMAL_NAVIGATION,
    SIDE_BAR_NAVIGATION,
    MENU_BAR_NAVIGATION
}
