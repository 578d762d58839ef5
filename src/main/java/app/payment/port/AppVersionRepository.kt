/*
 * Suspending fetch of app version data; a successful result may carry null.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.appversion.AppVersionDTO

interface AppVersionRepository {
    suspend fun getAppVersion(): ApiResult<AppVersionDTO?>
}
