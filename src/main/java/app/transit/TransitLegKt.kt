/*
 * Extension helpers that classify a TransitLeg by transit type or by subclass and reset per-leg
 * state.
 */
package app.transit

import com.melnenex.domain.usecase.models.transportInfo.CoreLineElementTypeBO

val TransitLeg.lineElementType: String
    get() = when (transitType) {
        TransitType.bus, TransitType.amb, TransitType.bad -> CoreLineElementTypeBO.STOP.value
        else -> CoreLineElementTypeBO.STATION.value
    }

/**
 * Tests the runtime class, not transitType, so a bus-typed leg that is not a BusLine is not
 * flexible.
 */
fun TransitLeg.isFlexible(): Boolean = this is BusLine || this is MetroLine
fun TransitLeg.isBus(): Boolean = transitType == TransitType.bus
fun TransitLeg.isMetro(): Boolean = transitType == TransitType.metro
fun TransitLeg.isBusOrMetro(): Boolean = isBus() || isMetro()

/**
 * Legs of any other class are left untouched.
 */
fun TransitLeg.resetTransitState() {
    when (this) {
        is BusLine  -> clearSubscription()
        is MetroLine -> clearSubscription()
    }
}
