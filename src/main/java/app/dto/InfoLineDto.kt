package app.dto

import app.serialization.JsonKey

/**
 * All four fields are nullable, so each may arrive unset.
 */
data class InfoLineDto(

    @JsonKey(value = "tooltip")
    val tooltip: String?,

    @JsonKey(value = "lineName")
    val lineName: String?,

    @JsonKey(value = "html")
    val html: String?,

    @JsonKey(value = "title")
    val title: String?
)
