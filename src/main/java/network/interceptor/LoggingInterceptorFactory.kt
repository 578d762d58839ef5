/*
 * Builds an OkHttp logging interceptor whose level is NONE, so it logs nothing.
 */
package network.interceptor

import okhttp3.logging.HttpLoggingInterceptor

internal object LoggingInterceptorFactory {
    fun create(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
}
