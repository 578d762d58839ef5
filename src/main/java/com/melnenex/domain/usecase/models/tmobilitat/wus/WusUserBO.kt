/*
 * Groups nullable registration and pairing data with a non-null, possibly empty SusItemBO list.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
data class WusUserBO(
    val registration: RegistrationBO?,
    val pairing: PairingBO?,
    val susList: List<SusItemBO>
)
