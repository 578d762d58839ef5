/*
 * Fetches the blog's items for one language from the Retrofit API. The call goes through the
 * inherited safeApiCall, so the caller receives an ApiResult.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import com.melnenex.datamodule.datasources.retrofit.apis.IHolaBarcelonaApi
import com.melnenex.domain.repositories.models.blog.BlogItemDTO
import repository.BaseRepository

/** The blog's API: each call returns an ApiResult. */
class BlogApi(private val api: IHolaBarcelonaApi) : BaseRepository() {

    suspend fun getItemBlogList(language: String): ApiResult<List<BlogItemDTO>> =
        safeApiCall { api.getItemBlogList(language) }
}
