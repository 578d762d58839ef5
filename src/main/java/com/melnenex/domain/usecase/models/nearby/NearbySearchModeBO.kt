/*
 * Names the two nearby search modes, transport or tourist.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
enum class NearbySearchModeBO {
    TRANSPORT, TOURIST
}
