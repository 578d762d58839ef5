/*
 * Records which userId was paired with which wusId, with a Date.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep
import java.util.Date

@Keep
data class WusUserPairingBO(val userId: String, val date: Date, val wusId: String)
