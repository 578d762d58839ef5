/*
 * Maps a GeoJSON feature for one direction of a route to typed getters. Gson fills
 * RouteDirectionProperties from the feature's properties, and each getter reads one field through
 * the nullable properties reference. Many parsed fields are private with no getter, so only
 * direction, day-type, endpoint, package and namespace data leave the class.
 */
package app.transit2

import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class RouteDirection : Feature<RouteDirection.RouteDirectionProperties>() {

    /**
     * routeType is the TIPUS_PAQUET package type, not the TIPUS_TRANSPORT transport type, which
     * stays private.
     */
    val routeType: String? get() = properties?.packageType
    /**
     * Converted from Int to Long; a missing ID_SENTIT arrives as 0 and becomes 0L.
     */
    val directionId: Long? get() = properties?.directionId?.toLong()
    /**
     * routeId comes from the trip code CODI_TRAJECTE; the private inner routeId, mapped to
     * ID_RECORREGUT, is a separate value and is not what this getter returns.
     */
    val routeId: String? get() = properties?.tripCode
    val destination: String? get() = properties?.destination
    val source: String? get() = properties?.origin

    val idDayType: Int? get() = properties?.dayTypeId
    val idDayRepresentedType: Int? get() = properties?.representedDayTypeId
    /**
     * directionName is the SENTIT text, while the DESC_SENTIT description stays private.
     */
    val directionName: String? get() = properties?.direction
    val transitNameSpace: String? get() = properties?.transitNamespace

    /**
     * Inner class tied to its RouteDirection instance; Gson overwrites the defaulted vals through
     * reflection, and Int keys missing from the JSON stay 0.
     */
    inner class RouteDirectionProperties : Serializable {

        @SerializedName("ID_OPERADOR")
        private val operatorId: Int = 0

        @SerializedName("CODI_OPERADOR")
        private val operatorCode: String? = null

        @SerializedName("NOM_OPERADOR")
        private val operatorName: String? = null

        @SerializedName("TRANSIT_GRUP")
        private val transitGroup: String? = null

        @SerializedName("CODI_FAMILIA")
        private val familyCode: Int = 0

        @SerializedName("NOM_FAMILIA")
        private val familyName: String? = null

        @SerializedName("ORDRE_FAMILIA")
        private val familyOrder: Int = 0

        @SerializedName("ORDRE_LINIA")
        private val lineOrder: Int = 0

        @SerializedName("ID_SENTIT")
        val directionId: Int = 0

        @SerializedName("SENTIT")
        val direction: String? = null

        @SerializedName("DESC_SENTIT")
        private val directionDescription: String? = null

        @SerializedName("COLOR_REC")
        private val routeColor: String? = null

        @SerializedName("DATA")
        private val date: String? = null

        @SerializedName("ID_TIPUS_DIA")
        val dayTypeId: Int = 0

        @SerializedName("ID_TIPUS_DIA_REPRESENTATIU")
        val representedDayTypeId : Int = 0

        @SerializedName("LONGITUD")
        private val length: Int = 0

        @SerializedName("ID_RECORREGUT")
        private val routeId: String? = null

        @SerializedName("TRANSIT_NAMESPACE")
        val transitNamespace: String? = null

        @SerializedName("ID_LINIA")
        private val lineId: String? = null

        @SerializedName("CODI_LINIA")
        private val lineCode: String? = null

        @SerializedName("NOM_LINIA")
        private val lineName: String? = null

        @SerializedName("CODI_TRAJECTE")
        val tripCode: String? = null

        @SerializedName("TIPUS_PAQUET")
        val packageType: String? = null

        @SerializedName("CODI_PAQUET")
        private val packageCode: String? = null

        @SerializedName("DESC_PAQUET")
        private val packageDescription: String? = null

        @SerializedName("ORIGEN_TRAJECTE")
        val origin:String? = null

        @SerializedName("DESTI_TRAJECTE")
        val destination:String? = null

        @SerializedName("TIPUS_TRANSPORT")
        private val transportType: Int = 0

        @SerializedName("NOM_TIPUS_TRANSPORT")
        private val transportTypeName: String? = null
    }
}
