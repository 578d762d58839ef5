/*
 * Gives each screen content group a fixed label in groupContentAnalytics; the label is separate
 * from the constant name, so renaming a constant keeps its label.
 */
package mobile.noresidents.tmb.cat.models.analytics

import androidx.annotation.Keep

@Keep
enum class ScreenGroupContentVO(val groupContentAnalytics: String) {
    BBT_INFO("BBT info"),
    CATALOG("Catalog"),
    CONFIGURATION("Configuration"),
    CUSTOMER_SERVICE("Customer service"),
    FAVOURITE_PLACE("Favourite places"),
    GUIDES_MAP("Guides and Maps"),
    HOME("Home"),
    HOME_TAB("Home Tab"),
    /**
     * The label has no space, unlike most others.
     */
    NEAR_ME("NearMe"),
    ORDER_HISTORY("Order history"),
    ORDER_INVOICE("Order invoice"),
    ORDER_REFUND("Order refund"),
    /**
     * The label keeps its underscore, unlike the spaced labels around it.
     */
    POI_DETAIL("POI_detail"),
    PUBLIC_TRANSPORT_INFO("Public transport info"),
    SMART_GUIDE("Smart Guide"),
    SPLASH_PAGE("Splash page"),
    STORE("Store"),
    STORE_CLOSING("Store closing"),
    TDM_INFO("TDM info"),
    TRANSPORT_INFO("Transport info"),
    TRIP_PLANNER("Trip Planner"),
    TUTORIAL("Tutorial"),
    USER_ACCOUNT("User account"),
    WALLET("Wallet"),
    /**
     * This is the blank label that ScreenAnalyticsVO.empty() uses.
     */
    EMPTY(""),
    /**
     * Its label is non-blank, so it stays distinct from EMPTY.
     */
    NOT_SET("Not Set")
}
