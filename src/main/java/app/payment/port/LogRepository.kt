/*
 * Saves app and e-commerce logs through suspending calls. Exposes a logging-enabled flag and
 * returns stored e-commerce logs synchronously.
 */
package app.payment.port

import com.melnenex.domain.repositories.models.tmobilitat.logs.AppLogDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogDTO

interface LogRepository {
    suspend fun saveAppLog(log: AppLogDTO)
    suspend fun saveEcommerceLog(log: EcommerceLogDTO)
    val isLoggingEnabled: Boolean
    fun getLogs(): List<EcommerceLogDTO?>?
}
