/*
 * Fetches information for a transit line through BaseRepository's execute, choosing between two
 * portlet endpoints depending on whether a line name is supplied.
 */
package app.ecommerce

import app.ecommerce.api.ApiResult
import app.dto.InfoLineDto
import app.http.CacheControl
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApiWithEnvironment
import com.melnenex.domain.repositories.config.ConfigDTO
import repository.BaseRepository

class LineInfoSource(
    private val api: IPortletApiWithEnvironment,
    private val configDTO: ConfigDTO
) : BaseRepository() {

    suspend fun fetchLineInfo(lineId: String, lineName: String?): ApiResult<List<InfoLineDto>> {
        // A null lineName calls getLineInfo with only lineId; any non-null name, even an empty
        // one, calls getLineInfoWithLine.
        return if (lineName == null) {
            execute { api.getLineInfo(CacheControl.getDefaultMaxAge(), lineId) }
        } else {
            execute { api.getLineInfoWithLine(CacheControl.getDefaultMaxAge(), lineId, lineName) }
        }
    }
}
