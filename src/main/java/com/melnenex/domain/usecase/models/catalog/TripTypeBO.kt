/*
 * Three trip kinds, used as the tripType of TripsAvailableBO.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
enum class TripTypeBO {
    CIRCULAR, ANADA, TORNADA
}
