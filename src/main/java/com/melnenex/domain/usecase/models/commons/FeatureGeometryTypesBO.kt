/*
 * Groups geometry type name strings into two kinds; LINE matches both multi and single line forms.
 */
package com.melnenex.domain.usecase.models.commons

import androidx.annotation.Keep

@Keep
enum class FeatureGeometryTypesBO(val names: List<String>)  {
    LINE(listOf("MultiLineString", "LineString")),
    POINT(listOf("Point"));

    companion object
}
