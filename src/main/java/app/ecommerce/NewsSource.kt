/*
 * Keeps an INewsTMBApi and adds no methods to BaseRepository.
 */
package app.ecommerce

import com.melnenex.datamodule.datasources.retrofit.apis.INewsTMBApi
import repository.BaseRepository

class NewsSource(
    private val api: INewsTMBApi
) : BaseRepository()
