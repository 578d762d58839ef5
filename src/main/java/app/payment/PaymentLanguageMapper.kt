package app.payment

/**
 * The payment page's language code of the app language ("ca", "es" or "en"); any other falls back
 * to Spanish.
 */
object PaymentLanguageMapper {
    fun toLanguageCode(language: String): String = when (language) {
        "en" -> "002"
        "ca" -> "003"
        else -> "001"
    }
}
