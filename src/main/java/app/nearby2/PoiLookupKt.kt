/*
 * Returns the poi of the first marker whose poiCode equals code, else null.
 */
package app.nearby2

import app.nearby3.PoiResult
import mobile.noresidents.tmb.cat.models.googleMap.MarkerOptionsVO

fun List<MarkerOptionsVO>.findPoiByCode(code: String): PoiResult? = firstOrNull { it.poi.poiCode == code }?.poi
