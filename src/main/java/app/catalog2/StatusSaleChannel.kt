package app.catalog2

import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO

/**
 * Extension functions for StatusSaleChannelBO.
 * These provide convenience methods for handling channel status information.
 */

/**
 * Gets the appropriate message for the given ISO 2 language code.
 * @param language ISO 2 language code (e.g., "en", "es", "ca")
 * @return The message in the corresponding language, or the first message if not found
 */
fun StatusSaleChannelBO.getMessageForLanguage(language: String): String {
    // Null and empty message lists both give an empty string, so messages[0] below always has an
    // element.
    val messages = messages ?: return ""
    if (messages.isEmpty()) {
        return ""
    }

    // Map ISO codes to message language codes
    val languageToUse = when {
        // Prefix match, so for example "ca-ES" maps to CAT; any other language maps to ENG.
        language.startsWith("ca") -> "CAT"
        language.startsWith("es") -> "ESP"
        else -> "ENG"
    }

    // Try to find a message with the selected language
    val messageWithLanguage = messages.find { it.languageCode == languageToUse }

    // Return message with language if found, otherwise return the first message
    return messageWithLanguage?.message ?: messages[0].message
}
