/*
 * Story card model with publish and unpublish date-time pairs, ordering, a link and a template
 * style. Every property has a default, so StorieDTO() builds an empty story that uses the DARK
 * template.
 */
package com.melnenex.domain.repositories.models.stories

import androidx.annotation.Keep
import java.util.Date

@Keep
data class StorieDTO(

    var image: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var urlLink: String? = null,
    var pubDate: Date? = null,
    var pubTime: String? = null,

    var despubDate: Date? = null,
    var despubTime: String? = null,

    var order: Int = 0,

    var buttonText: String? = null,

    var templateType: StorieTemplateTypeDTO = StorieTemplateTypeDTO.DARK,

    var version: String? = "",

    var id: Int? = 0,

)
