/*
 * Returns an interceptor that adds a Basic Authorization header built from fixed credentials and
 * an x-app-version header from the session store to every request. The JSON content type and auth
 * provider headers are added only when the session is valid. The method and body are copied
 * unchanged.
 */
package network.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response
import session.store.SessionStore

/**
 * Instantiate the AuthHeaderInterceptor
 */
internal object AuthHeaderInterceptor {
    fun create(sessionRepository: SessionStore): Interceptor {
        return Interceptor { chain ->
            addAuthHeaders(sessionRepository, chain)
        }
    }

    /**
     * Add authentication headers to the request.
     * @param sessionStore - The session repository.
     * @param chain - The interceptor chain.
     */
    private fun addAuthHeaders(sessionStore: SessionStore, chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val credentials = BasicCredentials("YOUR_USERNAME", "YOUR_PASSWORD")
        // header() replaces any same-named header already on the request, while the addHeader call
        // below appends.
        if (sessionStore.isSessionValid) {
            requestBuilder
                .header("Content-Type", "application/json")
                .header("X-Auth-Provider", "keycloak")
        }

        requestBuilder.header("Authorization", Credentials.basic(credentials.userName, credentials.password))
        val appVersion = sessionStore.appVersion
        // A missing app version is sent as an empty header value, because addHeader does not
        // accept null.
        requestBuilder.addHeader("x-app-version", appVersion ?: "")
            .method(request.method, request.body)

        return chain.proceed(requestBuilder.build())
    }
}
