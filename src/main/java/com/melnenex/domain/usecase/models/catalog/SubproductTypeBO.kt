/*
 * Five subproduct kinds; Java enums are already Serializable, so the explicit interface adds
 * nothing.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class SubproductTypeBO : Serializable {
    ILLIMITAT_PER_DIES,
    NUMERO_VALIDACIONS_DIFERENT_LLOC,
    SIMPLE,
    BONIFICAT_ATURAT,
    BONIFICAT_FAMILIA_NOMBROSA
}
