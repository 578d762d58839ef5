/*
 * Lists the kinds of external link the app recognises, each tied to a string label that toString
 * returns. These labels are what deep link segments, intent extra keys and the scope value are
 * compared against.
 */
package app.externallink

enum class LinkType(private val label: String) {
    TRIP_PLANNER("tripPlanner"),

    CATALOG("catalogProduct"),

    TRANSPORT_INFO("transportInfo"),
    METRO_TRANSPORT_INFO("metroTransportInfo"),
    BUS_TRANSPORT_INFO("busTransportInfo"),
    BUS_TOURIST_TRANSPORT_INFO("busTuristicTransportInfo"),
    FUNICULAR_TRANSPORT_INFO("telefericTransportInfo"),
    COME_AND_GO_TRANSPORT_INFO("comegoTransportInfo"),

    BUS_LINE_DETAIL("busLineDetail"),
    METRO_LINE_DETAIL("metroLineDetail"),

    BUS_STOP_DETAIL("busStopDetail"),
    METRO_STOP_DETAIL("metroStopDetail"),

    BUS_TOURIST_DETAIL("busTuristicDetail"),

    HBTC("HBTC"),
    BBT("BBT"),
    TF("TF"),
    CT("CT"),

    WEBVIEW("link_webview"),
    BROWSER("link_browser"),
    UNKNOWN("Unknown");

    override fun toString(): String {
        return label
    }

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose label equals value,
         * ignoring case. For example, busstopdetail gives BUS_STOP_DETAIL, while null or no match
         * gives UNKNOWN.
         */
        fun fromLabel(value: String?): LinkType {
            for (type in entries) {
                if (type.toString().equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
