/*
 * Implements AppSettings on top of wallet preferences and a language manager, both held as private
 * dependencies.
 */
package app.settings

import app.language.LanguageManager
import app.payment.port.WalletPreferences

class AppSettingsHolder(
    private val generalRepository: WalletPreferences,
    private val languageUseCase: LanguageManager
) : AppSettings
