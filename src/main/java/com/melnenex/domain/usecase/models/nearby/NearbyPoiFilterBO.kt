/*
 * Lists the filter choices for nearby points, from ALL to FUNICULAR.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
enum class NearbyPoiFilterBO {
    ALL, METRO, BUS, RODALIES, FGC, TRAM, BICYCLE, FAVOURITES, BBT, FUNICULAR
}
