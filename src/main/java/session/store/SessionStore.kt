package session.store

import net.openid.appauth.c_2

interface SessionStore {
    val sessionLabel: String
    fun setSessionType(value: String?)
    fun setAppVersion(value: String)
    val appVersion: String?
    fun setSessionUuid(value: String?)
    val sessionUuid: String?
    fun getAuthState(): c_2?
    fun setAuthState(authState: c_2?)
    /**
     * Ends the session; the implementation keeps the stored app version.
     */
    fun clear()
    val isAuthorized: Boolean
    val isSessionValid: Boolean
}
