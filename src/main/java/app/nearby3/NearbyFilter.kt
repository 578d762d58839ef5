package app.nearby3

import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

// true when the only selected filter is ALL, null otherwise
fun List<NearbyPoiFilterBO>.isAllFilter(): Boolean? {
    val bool: Boolean? = null

    // Empty or multiple selections give null, never false, even with ALL among them.
    if (this.size != 1) return bool

    return if (this.all { it == NearbyPoiFilterBO.ALL }) {
        true
    } else {
        null
    }
}
