/*
 * Hands out one URLSpan per UrlAnnotation, reusing it on later calls with an equal annotation. The
 * WeakHashMap holds keys weakly, so an entry can be dropped once its annotation is no longer
 * strongly referenced elsewhere.
 */
package app.font

import android.text.style.URLSpan
import java.util.WeakHashMap
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation

@OptIn(ExperimentalTextApi::class)
class UrlSpanCache {

    private val cache = WeakHashMap<UrlAnnotation, URLSpan>()

    fun getUrlSpan(source: UrlAnnotation): URLSpan {

        val cached = cache[source]
        if (cached != null) {
            return cached
        }

        val span = URLSpan(source.url)
        cache[source] = span

        return span
    }
}
