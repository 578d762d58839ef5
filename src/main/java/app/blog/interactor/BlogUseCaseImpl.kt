/*
 * Adapts BlogRepository to BlogUseCase: the title is the repository's blog base URL, or empty when
 * that is null, and items are fetched for the lowercased current language code.
 */
package app.blog.interactor

import app.config3.Result
import app.ecommerce.api.ApiResult
import app.language.LanguageManager
import app.payment.port.BlogRepository
import blog.mapping.toBlogItems
import com.melnenex.domain.usecase.models.blog.BlogItemBO

class BlogUseCaseImpl(
    private val blogRepository: BlogRepository,
    private val languageUseCase: LanguageManager
) : BlogUseCase {

    override fun getBlogTitle(): String {
        return blogRepository.getBlogBaseUrl().orEmpty()
    }

    override suspend fun getBlogItemList(): Result<List<BlogItemBO>> {
        val result = blogRepository.getItemBlogList(languageUseCase.getLanguageCode().lowercase())
        // Any non-success result becomes GenericError and its details are dropped; on success,
        // null data and null entries are removed before mapping.
        return if (result is ApiResult.ApiResultSuccess) {
            Result.Success(result.data.orEmpty().filterNotNull().toBlogItems())
        } else {
            Result.GenericError()
        }
    }
}
