package app.transit

/** The colours of a bus line or family, as remote config gives them (hex, without "#"). */
data class BusColor(
    val code: String,
    val backgroundColor: String,
    val textColor: String
)
