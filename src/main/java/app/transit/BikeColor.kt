package app.transit

/** The colours of a bike network, as remote config gives them (hex, without "#"). */
data class BikeColor(
    val network: String,
    val encodedColor: String?,
    val decodedColor: String?
)
