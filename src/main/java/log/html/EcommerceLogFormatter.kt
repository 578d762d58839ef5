/*
 * Renders a list of e-commerce log entries as one styled Spanned block for display. Each entry
 * becomes a run of bold Spanish labels followed by their values, and optional fields are skipped
 * when empty. The whole HTML string is parsed once, in legacy mode, after all entries are
 * appended.
 */
package log.html

import android.text.Html
import android.text.Spanned
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO
import app.extensions.formatMadridDateTime

fun List<EcommerceLogBO>.formatLogs(
    truncateResponse: Boolean
): Spanned {

    // ---- Empty state ----
    if (isEmpty()) {
        return Html.fromHtml(
            "<b>No hay logs registrados</b>",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    val html = buildString {
        this@formatLogs.forEach { log ->
            append("<b>Descripción:</b> ${log.requestDescription}<br/> ")
            append("<b>Fecha:</b> ${log.date.formatMadridDateTime()}<br/> ")
            append("<b>Operación:</b> ${log.operationType.toString()}<br/> ")
            append("<b>Productos:</b>${log.product}<br/>")

            // The Url, body, response and exception lines appear only when their text is
            // non-empty.
            if (log.url.isNotEmpty()) {
                append(" <b>Url:</b> ${log.url}<br/>")
            }

            // Body and response pass through Html.escapeHtml, so their markup shows as literal
            // text rather than being parsed.
            if (log.body.isNotEmpty()) {
                append(" <b>Body:</b> ${Html.escapeHtml(log.body)}<br/>")
            }

            append(" <b>Result code:</b> ${log.resultCode}<br/>")

            if (log.response.isNotEmpty()) {
                // With truncation on, only the first MAX_RESPONSE_LENGHT characters are kept;
                // otherwise the full response starts on its own line.
                if (truncateResponse && log.response.length > EcommerceLogBO.MAX_RESPONSE_LENGHT) {
                    append(" <b>Response:</b> ${Html.escapeHtml(log.response.substring(0, EcommerceLogBO.MAX_RESPONSE_LENGHT))}<br/>")
                } else {
                    append(" <b>Response:</b> <br/>${Html.escapeHtml(log.response)}<br/>")
                }
            }

            if (log.exceptionMessage.isNotEmpty()) {
                append(" <b>Exception message:</b> ${log.exceptionMessage}<br/>")
            }

            // An extra break separates consecutive entries.
            append("<br/>")
        }
    }

    return Html.fromHtml(
        html,
        Html.FROM_HTML_MODE_LEGACY
    )
}
