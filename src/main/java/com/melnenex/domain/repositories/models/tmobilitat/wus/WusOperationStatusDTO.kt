package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 * Possible operation statuses.
 *
 */
@Keep
enum class WusOperationStatusDTO {
    /**
     * Only two outcomes, so a when with OK and KO covers every case.
     */
    OK,
    KO
}
