/*
 * Implements TmUseCase around an ApiSource, with the log repository, config and analytics logger
 * injected and a RequestState kept per instance.
 */
package app.interactor

import app.request.RequestState
import app.config3.ConfigBo
import app.payment.port.AnalyticsLogger
import app.payment.port.ApiSource
import app.payment.port.LogRepository

/**
 * Interactor for TM API operations.
 */
class TmInteractor(
    private val tmRepository: ApiSource,
    private val logsRepository: LogRepository,
    private val config: ConfigBo,
    private val analyticsRepository: AnalyticsLogger
) : TmUseCase {

    private val requestState = RequestState()

}
