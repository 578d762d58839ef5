package kg

import app.payment.port.WalletPreferences
import app.language.LanguageManager

/**
 * Implementation of [LanguageRepository].
 *
 * @param generalRepository The general repository.
 * @param languageUseCase The language use case.
 */
class LanguageRepositoryImpl(
    private val generalRepository: WalletPreferences,
    private val languageUseCase: LanguageManager,
) : LanguageRepository
