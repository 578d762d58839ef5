/*
 * Serializable geometry holding either a single Position or a line of Positions, tagged with its
 * geometry type.
 */
package app.geojson

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryTypesDTO
import java.io.Serializable

class FeatureGeometry private constructor(
    private val type: FeatureGeometryTypesDTO,
    val point: Position?,
    val line: List<Position>?
) : Serializable {
    /**
     * The point form sets type POINT and leaves line null; the list form below does the reverse.
     */
    constructor(point: Position) : this(FeatureGeometryTypesDTO.POINT, point, null)
    constructor(line: List<Position>) : this(FeatureGeometryTypesDTO.LINE, null, line)
}
