package app.interactor

import app.language.LanguageManager
import app.payment.port.WalletPreferences

/**
 * Interactor for language operations.
 */
class LanguageInteractor(
    private val generalRepository: WalletPreferences,
    private val languageUseCase: LanguageManager
) : LanguageUseCase
