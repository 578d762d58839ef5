/*
 * Enumerates four version states; @Keep stops shrinking tools from renaming or removing the
 * constants.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep

@Keep
enum class WusVersionStateBO {
    MANDATORY_VERSION, RECOMMENDED_VERSION, OUTDATED_VERSION, NOT_LOADED
}
