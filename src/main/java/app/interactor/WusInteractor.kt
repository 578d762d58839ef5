/*
 * Implements WusUseCase with a ConfigSource and a PaymentMethodRepository, along with log, config
 * and analytics dependencies, keeping one RequestState per instance.
 */
package app.interactor

import app.request.RequestState
import app.config3.ConfigBo
import app.payment.port.AnalyticsLogger
import app.payment.port.ConfigSource
import app.payment.port.LogRepository
import app.payment.port.PaymentMethodRepository

/**
 * Interactor for WUS operations.
 */
class WusInteractor(
    private val wusRepository: ConfigSource,
    private val customerRepository: PaymentMethodRepository,
    private val logsRepository: LogRepository,
    private val config: ConfigBo,
    private val analyticsRepository: AnalyticsLogger
) : WusUseCase {

    /**
     * Bodiless companion object, letting extensions target the class name.
     */
    companion object

    private val requestState = RequestState()

}
