/*
 * Identity record of an authorized person. Every field is nullable, so partial records still
 * construct.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class AuthorizedDTO(
    val id: Long?,
    val name: String?,
    val surname: String?,
    val surname2: String?,
    val alias: String?,
    val documentNumber: String?
)
