package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Model of the localized descriptions
 */
@Keep
data class DescriptionsBO(
    val defaultLang: String?,
    val en: String?,
    val esES: String?,
    val caES: String?
): Serializable
