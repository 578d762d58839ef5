/*
 * Holds one point-of-interest category (id, image, name) as a serializable value with a mutable
 * checked flag.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GalleViaInfoPoiCategoryBO(

        val id: String,
        val imageCategory: String,
        val nameCategory: String ): Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts true.
     */
    var isChecked: Boolean = true
}
