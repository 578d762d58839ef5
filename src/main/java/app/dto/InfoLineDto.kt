/*
 * Gson-mapped information about a line: its tooltip, line name, HTML body and title.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable because Gson can leave a field null when its JSON key is absent.
 */
data class InfoLineDto(

    @SerializedName(value = "tooltip")
    val tooltip: String?,

    @SerializedName(value = "lineName")
    val lineName: String?,

    @SerializedName(value = "html")
    val html: String?,

    @SerializedName(value = "title")
    val title: String?
)
