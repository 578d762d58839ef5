/*
 * Converts an info line DTO into InfoLineBO, turning each null text field into an empty string.
 */
package app.transit.mapper

import app.dto.InfoLineDto
import app.transit.InfoLineBO

object TextMapper {

    fun toText(text: InfoLineDto): InfoLineBO {
        return InfoLineBO(
            html = text.html ?: "",
            lineName = text.lineName ?: "",
            tooltip = text.tooltip ?: "",
            title = text.title ?: ""
        )
    }

}
