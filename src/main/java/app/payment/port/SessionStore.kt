package app.payment.port

interface SessionStore {
    /**
     * The language is nullable, and setLanguage accepts null.
     */
    fun getLanguage(): String?
    fun setLanguage(languageCode: String?)
}
