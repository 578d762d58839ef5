/*
 * Links a profile code to an agency id, with Gson keys as annotated, plus two mutable flags that
 * are not constructor parameters.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ProductProfileBO(
        @SerializedName("profileCode")
        val profileCode: Int? = null,
        @SerializedName("agency")
        val agencyId: Int? = null
): Serializable {

        var isOnSusProfile: Boolean = false
        var isOnUserProfile: Boolean = false
}
