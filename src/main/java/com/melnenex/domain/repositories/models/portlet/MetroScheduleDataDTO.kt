/*
 * Each schedule entry holds a single ContentDTO parsed from its "content" key.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetroScheduleDataDTO(

    @SerializedName("content")
    val content: ContentDTO

)
