/*
 * Exposes the repository's logging flag and its stored logs, mapped to EcommerceLogBO.
 */
package app.interactor

import app.payment.port.LogRepository
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO
import kh.EcommerceLogMapper

class EcommerceLogsInteractor(
    private val logsRepository: LogRepository
) : EcommerceLogsSource {

    override fun hasLogs(): Boolean {
        return logsRepository.isLoggingEnabled
    }

    /**
     * Gets e-commerce logs.
     */
    override fun getEcommerceLogs(): List<EcommerceLogBO> {
        // A null log list gives an empty result, and null entries are skipped before mapping.
        return logsRepository.getLogs().orEmpty().filterNotNull().map(EcommerceLogMapper::toEcommerceLogBO)
    }
}
