/*
 * Generic GeoJSON-style feature that holds typed properties and a geometry, which Gson fills from
 * the "properties" and "geometry" keys.
 */
package app.model

import app.geojson.FeatureGeometry
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Feature<T> : Serializable {
    @SerializedName("properties")
    private var _properties: T? = null
    @SerializedName("geometry")
    private var mGeometry: FeatureGeometry? = null

    var geometry: FeatureGeometry?
        get() = mGeometry
        set(value) {
            mGeometry = value
        }

    val properties: T?
        get() = _properties

    fun get_properties(): T? {
        return _properties
    }

    /**
     * Declared open, so subclasses may override it. The properties view and get_properties both
     * read the field it writes.
     */
    open fun setProperties(o: T?) {
        _properties = o
    }

}
