/*
 * Lists the story templates; Serializable so StorieBO can serialize it.
 */
package com.melnenex.domain.usecase.models.stories

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class StorieTemplateTypeBO : Serializable {
    TRANSPARENT,
    DARK,
    LIGHT
}
