/*
 * Groups nearby points of interest under a title and one transport category for search results.
 */
package mobile.noresidents.tmb.cat.ui.search.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import app.search.TransportCategory

@Keep
data class SearchGrupVO(
    val title: String,
    val pois: List<NearbyPoiBO>,
    val elementType: TransportCategory
)
