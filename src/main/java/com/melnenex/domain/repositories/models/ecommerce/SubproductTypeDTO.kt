/*
 * Lists five subproduct kinds; @Keep preserves the constant names when the code is shrunk.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class SubproductTypeDTO: Serializable {
    ILLIMITAT_PER_DIES,
    NUMERO_VALIDACIONS_DIFERENT_LLOC,
    SIMPLE,
    BONIFICAT_ATURAT,
    BONIFICAT_FAMILIA_NOMBROSA
}
