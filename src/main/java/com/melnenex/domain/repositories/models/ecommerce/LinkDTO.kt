/*
 * Immutable holder of four optional link strings: base, next, prev and self.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class LinkDTO(
        val base: String?,
        val next: String?,
        val prev: String?,
        val self: String?
)
