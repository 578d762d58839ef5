package app.interactor

import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO

/**
 * Port for e-commerce log operations.
 * Handles retrieving e-commerce logs.
 */
interface EcommerceLogsSource {
    fun hasLogs(): Boolean
    /**
     * Returns the logs as business objects; the list may be empty.
     */
    fun getEcommerceLogs(): List<EcommerceLogBO>
}
