/*
 * Enumerates categories of nearby points of interest, including NONE and GENERIC; the enum holds
 * no data or behaviour beyond its constant names.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
enum class NearByPoiCategoryBO {
    GENERIC,
    METRO_STATION,
    BUS_STOP,
    BUS_ON_DEMAND,
    BIKE_STATION,
    BIKE_DETAILS,
    FGC_STATION,
    RODALIES,
    TRAM,
    NONE,
    DONKEY_DETAIL,
    COOLTRA_DETAIL,
    BOLT_DETAIL,
    PLACE_OF_INTEREST,
    BRASALIO_BUS,
    FUNICULAR_STATION
}
