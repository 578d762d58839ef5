package app.font

import android.text.style.URLSpan
import java.util.WeakHashMap
import w1.i0_2

class UrlSpanCache {

    /**
     * Weak keys let an entry drop once its source is no longer referenced elsewhere.
     */
    private val cache = WeakHashMap<i0_2, URLSpan>()

    fun getUrlSpan(source: i0_2): URLSpan {

        val cached = cache[source]
        if (cached != null) {
            return cached
        }

        val span = URLSpan(source.a())
        cache[source] = span

        return span
    }
}
