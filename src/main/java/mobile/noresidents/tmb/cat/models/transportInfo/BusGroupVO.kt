/*
 * Groups bus lines under group and operator names, with a flag; all fields are mutable.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.BusLine

@Keep
data class BusGroupVO(var groupName: String, var operatorName: String, var busList: ArrayList<BusLine>, var  isTmb: Boolean)
