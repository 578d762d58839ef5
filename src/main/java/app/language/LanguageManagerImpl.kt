/*
 * Resolves the language from the session store, falling back to the default Locale, and maps it to
 * codes and a label; applying a language also resets the process-wide default Locale.
 */
package app.language

import android.content.Context
import android.content.ContextWrapper
import app.payment.port.SessionStore
import app.transit.Language
import java.util.Locale

class LanguageManagerImpl(
    private val languageRepository: SessionStore
) : LanguageManager {

    override fun getLocalizedContext(context: Context): ContextWrapper =
        applyLocale(context, getCurrentLanguage())

    /**
     * Null or empty stored values fall back to the default locale's language, which an earlier
     * applyLocale call may have changed.
     */
    override fun getCurrentLanguage(): String {
        val lang = languageRepository.getLanguage()
        return if (lang.isNullOrEmpty()) Locale.getDefault().language else lang
    }

    /**
     * Prefix match: "en-GB" gives "EN", and any other language, such as "fr", gives "CA".
     */
    override fun getLanguageCode(): String {
        val currentLanguage = getCurrentLanguage()
        return when {
            currentLanguage.startsWith("es") -> "ES"
            currentLanguage.startsWith("en") -> "EN"
            else -> "CA"
        }
    }

    /**
     * Unmatched languages here fall back to "ESP", not Catalan.
     */
    override fun getLanguageCode3(): String {
        val currentLanguage = getCurrentLanguage()
        return when {
            currentLanguage.startsWith("es") -> "ESP"
            currentLanguage.startsWith("en") -> "ENG"
            currentLanguage.startsWith("ca") -> "CAT"
            else -> "ESP"
        }
    }

    /**
     * Compares with the raw stored value; the context applyLocale builds is discarded, so only
     * storage and the default Locale change.
     */
    override fun changeLanguage(context: Context, newLanguage: String): Boolean {
        val current = languageRepository.getLanguage()
        if (current.equals(newLanguage)) return false
        languageRepository.setLanguage(newLanguage)
        applyLocale(context, newLanguage)
        return true
    }

    /**
     * Uses the stored value directly; the first Language entry whose languageCode prefixes it
     * wins, else Language.EN's locale.
     */
    override fun getLanguageLabel(): String =
        languageRepository.getLanguage().orEmpty().let { language ->
            Language.entries.firstOrNull { language.startsWith(it.languageCode) }
                ?.locale ?: Language.EN.locale
        }

    private fun applyLocale(context: Context, language: String): ContextWrapper {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
