/*
 * Loads blog items through BlogApi from a URL the caller supplies and returns the ApiResult as is;
 * the blog base URL is a fixed string and needs no request.
 */
package app.bus

import app.ecommerce.BlogApi
import app.ecommerce.api.ApiResult
import app.payment.port.BlogRepository
import com.melnenex.domain.repositories.models.blog.BlogItemDTO

class BlogRepositoryImpl(
    private val api: BlogApi
) : BlogRepository {
    override suspend fun getItemBlogList(url: String): ApiResult<List<BlogItemDTO>> {
        return api.getItemBlogList(url)
    }


    override fun getBlogBaseUrl(): String =
        "https://blog.travelcard.example/"

}
