/*
 * Two route kinds; TripTypeBO keeps ANADA and TORNADA as separate values.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
enum class RouteTypeBO {
    CIRCULAR, ANADA_TORNADA
}
