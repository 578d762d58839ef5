/*
 * Holds a blog entry's title, image URL and link, each nullable.
 */
package com.melnenex.domain.usecase.models.blog

import androidx.annotation.Keep

@Keep
data class BlogItemBO(val title: String?, val imageUrl: String?, val urlBlog: String?)
