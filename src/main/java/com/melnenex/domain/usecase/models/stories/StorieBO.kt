/*
 * Holds one story's image, texts, link, template and publication window, and is Serializable so it
 * can travel whole.
 */
package com.melnenex.domain.usecase.models.stories

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class StorieBO(
    var image: String,
    var title: String,
    var subtitle: String,
    var urlLink: String,
    var pubDate: Date,
    var despubDate: Date? = null,
    var order: Int = 0,
    var buttonText: String,
    var templateType: StorieTemplateTypeBO,
    var version: String,
    var visible: Boolean,
    var id: Int
): Serializable {
    companion object
}
