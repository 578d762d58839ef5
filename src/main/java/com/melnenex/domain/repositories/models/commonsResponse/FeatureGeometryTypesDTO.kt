/*
 * Maps a geometry type string onto one of three categories, each constant listing the type names
 * it accepts.
 */
package com.melnenex.domain.repositories.models.commonsResponse

import android.content.res.Resources
import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class FeatureGeometryTypesDTO(val names: List<String>): Serializable {
    /**
     * Both the multi and the single line string types fold into LINE.
     */
    LINE(listOf("MultiLineString", "LineString")),
    POINT(listOf("Point")),
    MULTIPOLYGON(listOf("MultiPolygon"));

    companion object {
        /**
         * Checks constants in declaration order and returns the first whose names match ignoring
         * case, so "linestring" gives LINE. Any unmatched string throws rather than returning
         * null.
         */
        fun findByTypeString(typeString:String): FeatureGeometryTypesDTO {
            for (i in values()){
                for (j in i.names) {
                    if (j.equals(typeString, ignoreCase = true)) {
                        return i
                    }
                }
            }
            throw Resources.NotFoundException("Feature geometry type not found: $typeString")
        }
    }
}
