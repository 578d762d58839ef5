/*
 * Wraps the string held under the JSON key "contentData", mapped by Gson.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentDTO(

    @SerializedName("contentData")
    val contentData: String

)
