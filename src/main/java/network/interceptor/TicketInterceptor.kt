/*
 * Returns an interceptor that adds equipmentCode, app_id and app_key query parameters from the
 * config and replaces the first path segment with v1 before forwarding.
 */
package network.interceptor

import com.melnenex.domain.repositories.config.ConfigDTO
import okhttp3.Interceptor
import okhttp3.Response

internal object TicketInterceptor {
    fun create(config: ConfigDTO): Interceptor {
        return Interceptor { chain ->
            addTicketParams(config, chain)
        }
    }

    private fun addTicketParams(config: ConfigDTO, chain: Interceptor.Chain): Response {
        // Changing the path leaves the query intact, so /v2/tickets becomes /v1/tickets with all
        // three parameters appended.
        val httpUrl = chain.request().url
            .newBuilder()
            .addQueryParameter("equipmentCode", config.API_TICKET_EQUIPMENT_CODE)
            .addQueryParameter("app_id", config.APP_ID)
            .addQueryParameter("app_key", config.APP_KEY)
            .setPathSegment(0, "v1")
            .build()

        return chain.proceed(
            chain.request().newBuilder()
                .url(httpUrl).build()
        )
    }
}
