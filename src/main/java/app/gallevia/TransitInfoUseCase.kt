/*
 * Holds a TransitStatusRepository, WalletPreferences and BusTransitRepository under the
 * TransitInfoUseCaseApi type, with no members of its own.
 */
package app.gallevia

import app.payment.port.BusTransitRepository
import app.payment.port.TransitStatusRepository
import app.payment.port.WalletPreferences

class TransitInfoUseCase(
    private val beaconsRepository: TransitStatusRepository,
    private val generalRepository: WalletPreferences,
    private val transitLinesRepository: BusTransitRepository
) : TransitInfoUseCaseApi {
}
