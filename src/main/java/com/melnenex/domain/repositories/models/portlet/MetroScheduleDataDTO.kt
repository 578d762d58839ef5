package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import bc.JsonKey

/**
 * One element of the "data" list; the actual string sits at content.contentData.
 */
@Keep
data class MetroScheduleDataDTO(

    @JsonKey("content")
    val content: ContentDTO

)
