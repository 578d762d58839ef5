/*
 * Pairs a search screen with optional category and transit-namespace filters, exposed as
 * comma-joined strings.
 */
package mobile.noresidents.tmb.cat.ui.search.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import app.search.TransportCategory

@Keep
data class SearchModeVO(
    val searchScreen: SearchScreenVO,
    private val elements: List<TransportCategory>?,
    private val transitNamespaces: List<NearbyTransitNamespaceBO>?
) {
    /**
     * A null list and an empty list both give null; otherwise two categories give their labels
     * joined with a comma and no space.
     */
    fun getElements(): String? {
        return elements?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.label }
    }

    fun getTransitNamespaces(): String? {
        return transitNamespaces?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.value }
    }
}
