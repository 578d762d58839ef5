/*
 * Lists English, Spanish and Catalan; Keep stops shrinking from renaming these constants.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class LocaleHistoricRequestDTO {
    ENGLISH,
    SPANISH,
    CATALAN
}
