/*
 * Implements NtiuUseCase over an NtiuRepository, with the log repository, wallet preferences,
 * config and analytics logger injected, and one RequestState per instance.
 */
package app.interactor

import app.request.RequestState
import app.config3.ConfigBo
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.data.repository.NtiuRepository
import app.payment.port.WalletPreferences

/**
 * Interactor for NTIU operations.
 */
class NtiuInteractor(
    private val ntiuRepository: NtiuRepository,
    private val logsRepository: LogRepository,
    private val generalRepository: WalletPreferences,
    private val config: ConfigBo,
    private val analyticsRepository: AnalyticsLogger
) : NtiuUseCase {

    /**
     * Declared var, so the state object can be replaced, not just changed.
     */
    private var requestState = RequestState()

}
