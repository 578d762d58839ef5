/*
 * Filter for catalog products by physical support; every field defaults to null, and the class is
 * Java-serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CatalogProductPhysicalSupportFilterDTO(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val productEmissionType: String? = null
) : Serializable
