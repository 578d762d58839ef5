package app.transit2

import app.json.JsonKey
import app.model.Feature
import java.io.Serializable

class ElementInfo : Feature<ElementInfo.ElementProperties>() {

    /**
     * routeId reads CODI_TRAJECTE, while lineRouteId reads ID_RECORREGUT. The two are distinct
     * keys and should not be swapped.
     */
    val routeId: String? get() = properties?.tripCode
    val order: Int? get() = properties?.order
    val lineCode: String? get() = properties?.lineCode
    val lineName: String? get() = properties?.lineName
    val lineRouteId: String? get() = properties?.routeId
    val routeColor: String? get() = properties?.routeColor
    /**
     * Widened to Long to match TransitRoute and RouteDirection. It is null only without
     * properties.
     */
    val directionId: Long? get() = properties?.directionId?.toLong()

    val destination: String? get() = properties?.destination
    val idDayType: Int? get() = properties?.dayTypeId
    val idDayRepresentedType: Int? get() = properties?.representedDayTypeId
    /**
     * There are two namespace keys: TRANSIT_NAMESPACE for the route and TRANSIT_NAMESPACE_ELEMENT
     * for the element itself. Both stay raw strings.
     */
    val transitNameSpace: String? get() = properties?.transitNamespace
    val transitNamespaceElement: String? get() = properties?.transitNamespaceElement
    /**
     * Defaults to 0 when properties exist but the field was not filled.
     */
    val accessibility: Int? get() = properties?.accessibility
    val elementCode: String? get() = properties?.elementCode
    val elementName: String? get() = properties?.elementName
    /**
     * HORES_PAS is passed through as an unparsed string.
     */
    val passHours: String? get() = properties?.passHours
    /**
     * Exposed as picture but backed by the PICTO key.
     */
    val picture: String? get() = properties?.picto

    /**
     * Only the non-private fields reach the getters above. Origin, operator, family and package
     * data are declared but not exposed.
     */
    inner class ElementProperties : Serializable {

        @JsonKey("ORIGEN_TRAJECTE")
        private val origin: String? = null

        @JsonKey("DESTI_TRAJECTE")
        val destination: String? = null

        @JsonKey("TIPUS_TRANSPORT")
        private val transportType: Int = 0

        @JsonKey("NOM_TIPUS_TRANSPORT")
        private val transportTypeName: String? = null

        @JsonKey("ID_OPERADOR")
        private val operatorId: Int = 0

        @JsonKey("CODI_OPERADOR")
        private val operatorCode: String? = null

        @JsonKey("NOM_OPERADOR")
        private val operatorName: String? = null

        @JsonKey("TRANSIT_GRUP")
        private val transitGroup: String? = null

        @JsonKey("CODI_FAMILIA")
        private val familyCode: Int = 0

        @JsonKey("NOM_FAMILIA")
        private val familyName: String? = null

        @JsonKey("ORDRE_FAMILIA")
        private val familyOrder: Int = 0

        @JsonKey("ORDRE_LINIA")
        private val lineOrder: Int = 0

        @JsonKey("ID_SENTIT")
        val directionId: Int = 0

        @JsonKey("SENTIT")
        private val direction: String? = null

        @JsonKey("DESC_SENTIT")
        private val directionDescription: String? = null

        @JsonKey("COLOR_REC")
        val routeColor: String? = null

        @JsonKey("PICTO")
        val picto: String? = null

        @JsonKey("DATA")
        private val date: String? = null

        @JsonKey("ID_RECORREGUT")
        val routeId: String? = null

        @JsonKey("ID_TIPUS_DIA")
        val dayTypeId : Int = 0

        @JsonKey("ID_TIPUS_DIA_REPRESENTATIU")
        val representedDayTypeId: Int = 0

        @JsonKey("TRANSIT_NAMESPACE_ELEMENT")
        val transitNamespaceElement: String? = null

        @JsonKey("ACCESSIBILITAT")
        val accessibility: Int = 0

        @JsonKey("ID_ELEMENT")
        private val elementId: String? = null

        @JsonKey("HORES_PAS")
        val passHours: String? = null

        @JsonKey("CODI_ELEMENT")
        val elementCode: String? = null

        @JsonKey("NOM_ELEMENT")
        val elementName: String? = null

        @JsonKey("ID_LINIA")
        private val lineId: String? = null

        @JsonKey("CODI_LINIA")
        val lineCode: String? = null

        @JsonKey("NOM_LINIA")
        val lineName: String? = null

        @JsonKey("CODI_TRAJECTE")
        val tripCode: String? = null

        @JsonKey("TIPUS_PAQUET")
        private val packageType: String? = null

        @JsonKey("ORDRE")
        val order: Int = 0

        @JsonKey("CODI_PAQUET")
        private val packageCode: String? = null

        @JsonKey("DESC_PAQUET")
        private val packageDescription: String? = null

        @JsonKey("TRANSIT_NAMESPACE")
        val transitNamespace: String? = null
    }
}
