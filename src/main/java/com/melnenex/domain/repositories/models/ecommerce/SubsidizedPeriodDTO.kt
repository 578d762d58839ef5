/*
 * Has no state of its own and only serves as the enclosing scope for SubsidyType.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

class SubsidizedPeriodDTO {

    /**
     * Looking up by name misses the value text: FAMILIANOMBROSAGENERAL holds
     * FAMILIA_NOMBROSA_GENERAL.
     */
    @Keep
    enum class SubsidyType(val value: String) {
        SENSEBONIFICACIO("SENSE_BONIFICACIO"),
        ATURAT("ATURAT"),
        FAMILIANOMBROSAGENERAL("FAMILIA_NOMBROSA_GENERAL"),
        FAMILIANOMBROSAESPECIAL("FAMILIA_NOMBROSA_ESPECIAL")
    }

}
