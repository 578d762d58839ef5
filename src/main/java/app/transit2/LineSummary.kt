/*
 * A lighter GeoJSON line feature than Line that exposes names, orders, endpoints and stop
 * positions, and parses CODI_LINIA as an Int rather than a String. Missing text reads as empty
 * strings, and missing geometry as an empty list.
 */
package app.transit2

import app.geojson.Position
import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class LineSummary : Feature<LineSummary.LineSummaryProperties>() {

    /**
     * A missing CODI_LINIA key yields 0, so null here only means the whole properties object is
     * absent.
     */
    val lineCode: Int? get() = properties?.lineCode
    val destination: String? get() = properties?.destination
    val lineDescription: String get() = properties?.lineDescription ?: ""
    val lineName: String get() = properties?.lineName ?: ""
    val order: Int? get() = properties?.lineOrder
    val familyOrder: Int? get() = properties?.familyOrder
    val origin: String? get() = properties?.origin
    val stops: List<Position> get() = geometry?.line ?: ArrayList()

    class LineSummaryProperties : Serializable {
        @SerializedName("CODI_LINIA")
        val lineCode: Int = 0

        @SerializedName("NOM_LINIA")
        val lineName: String? = null

        @SerializedName("DESC_LINIA")
        val lineDescription: String? = null

        // Operator code and both colors are parsed here but have no outer getter, whereas Line
        // exposes them.
        @SerializedName("CODI_OPERADOR")
        private val operatorCode: String? = null

        @SerializedName("ORDRE_LINIA")
        val lineOrder: Int = 0

        @SerializedName("ORDRE_FAMILIA")
        val familyOrder: Int = 0

        @SerializedName("ORIGEN_LINIA")
        val origin:String? = null

        @SerializedName("DESTI_LINIA")
        val destination:String? = null

        @SerializedName("COLOR_LINIA")
        private val lineColor: String? = null

        @SerializedName("COLOR_TEXT_LINIA")
        private val textColor: String? = null
    }
}
