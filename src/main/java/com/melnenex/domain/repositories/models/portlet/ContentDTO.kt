package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import bc.JsonKey

/**
 * One schedule entry's content, held as a single string under "contentData".
 */
@Keep
data class ContentDTO(

    @JsonKey("contentData")
    val contentData: String

)
