/*
 * Keeps session fields as strings in SecurePrefs under fixed keys, with the AuthState stored as
 * its JSON serialization. Every getter reads prefs again, so nothing is cached. The auth state is
 * deserialized on each access through readAuthState, which turns absent, empty or malformed JSON
 * into null. clear writes null for the UUID and token type and removes the auth state, but keeps
 * the app version.
 */
package session.store

import android.text.TextUtils
import app.prefs.SecurePrefs
import net.openid.appauth.AuthState
import org.json.JSONException

class SessionStoreImpl(private val prefs: SecurePrefs) : SessionStore {
    // Stored token type followed by the token of the auth state, or empty when there is none.
    override val sessionLabel: String
        get() {
            val authState = readAuthState()
            val tok = getString(OPENID_TOKEN_TYPE)

            val accessToken = authState?.accessToken
            // With a stored token type of Bearer and an access token abc, this yields "Bearer
            // abc"; a missing token type is formatted as "null abc".
            if (accessToken != null) {
                return String.format("%1\$s %2\$s", tok, accessToken)
            }

            return ""
        }

    override fun setSessionType(value: String?) {
        putString(OPENID_TOKEN_TYPE, value)
    }

    override fun setAppVersion(value: String) {
        putString(APP_VERSION, value)
    }

    override val appVersion: String?
        get() = getString(APP_VERSION)

    override fun setSessionUuid(value: String?) {
        putString(SESSION_UUID, value)
    }

    override val sessionUuid: String?
        get() = getString(SESSION_UUID)

    override fun getAuthState(): AuthState? {
        return readAuthState()
    }

    override fun setAuthState(authState: AuthState?) {
        // A null state deletes the key instead of writing a value.
        if (authState == null) {
            clearAuthState()
        } else {
            prefs.putString(AUTH_STATE, authState.jsonSerializeString())
        }
    }

    override fun clear() {
        putString(SESSION_UUID, null)
        putString(OPENID_TOKEN_TYPE, null)
        clearAuthState()
    }

    override val isAuthorized: Boolean
        get() {
            val stateManager = readAuthState()
            return stateManager?.isAuthorized == true
        }

    /**
     * This is the same check as isAuthorized: here validity only means that the deserialized state
     * reports it is authorized.
     */
    override val isSessionValid: Boolean
        get() {
            val stateManager = readAuthState()
            return stateManager?.isAuthorized == true
        }

    private fun readAuthState(): AuthState? {
        val currentState = prefs.getSerializedValue(AUTH_STATE)
        // TextUtils.isEmpty is also true for null, so the !! below is reached only when there is
        // text.
        if (!TextUtils.isEmpty(currentState)) {
            try {
                return AuthState.jsonDeserialize(currentState!!)
            } catch (ignore: JSONException) {
                return null
            }
        }
        return null
    }

    private fun clearAuthState() {
        prefs.remove(AUTH_STATE)
    }

    private fun getString(key: String): String? {
        return prefs.getSerializedValue(key)
    }

    private fun putString(key: String, value: String?) {
        prefs.putString(key, value)
    }

    private companion object {
        const val AUTH_STATE = "session_auth_state"
        const val SESSION_UUID = "session_uuid"
        const val OPENID_TOKEN_TYPE = "session_type_token"
        const val APP_VERSION = "session_app_version"
    }
}
