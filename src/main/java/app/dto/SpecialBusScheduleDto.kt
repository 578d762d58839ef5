/*
 * Mutable line name, title and HTML text for a special schedule; each defaults to null.
 */
package app.dto

data class SpecialBusScheduleDto(
    var lineName: String? = null,
    var title: String? = null,
    var textHtml: String? = null,
)
