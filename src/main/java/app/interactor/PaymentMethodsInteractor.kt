/*
 * Supplies the payment methods reported by the PaymentMethodRepository, converted to
 * PaymentMethodItemBO and stripped of entries whose type is UNDEFINED.
 */
package app.interactor

import app.config3.ConfigBo
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.PaymentMethodRepository
import app.payment.port.SessionStore
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemBO
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemTypeBO
import app.paymentmapper.PaymentMethodItemMapper

/**
 * Interactor for payment methods operations.
 * Handles retrieving and filtering payment methods.
 */
class PaymentMethodsInteractor(
    private val customerRepository: PaymentMethodRepository,
    private val languageRepository: SessionStore,
    private val logsRepository: LogRepository,
    private val config: ConfigBo,
    private val analyticsRepository: AnalyticsLogger
) : PaymentMethodsSource {

    /**
     * Empty companion object, so extensions can be attached to the class name.
     */
    companion object {}

    /**
     * Gets available payment methods, filtering out undefined types.
     */
    override fun getPaymentMethods(): List<PaymentMethodItemBO> {
        // A null list from the repository is treated as empty, so the result is an empty list
        // rather than a failure.
        val paymentMethodItems = customerRepository.getPaymentMethods().orEmpty().map {
            PaymentMethodItemMapper.toPaymentMethodItemBO(it)
        }

        // Items the mapper typed as UNDEFINED are dropped; for example, three raw methods with one
        // UNDEFINED give a two-item result.
        return paymentMethodItems.filter { it.payment != PaymentMethodItemTypeBO.UNDEFINED }
    }
}
