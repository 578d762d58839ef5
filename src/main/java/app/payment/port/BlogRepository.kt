/*
 * Gives a nullable blog base URL and fetches the blog items for a given URL.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.blog.BlogItemDTO

interface BlogRepository {

    fun getBlogBaseUrl(): String?

    suspend fun getItemBlogList(url: String): ApiResult<List<BlogItemDTO?>?>

}
