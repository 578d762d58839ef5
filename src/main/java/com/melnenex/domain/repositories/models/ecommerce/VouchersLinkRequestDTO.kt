/*
 * Immutable holder for three required, non-null strings: email, order code and language.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class VouchersLinkRequestDTO(val email: String,
                                  val orderCode: String,
                                  val language: String)
