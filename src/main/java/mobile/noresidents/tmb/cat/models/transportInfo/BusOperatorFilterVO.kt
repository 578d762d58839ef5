/*
 * Holds one bus filter option: its type, its text and whether it is active.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import app.transport5.BusFilterType
import androidx.annotation.Keep

@Keep
data class BusOperatorFilterVO(var isActive: Boolean, var filterType: BusFilterType, var filterText: String)
