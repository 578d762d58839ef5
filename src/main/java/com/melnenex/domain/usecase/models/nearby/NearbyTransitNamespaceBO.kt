/*
 * Maps each transit namespace to a lowercase string; NearbyPoiBO.poiCode appends it after the id.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class NearbyTransitNamespaceBO(val value: String) : Serializable {
    CALDATRO("caldatro"),
    BICING("bicing"),
    DONKEY("donkey"),
    BOLT("bolt"),
    COOLTRA("cooltra"),
    AMB("amb"),
    BUS("bus"),
    FGC("fgc"),
    METRO("metro"),
    RODALIES("rodalies"),
    TBAIX("tbaix"),
    TBESOS("tbesos"),
    BAD("bad"),
    BBT("bbt"),
    FUNICULAR("funicular"),
    GENERIC("generic"),
    /**
     * NONE holds the text "none" rather than an empty string.
     */
    NONE("none")
}
