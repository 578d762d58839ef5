package nearby.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO

/**
 * The icon shown on a nearby detail card: the POI's own icon.
 */
fun NearbyPoiBO.cardIconUrl(): String = iconUrl

/**
 * The receiver with the first occurrence of highlight set in textSizePx pixels and the given
 * colour (such as "#717171"); without an occurrence the text stays plain.
 */
fun String.highlightText(highlight: String, textSizePx: Int, color: String): SpannableString {
    val text = SpannableString(this)
    val start = indexOf(highlight)
    if (start >= 0) {
        val end = start + highlight.length
        text.setSpan(AbsoluteSizeSpan(textSizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
