package extra

import app.language.LanguageManager
import app.payment.port.ExtraRepository

/** The app's extra content, as configModule registers it. */
interface ExtraUseCase

/** Holds the extra-content repository and the language; nothing injects it yet. */
class ExtraUseCaseImpl(
    private val extraRepository: ExtraRepository,
    private val languageUseCase: LanguageManager
) : ExtraUseCase
