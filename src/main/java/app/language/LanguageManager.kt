/*
 * Contract for reading the app language in several code formats, building locale-bound contexts
 * and switching the stored language.
 */
package app.language

import android.content.Context
import android.content.ContextWrapper

interface LanguageManager {
    fun getLocalizedContext(context: Context): ContextWrapper
    fun getCurrentLanguage(): String
    fun getLanguageCode(): String
    fun getLanguageCode3(): String
    fun getLanguageLabel(): String
    fun changeLanguage(context: Context, newLanguage: String): Boolean
}
