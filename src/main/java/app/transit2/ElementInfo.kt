/*
 * Maps a GeoJSON feature for a transit element onto flat read-only accessors. Gson fills
 * ElementProperties from the feature's properties by the serialized key names. Each outer getter
 * reads one of those fields through the nullable properties reference, so a feature without
 * properties yields null from every getter. Fields marked private are parsed but never surfaced.
 */
package app.transit2

import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

class ElementInfo : Feature<ElementInfo.ElementProperties>() {

    /**
     * Named routeId but backed by the trip code key CODI_TRAJECTE; the ID_RECORREGUT value is
     * exposed separately as lineRouteId.
     */
    val routeId: String? get() = properties?.tripCode
    /**
     * Int properties hold 0 when their key is missing from the JSON, so Int getters like this one
     * return null only when properties itself is null, never for an absent key.
     */
    val order: Int? get() = properties?.order
    val lineCode: String? get() = properties?.lineCode
    val lineName: String? get() = properties?.lineName
    val lineRouteId: String? get() = properties?.routeId
    val routeColor: String? get() = properties?.routeColor
    /**
     * Converted from the Int ID_SENTIT to Long, the same type RouteDirection and TransitRoute
     * expose for directionId.
     */
    val directionId: Long? get() = properties?.directionId?.toLong()

    val destination: String? get() = properties?.destination
    val idDayType: Int? get() = properties?.dayTypeId
    val idDayRepresentedType: Int? get() = properties?.representedDayTypeId
    /**
     * Both namespace strings pass through raw, with no enum mapping, unlike Line, which parses
     * TRANSIT_NAMESPACE into a TransportMode.
     */
    val transitNameSpace: String? get() = properties?.transitNamespace
    val transitNamespaceElement: String? get() = properties?.transitNamespaceElement
    val accessibility: Int? get() = properties?.accessibility
    val elementCode: String? get() = properties?.elementCode
    val elementName: String? get() = properties?.elementName
    val passHours: String? get() = properties?.passHours
    /**
     * picture reads the PICTO field, and passHours above returns HORES_PAS as a single unparsed
     * string.
     */
    val picture: String? get() = properties?.picto

    /**
     * Inner class, so each instance carries a reference to its enclosing ElementInfo; its vals
     * start at defaults and Gson overwrites them through reflection.
     */
    inner class ElementProperties : Serializable {

        /**
         * Private fields like this one are read from the JSON but have no accessor, so their
         * values do not leave this class.
         */
        @SerializedName("ORIGEN_TRAJECTE")
        private val origin: String? = null

        @SerializedName("DESTI_TRAJECTE")
        val destination: String? = null

        @SerializedName("TIPUS_TRANSPORT")
        private val transportType: Int = 0

        @SerializedName("NOM_TIPUS_TRANSPORT")
        private val transportTypeName: String? = null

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
        private val direction: String? = null

        @SerializedName("DESC_SENTIT")
        private val directionDescription: String? = null

        @SerializedName("COLOR_REC")
        val routeColor: String? = null

        @SerializedName("PICTO")
        val picto: String? = null

        @SerializedName("DATA")
        private val date: String? = null

        @SerializedName("ID_RECORREGUT")
        val routeId: String? = null

        /**
         * Both day-type ids read 0 when their keys are absent, which cannot be told apart from a
         * real id of 0.
         */
        @SerializedName("ID_TIPUS_DIA")
        val dayTypeId : Int = 0

        @SerializedName("ID_TIPUS_DIA_REPRESENTATIU")
        val representedDayTypeId: Int = 0

        @SerializedName("TRANSIT_NAMESPACE_ELEMENT")
        val transitNamespaceElement: String? = null

        @SerializedName("ACCESSIBILITAT")
        val accessibility: Int = 0

        @SerializedName("ID_ELEMENT")
        private val elementId: String? = null

        @SerializedName("HORES_PAS")
        val passHours: String? = null

        @SerializedName("CODI_ELEMENT")
        val elementCode: String? = null

        @SerializedName("NOM_ELEMENT")
        val elementName: String? = null

        @SerializedName("ID_LINIA")
        private val lineId: String? = null

        @SerializedName("CODI_LINIA")
        val lineCode: String? = null

        @SerializedName("NOM_LINIA")
        val lineName: String? = null

        @SerializedName("CODI_TRAJECTE")
        val tripCode: String? = null

        @SerializedName("TIPUS_PAQUET")
        private val packageType: String? = null

        @SerializedName("ORDRE")
        val order: Int = 0

        @SerializedName("CODI_PAQUET")
        private val packageCode: String? = null

        @SerializedName("DESC_PAQUET")
        private val packageDescription: String? = null

        @SerializedName("TRANSIT_NAMESPACE")
        val transitNamespace: String? = null
    }
}
