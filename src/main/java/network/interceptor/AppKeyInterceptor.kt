/*
 * Returns an interceptor that reads app_id and app_key from the config on every call, adds them as
 * query parameters to the outgoing URL and forwards the rebuilt request down the chain.
 */
package network.interceptor

import com.melnenex.domain.repositories.config.ConfigDTO
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Instantiate an Interceptor that appends app_id and app_key to outgoing network calls.
 */
internal object AppKeyInterceptor {
    fun create(config: ConfigDTO): Interceptor {
        return Interceptor { chain ->
            addAppKeys(config, chain)
        }
    }

    private fun addAppKeys(config: ConfigDTO, chain: Interceptor.Chain): Response {
        // addQueryParameter appends instead of replacing, so a URL that already carries app_id
        // ends up with two.
        val httpUrl = chain.request().url.newBuilder()
            .addQueryParameter("app_id", config.APP_ID)
            .addQueryParameter("app_key", config.APP_KEY)
            .build()

        return chain.proceed(chain.request().newBuilder()
            .url(httpUrl)
            .build())
    }
}
