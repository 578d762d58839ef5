/*
 * Implements RegistrationUseCase over a RegistrationRepository, holding the log repository, config
 * and analytics logger, plus one RequestState per instance.
 */
package app.interactor

import app.request.RequestState
import app.config3.ConfigBo
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.RegistrationRepository

/**
 * Interactor for user registration operations.
 */
class RegistrationInteractor(
    private val registrationRepository: RegistrationRepository,
    private val logsRepository: LogRepository,
    private val config: ConfigBo,
    private val analyticsRepository: AnalyticsLogger
) : RegistrationUseCase {

    /**
     * Created with the interactor and, being a val, never reassigned.
     */
    private val requestState = RequestState()

}
