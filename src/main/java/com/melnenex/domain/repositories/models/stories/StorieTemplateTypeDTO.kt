/*
 * Template styles for a story; StorieDTO defaults to DARK.
 */
package com.melnenex.domain.repositories.models.stories

import androidx.annotation.Keep

@Keep
enum class StorieTemplateTypeDTO {
    TRANSPARENT,
    DARK,
    LIGHT
}
