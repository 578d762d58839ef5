/*
 * Holds a line's name, title, HTML content and private tooltip.
 */
package app.transit

data class InfoLineBO(
    private val tooltip: String,
    val lineName: String,
    val html: String,
    val title: String,
)
