/*
 * Read-only place with an id, name, address and location, built directly with no Gson key names.
 * id is -1 when it is not given.
 */
package app.model

import app.geojson.Position
import java.io.Serializable

class Place(private var id: Long = -1, private var name: String? = null, private var address: String? = null, private var location: Position? = null) : Serializable {
    fun getAddress(): String? {
        return address
    }

    fun getName(): String? {
        return name
    }

    fun getId(): Long {
        return id
    }

    fun getLocation(): Position? {
        return location
    }


    /**
     * An empty companion allows extensions that are called on Place itself.
     */
    companion object
}
