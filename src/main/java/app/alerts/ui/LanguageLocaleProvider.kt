/*
 * Reports the locale as the language manager's current language, read anew on each access.
 */
package app.alerts.ui

import app.language.LanguageManager
import app.ui.BaseViewModel

class LanguageLocaleProvider(private val languageUseCase: LanguageManager) : BaseViewModel(),
    LocaleProvider {
    override val locale: String
        get() = languageUseCase.getCurrentLanguage()
}
