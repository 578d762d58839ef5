package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import bc.c_2
import java.io.Serializable

@Keep
data class ProductProfileBO(
        @c_2("profileCode")
        val profileCode: Int? = null,
        @c_2("agency")
        val agencyId: Int? = null
): Serializable {

        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore these
         * flags.
         */
        var isOnSusProfile: Boolean = false
        var isOnUserProfile: Boolean = false
}
