package app

/**
 * Holds a CardSession and closes it on demand
 */
class SessionHolder {
    /**
     * Lets callers write SessionHolder() even though the constructor is private; each call builds
     * a new holder with its own CardSession.
     */
    companion object {
        /**
         * factory method instead of constructor
         */
        operator fun invoke() = SessionHolder()
    }
    private val session = CardSession()
    private var active = true
    private constructor()

    /**
     * Instance of the CardSession held by this session holder
     */
    fun getSession() = session

    /**
     * Closes the held session
     */
    fun close() {
        session.close()
    }
}
