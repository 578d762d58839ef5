/*
 * Contract for reading a blog title and loading blog items asynchronously.
 */
package app.blog.interactor

import app.config3.Result
import com.melnenex.domain.usecase.models.blog.BlogItemBO

interface BlogUseCase {
    fun getBlogTitle(): String
    suspend fun getBlogItemList(): Result<List<BlogItemBO>>
}
