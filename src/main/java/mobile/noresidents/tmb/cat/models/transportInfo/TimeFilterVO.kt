/*
 * Describes a line as a filter option with its transit type, name, code and colours, plus a
 * mutable selected flag that starts false.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.TransitType

@Keep
data class TimeFilterVO(var transitNamespaceType: TransitType,
                        val lineName: String,
                        val lineCode: Int,
                        var color: Int,
                        var textColor: Int,
                        var selected: Boolean = false )
