/*
 * Models one map element read from JSON: the Feature base holds geometry and a properties object,
 * here an ElementData that Gson fills from the upper-case keys named in each SerializedName
 * annotation. Every getter on the outer class reads one ElementData field through properties!!, so
 * callers may use them only once properties has been populated; before that each getter throws
 * NullPointerException.
 */
package app.transit2

import app.geojson.FeatureGeometry
import app.model.Feature
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ElementInfo2 : Feature<ElementInfo2.ElementData>() {

    /**
     * Copied from super.geometry once, while the object is being constructed; later assignments to
     * geometry do not update this field.
     */
    private val featureGeometry: FeatureGeometry? = super.geometry

    /**
     * Unlike most getters here this returns a non-null Int, because the field defaults to 0 when
     * ACCESSIBILITAT is missing.
     */
    fun getAccessibility(): Int {
        return properties!!.accessibility
    }

    fun getAddress(): String? {
        return properties!!.address
    }

    fun getColor(): String? {
        return properties!!.color
    }

    fun getDetails(): List<String>? {
        return properties!!.details
    }

    fun getDescription(): String? {
        return properties!!.description
    }

    fun getElementType(): String? {
        return properties!!.elementType
    }

    fun getElements(): List<String>? {
        return properties!!.elements
    }

    fun getElementCode(): String? {
        return properties!!.elementCode
    }

    fun getElementId(): String? {
        return properties!!.elementId
    }

    fun getElementName(): String? {
        return properties!!.elementName
    }

    fun getPicto(): String? {
        return properties!!.picto
    }

    fun getPictoScale(): Double? {
        return properties!!.pictoScale
    }

    /**
     * The four availability counts are nullable, so an absent key gives null rather than 0, and
     * callers can tell a missing value from a real zero.
     */
    fun getBikesAvailable(): Int? {
        return properties!!.bikesAvailable
    }

    fun getDocksAvailable(): Int? {
        return properties!!.docksAvailable
    }

    fun getEbikesAvailable(): Int? {
        return properties!!.ebikesAvailable
    }

    fun getMbikesAvailable(): Int? {
        return properties!!.mbikesAvailable
    }

    fun getColorText(): String? {
        return properties!!.colorText
    }

    fun getTransitNamespace(): String? {
        return properties!!.transitNamespace
    }

    fun getTransportMode(): String? {
        return properties!!.transportMode
    }

    /**
     * Declared inner, so each instance holds a reference to its enclosing ElementInfo2. The
     * setters are private, so outside code can't assign these properties; Gson's reflective
     * deserialization writes the backing fields directly.
     */
    inner class ElementData : Serializable {
        @SerializedName("NUM_DOCKS_AVAILABLE")
        var docksAvailable: Int? = null
            private set
        @SerializedName("NUM_BIKES_AVAILABLE")
        var bikesAvailable: Int? = null
            private set
        @SerializedName("NUM_MBIKES_AVAILABLE")
        var mbikesAvailable: Int? = null
            private set
        @SerializedName("NUM_EBIKES_AVAILABLE")
        var ebikesAvailable: Int? = null
            private set
        @SerializedName("PICTO_SCALE")
        var pictoScale: Double? = null
            private set
        @SerializedName("COLOR")
        var color: String? = null
            private set
        @SerializedName("COLOR_TEXT")
        var colorText: String? = null
            private set
        @SerializedName("DESC_ELEMENT")
        var description: String? = null
            private set
        @SerializedName("ID_ELEMENT")
        var elementId: String? = null
            private set
        @SerializedName("CODI_ELEMENT")
        var elementCode: String? = null
            private set
        @SerializedName("NOM_ELEMENT")
        var elementName: String? = null
            private set
        @SerializedName("TRANSIT_NAMESPACE")
        var transitNamespace: String? = null
            private set
        @SerializedName("MODE_TRANSPORT")
        var transportMode: String? = null
            private set
        @SerializedName("TIPUS_ELEMENT")
        var elementType: String? = null
            private set
        @SerializedName("SUBTIPUS_ELEMENT")
        private var elementSubtype: String? = null
        @SerializedName("ELEMENTS_FILL")
        var elements: List<String>? = null
            private set
        @SerializedName("DETALL_FILLS")
        var details: List<String>? = null
            private set
        @SerializedName("PICTO")
        var picto: String? = null
            private set
        @SerializedName("ESTAT")
        private var status: String? = null
        @SerializedName("ACCESSIBILITAT")
        var accessibility: Int = 0
            private set
        @SerializedName("ADRECA")
        var address: String? = null
            private set
    }

}
