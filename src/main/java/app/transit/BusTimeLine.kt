/*
 * Adds a flag that is true when a bus-time line's operator id equals 2.
 */
package app.transit

import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO

val BusTimeBusLineBO.isOperatorTwo: Boolean
    get() = this.idOperator == 2
