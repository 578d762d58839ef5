/*
 * Maps blog DTOs to business objects, renaming url to urlBlog; the list version wraps the results
 * in an ArrayList.
 */
package blog.mapping

import com.melnenex.domain.repositories.models.blog.BlogItemDTO
import com.melnenex.domain.usecase.models.blog.BlogItemBO

fun BlogItemDTO.toBlogItem(): BlogItemBO = BlogItemBO(
    title = title,
    imageUrl = imageUrl,
    urlBlog = url
)

fun List<BlogItemDTO>.toBlogItems(): List<BlogItemBO> = ArrayList(map { it.toBlogItem() })
