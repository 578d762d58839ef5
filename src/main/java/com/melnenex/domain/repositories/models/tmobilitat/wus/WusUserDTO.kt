/*
 * Groups a user's registration, pairing and susList, any of which may be null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusUserDTO(
    val registration: RegistrationDTO?,
    val pairing: PairingDTO?,
    val susList: List<SusItemDTO>?,
)
