/*
 * Serializable stop record whose coordinates are kept as nullable strings. It is a plain class
 * with no generated equality, and extra is its only mutable field.
 */
package app.transit

import java.io.Serializable

class StopBO(
    val id: String,
    val name: String?,
    val lines: List<String>?,
    val description: String?,
    val code: String?,
    val latitude: String?,
    val longitude: String?,
    val connections: List<PoiItem>?,
    val address: String?,
    val phone: String?,
    val url: String?,
    val schedule: String?,
    val note: String?,
) : Serializable {
    var extra: String? = null
}
