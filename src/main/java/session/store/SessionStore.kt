/*
 * Contract for persisting session data (token type, app version, session UUID and an AppAuth
 * AuthState), with authorization checks and clearing.
 */
package session.store

import net.openid.appauth.AuthState

interface SessionStore {
    val sessionLabel: String
    fun setSessionType(value: String?)
    fun setAppVersion(value: String)
    val appVersion: String?
    fun setSessionUuid(value: String?)
    val sessionUuid: String?
    fun getAuthState(): AuthState?
    fun setAuthState(authState: AuthState?)
    fun clear()
    val isAuthorized: Boolean
    val isSessionValid: Boolean
}
