/*
 * Models a transit stop detail as a Feature whose properties payload is the inner Properties
 * class. The private Properties fields are filled reflectively, each from the JSON key named in
 * its SerializedName, so the Kotlin names can differ from the wire names. Properties exposes each
 * field only through a read-only property with a 2 suffix. The outer getters forward to those
 * properties through a null-safe call on the inherited properties. No setters exist, so the
 * getters only read and may be called in any order and repeatedly.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.Feature
import java.io.Serializable

/**
 * The generic argument ties Feature's properties to the inner Properties class, which is what
 * every getter below reads.
 */
@Keep
class StopDetailDTO : Feature<StopDetailDTO.Properties>() {

    /**
     * Each getter returns null when the inherited properties is null; otherwise it returns the
     * parsed value, and String values are null when the JSON lacked the key.
     */
    fun getDestination(): String? {
        return properties?.destination2
    }

    /**
     * Int getters are nullable only through the properties safe call: a missing numeric key still
     * reads as 0, so a real 0 and an absent key look the same.
     */
    fun getTransportType(): Int? {
        return properties?.transportType2
    }

    fun getTransportTypeDescription(): String? {
        return properties?.transportTypeDescription2
    }

    fun getOperatorId(): Int? {
        return properties?.operatorId2
    }

    fun getOperatorCode(): String? {
        return properties?.operatorCode2
    }

    fun getOperatorName(): String? {
        return properties?.operatorName2
    }

    fun getTransitGroup(): String? {
        return properties?.transitGroup2
    }

    fun getFamilyCode(): Int? {
        return properties?.familyCode2
    }

    fun getFamilyName(): String? {
        return properties?.familyName2
    }

    fun getOrder(): Int? {
        return properties?.order2
    }

    fun getFamilyOrder(): Int? {
        return properties?.familyOrder2
    }

    fun getLineOrder(): Int? {
        return properties?.lineOrder2
    }

    /**
     * This is the only getter that converts: the Int direction id is widened to Long, e.g. 3
     * becomes 3L. The second safe call is needed because the first one already yields Int?, so
     * null properties stays null.
     */
    fun getDirectionId(): Long? {
        return properties?.directionId2?.toLong()
    }

    fun getDirectionName(): String? {
        return properties?.directionName2
    }

    fun getDirectionDescription(): String? {
        return properties?.directionDescription2
    }

    /**
     * Color, picture and data come back as the raw strings from the JSON, with no parsing or
     * validation here.
     */
    fun getRouteColor(): String? {
        return properties?.routeColor2
    }

    fun getPicture(): String? {
        return properties?.picture2
    }

    fun getData(): String? {
        return properties?.data2
    }

    fun getIdDayType(): Int? {
        return properties?.idDayType2
    }

    fun getIdDayRepresentedType(): Int? {
        return properties?.idDayRepresentedType2
    }

    fun getLineRouteId(): String? {
        return properties?.lineRouteId2
    }

    fun getTransitNameSpace(): String? {
        return properties?.transitNameSpace2
    }

    fun getElementId(): String? {
        return properties?.elementId2
    }

    fun getElementCode(): String? {
        return properties?.elementCode2
    }

    fun getElementName(): String? {
        return properties?.elementName2
    }

    fun getLineId(): String? {
        return properties?.lineId2
    }

    fun getLineCode(): String? {
        return properties?.lineCode2
    }

    fun getLineName(): String? {
        return properties?.lineName2
    }

    fun getRouteId(): String? {
        return properties?.routeId2
    }

    fun getRouteType(): String? {
        return properties?.routeType2
    }

    fun getRouteCode(): String? {
        return properties?.routeCode2
    }

    fun getRouteDescription(): String? {
        return properties?.routeDescription2
    }

    fun getSource(): String? {
        return properties?.source2
    }

    /**
     * Inner, so each instance is tied to an enclosing StopDetailDTO; Serializable marks it for
     * Java serialization. Nothing in this file assigns the fields after their initialisers, so
     * their values come from reflective JSON parsing.
     */
    inner class Properties : Serializable {

        @SerializedName("DESTI_TRAJECTE")
        private var destination: String? = null

        /**
         * Numeric fields start at 0, and that value is kept when the key is missing from the JSON.
         */
        @SerializedName("TIPUS_TRANSPORT")
        private var transportType: Int = 0

        @SerializedName("NOM_TIPUS_TRANSPORT")
        private var transportTypeDescription: String? = null

        @SerializedName("ID_OPERADOR")
        private var operatorId: Int = 0

        @SerializedName("CODI_OPERADOR")
        private var operatorCode: String? = null

        @SerializedName("NOM_OPERADOR")
        private var operatorName: String? = null

        @SerializedName("TRANSIT_GRUP")
        private var transitGroup: String? = null

        @SerializedName("CODI_FAMILIA")
        private var familyCode: Int = 0

        @SerializedName("NOM_FAMILIA")
        private var familyName: String? = null

        @SerializedName("ORDRE")
        private var order: Int = 0

        @SerializedName("ORDRE_FAMILIA")
        private var familyOrder: Int = 0

        @SerializedName("ORDRE_LINIA")
        private var lineOrder: Int = 0

        /**
         * Stored as Int here; getDirectionId widens it to Long for callers.
         */
        @SerializedName("ID_SENTIT")
        private var directionId: Int = 0

        @SerializedName("SENTIT")
        private var directionName: String? = null

        @SerializedName("DESC_SENTIT")
        private var directionDescription: String? = null

        @SerializedName("COLOR_REC")
        private var routeColor: String? = null

        @SerializedName("PICTO")
        private var picture: String? = null

        @SerializedName("DATA")
        private var data: String? = null

        @SerializedName("ID_TIPUS_DIA")
        private var idDayType: Int = 0

        @SerializedName("ID_TIPUS_DIA_REPRESENTATIU")
        private var idDayRepresentedType: Int = 0

        /**
         * Kotlin names differ from the keys: lineRouteId reads ID_RECORREGUT and routeId reads
         * CODI_TRAJECTE, so match by the SerializedName value when changing either.
         */
        @SerializedName("ID_RECORREGUT")
        private var lineRouteId: String? = null

        @SerializedName("TRANSIT_NAMESPACE")
        private var transitNameSpace: String? = null

        @SerializedName("ID_ELEMENT")
        private var elementId: String? = null

        @SerializedName("CODI_ELEMENT")
        private var elementCode: String? = null

        @SerializedName("NOM_ELEMENT")
        private var elementName: String? = null

        @SerializedName("ID_LINIA")
        private var lineId: String? = null

        @SerializedName("CODI_LINIA")
        private var lineCode: String? = null

        @SerializedName("NOM_LINIA")
        private var lineName: String? = null

        @SerializedName("CODI_TRAJECTE")
        private var routeId: String? = null

        /**
         * routeType, routeCode and routeDescription read the PAQUET keys, not the TRAJECTE ones.
         */
        @SerializedName("TIPUS_PAQUET")
        private var routeType: String? = null

        @SerializedName("CODI_PAQUET")
        private var routeCode: String? = null

        @SerializedName("DESC_PAQUET")
        private var routeDescription: String? = null

        @SerializedName("ORIGEN_TRAJECTE")
        private var source: String? = null

        /**
         * Read-only views of the private fields. The outer getters use these, so renaming one
         * breaks the matching getter but not JSON parsing, which goes by SerializedName.
         */
        val destination2: String?
            get() = destination

        val transportType2: Int
            get() = transportType

        val transportTypeDescription2: String?
            get() = transportTypeDescription

        val operatorId2: Int
            get() = operatorId

        val operatorCode2: String?
            get() = operatorCode

        val operatorName2: String?
            get() = operatorName

        val transitGroup2: String?
            get() = transitGroup

        val familyCode2: Int
            get() = familyCode

        val familyName2: String?
            get() = familyName

        val order2: Int
            get() = order

        val familyOrder2: Int
            get() = familyOrder

        val lineOrder2: Int
            get() = lineOrder

        val directionId2: Int
            get() = directionId

        val directionName2: String?
            get() = directionName

        val directionDescription2: String?
            get() = directionDescription

        val routeColor2: String?
            get() = routeColor

        val picture2: String?
            get() = picture

        val data2: String?
            get() = data

        val idDayType2: Int
            get() = idDayType

        val idDayRepresentedType2: Int
            get() = idDayRepresentedType

        val lineRouteId2: String?
            get() = lineRouteId

        val transitNameSpace2: String?
            get() = transitNameSpace

        val elementId2: String?
            get() = elementId

        val elementCode2: String?
            get() = elementCode

        val elementName2: String?
            get() = elementName

        val lineId2: String?
            get() = lineId

        val lineCode2: String?
            get() = lineCode

        val lineName2: String?
            get() = lineName

        val routeId2: String?
            get() = routeId

        val routeType2: String?
            get() = routeType

        val routeCode2: String?
            get() = routeCode

        val routeDescription2: String?
            get() = routeDescription

        /**
         * Adding a field takes three steps: a private SerializedName var, a 2-suffixed view here
         * and a forwarding getter in the outer class.
         */
        val source2: String?
            get() = source
    }
}
