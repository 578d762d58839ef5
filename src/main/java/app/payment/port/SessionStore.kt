package app.payment.port

interface SessionStore {
    /**
     * The token is nullable, and setSessionToken accepts null.
     */
    fun getSessionToken(): String?
    fun setSessionToken(token: String?)
}
