package app.transit

/** The colours of a metro line, as remote config gives them (hex, without "#"). */
data class MetroLineColor(
    val lineCode: String,
    val stationName: String,
    val stationCode: String
)
