/*
 * Version details with two activation dates and three codes, every field nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
data class ParametersVersionDTO(
        val activationDate: Date?,
        val activationDateSubversion: Date?,
        val mainVersionCode: String?,
        val publicationCode: String?,
        val versionCode: String?
)
