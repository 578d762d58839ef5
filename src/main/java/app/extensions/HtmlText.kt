/*
 * Converts HTML strings to Spanned text in legacy mode, underlining by wrapping the text in u
 * tags.
 */
package app.extensions

import android.text.Html
import android.text.Spanned

fun String.fromHtmlToSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun String.underlineHtml(): Spanned {
    return "<u>%s</u>".format(this).fromHtmlToSpanned()
}
