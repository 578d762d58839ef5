/*
 * Serializable splash alert with optional title, description, link and enabled flag.
 */
package app.dto

import java.io.Serializable

data class SplashAlertDto(
    var title: String? = null,
    var description: String? = null,
    var textLink: String? = null,
    var urlLink: String? = null,
    var isEnabled: Boolean? = null,
) : Serializable {
    /**
     * It sits outside the constructor, so equals, hashCode, toString and copy ignore it. Reading
     * it before assignment throws.
     */
    lateinit var type: String
}
