/*
 * Lists two route shapes; @Keep preserves the constant names during shrinking.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
enum class RouteTypeDTO {
    CIRCULAR,
    ANADA_TORNADA
}
