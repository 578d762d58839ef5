/*
 * Collects ecommerce and app log entries in memory, admitting each entry only if its switch is on
 * at the moment it is saved. The remote config flag and user lists are read once, when the
 * repository is built. Token validity and the session uuid are checked again on every save through
 * the two getters.
 */
package app.data.repository

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.MobilitatSource
import app.payment.port.LogRepository
import app.payment.port.TokenManager
import session.store.SessionStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.tmobilitat.logs.AppLogDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogDTO

class AppLogRepository(
    private val remoteConfigDataSource: RemoteConfigWrapper,
    private val authRepository: TokenManager,
    private val sessionRepository: SessionStore,
    private val gson: Gson,
    private val tmobilitatApi: MobilitatSource
) : LogRepository {
    private val remoteLogEnabled = remoteConfigDataSource.getRawString("tmobilitat_remote_log_enabled")
    /**
     * Parsed from JSON once at construction, so later remote config changes do not reach this
     * instance.
     */
    private val remoteLogUsers = gson.fromJson<List<String>>(
        remoteConfigDataSource.getStringValue("tmobilitat_remote_log_user"),
        object : TypeToken<List<String>>() {}.type
    )
    private var developerModeUsers = gson.fromJson<List<String>>(
        remoteConfigDataSource.getStringValue("tmobilitat_user_developer_mode"),
        object : TypeToken<List<String>>() {}.type
    )

    /**
     * For example, with the flag "android", the list ["a"], session uuid "a" and a valid token,
     * this is true. The flag "ios" gives false, and a null or empty list admits any session.
     */
    private val isEcommerceLoggingEnabled: Boolean
        get() = authRepository.isTokenValid() && (
                (remoteLogEnabled == "todos" || remoteLogEnabled == "android") && (remoteLogUsers.isNullOrEmpty() || remoteLogUsers.contains(
                    sessionRepository.sessionUuid
                ))
                )

    /**
     * The literal comparisons reduce this to a valid token plus the session uuid appearing in
     * developerModeUsers. A null list gives false.
     */
    override val isLoggingEnabled: Boolean
        get() = authRepository.isTokenValid() && (
                "pro" != "pro" || ("pro" == "pro" && developerModeUsers?.contains(
                    sessionRepository.sessionUuid
                ) == true)
                )

    private val ecommerceLogs = arrayListOf<EcommerceLogDTO>()
    private val appLogs = arrayListOf<AppLogDTO>()
    /**
     * Returns the backing list itself, not a copy, so entries saved later show up in it.
     */
    override fun getLogs(): List<EcommerceLogDTO> = ecommerceLogs
    override suspend fun saveAppLog(dto: AppLogDTO) {
        if (isLoggingEnabled) appLogs.add(dto)
    }

    override suspend fun saveEcommerceLog(dto: EcommerceLogDTO) {
        if (isEcommerceLoggingEnabled) ecommerceLogs.add(dto)
    }
}
