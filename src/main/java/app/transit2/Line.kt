/*
 * Wraps a GeoJSON line feature whose LineDetailProperties Gson fills. Missing text reads as an
 * empty string, a missing namespace as TransportMode.other and missing geometry as an empty list.
 * Unlike the other transit features, the namespace is parsed straight into an enum.
 */
package app.transit2

import app.geojson.Position
import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class Line : Feature<Line.LineDetailProperties>() {

    val familyCode: Int? get() = properties?.familyCode
    val familyName: String? get() = properties?.familyName
    val lineCode: String? get() = properties?.lineCode
    /**
     * Display texts fall back to empty strings, while codes, colors and orders stay nullable and
     * need checks.
     */
    val lineName: String get() = properties?.lineName ?: ""
    val lineDescription: String get() = properties?.lineDescription ?: ""
    val operatorCode: String get() = properties?.operatorCode ?: ""
    val operatorType: String get() = properties?.operatorType ?: ""
    val operatorName: String get() = properties?.operatorName ?: ""
    val order: Int? get() = properties?.lineOrder
    val familyOrder: Int? get() = properties?.familyOrder
    val origin: String? get() = properties?.origin
    val destination: String? get() = properties?.destination
    val lineColor: String? get() = properties?.lineColor
    val textColor: String? get() = properties?.textColor
    /**
     * Stop positions come from the feature's line geometry; when geometry or its line is null,
     * each call returns a new empty ArrayList.
     */
    val stops: List<Position> get() = geometry?.line ?: ArrayList()
    val transitNamespace: TransportMode get() = properties?.transitNamespace ?: TransportMode.other

    class LineDetailProperties : Serializable {
        @SerializedName("CODI_LINIA")
        val lineCode: String? = null

        @SerializedName("NOM_LINIA")
        val lineName: String? = null

        @SerializedName("DESC_LINIA")
        val lineDescription: String? = null

        @SerializedName("CODI_FAMILIA")
        val familyCode: Int = 0

        @SerializedName("NOM_FAMILIA")
        val familyName: String? = null

        @SerializedName("CODI_OPERADOR")
        val operatorCode: String? = null

        @SerializedName("NOM_OPERADOR")
        val operatorName: String? = null

        @SerializedName("TIPUS_OPERADOR")
        val operatorType: String? = null

        @SerializedName("ORDRE_LINIA")
        val lineOrder: Int = 0

        @SerializedName("ORDRE_FAMILIA")
        val familyOrder: Int = 0

        @SerializedName("ORIGEN_LINIA")
        val origin: String? = null

        @SerializedName("DESTI_LINIA")
        val destination: String? = null

        @SerializedName("COLOR_LINIA")
        val lineColor: String? = null

        @SerializedName("COLOR_TEXT_LINIA")
        val textColor: String? = null

        /**
         * Gson maps the string to a TransportMode constant by name; an unrecognised value becomes
         * null, which the outer getter turns into TransportMode.other.
         */
        @SerializedName("TRANSIT_NAMESPACE")
        val transitNamespace: TransportMode? = null
    }
}
