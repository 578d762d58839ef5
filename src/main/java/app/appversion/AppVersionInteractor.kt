/*
 * Declares the suspend contract for fetching the latest app version.
 */
package app.appversion

import app.config3.Result
import com.melnenex.domain.usecase.models.appversion.AppVersionBO

interface AppVersionInteractor {
    suspend fun getLastAppVersion(): Result<AppVersionBO>
}
