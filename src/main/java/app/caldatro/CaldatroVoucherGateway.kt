/*
 * Implements CaldatroGateway, holding a CaldatroRepository and a LanguageManager, with no body of
 * its own.
 */
package app.caldatro

import app.language.LanguageManager
import app.payment.port.CaldatroRepository

class CaldatroVoucherGateway(
    private val caldatroRepository: CaldatroRepository,
    private val languageUseCase: LanguageManager
) : CaldatroGateway
