/*
 * A Serializable enum kept by @Keep that has one constant, IVA.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class FamilyDTO : Serializable {
    IVA
}
