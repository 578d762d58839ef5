/*
 * Separates transport points from tourist ones; NearbyPoiBO always reports TRANSPORT.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
enum class PoiTypeBO {
    TRANSPORT, TOURIST
}
