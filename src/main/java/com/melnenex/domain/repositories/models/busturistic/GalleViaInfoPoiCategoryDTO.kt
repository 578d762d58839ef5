/*
 * Category of a point of interest; with no SerializedName, JSON keys must equal the property names
 * exactly.
 */
package com.melnenex.domain.repositories.models.busturistic

import androidx.annotation.Keep

@Keep
data class GalleViaInfoPoiCategoryDTO (
    val id: String,
    val imageCategory: String,
    val nameCategory: String,
)
