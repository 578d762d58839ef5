/*
 * Common contract for nearby results identified by a poiCode string.
 */
package app.nearby3

interface PoiResult {
    val poiCode: String
}
