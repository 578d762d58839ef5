/*
 * Groups susData, the only non-nullable field, with an optional expiration, location and UID.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep

@Keep
data class SupportDTO(
    val susData: SusDataDTO,
    val susExpiration: Long?,
    val susLocation: SusLocationEnumDTO?,
    val susUid: Long?,
)
