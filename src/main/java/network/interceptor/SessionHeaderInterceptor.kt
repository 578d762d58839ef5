/*
 * Returns an interceptor that checks session validity on every request and rewrites the request to
 * one of two shapes. Both shapes carry the x-app-version, app_name and app_so headers from the
 * config. Only the valid-session shape carries the session label as Authorization.
 */
package network.interceptor

import android.util.Log
import com.melnenex.domain.repositories.config.ConfigDTO
import okhttp3.Interceptor
import okhttp3.Response
import session.store.SessionStore

/**
 * Instantiate an Interceptor which, when the session is valid, adds auth headers and switches the path to v3;
 * otherwise it appends app_id and app_key query parameters and switches the path to v1.
 */
internal object SessionHeaderInterceptor {
    fun create(session: SessionStore, config: ConfigDTO): Interceptor {
        return Interceptor { chain ->
            addSessionHeaders(session, config, chain)
        }
    }

    private fun addSessionHeaders(session: SessionStore, config: ConfigDTO, chain: Interceptor.Chain): Response {
        return if (session.isSessionValid) {

            // setPathSegment(0) replaces the first path segment, so /v1/users/5 is sent as
            // /v3/users/5.
            val httpUrl = chain.request().url.newBuilder().setPathSegment(0, "v3").build()

            val newRequest = chain.request().newBuilder()
                .url(httpUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("X-Auth-Provider", "keycloak")
                .addHeader("Authorization", session.sessionLabel)
                .addHeader("x-app-version", config.APP_VERSION)
                .addHeader("app_name", config.HEADER_APP_NAME)
                .addHeader("app_so", "android")
                .build()
            // For a request without a body, such as GET, the logged text is null.
            Log.i("Request Body", newRequest.body.toString())
                chain.proceed(newRequest)

        } else {
            // Here /v3/users/5 becomes /v1/users/5?app_id=…&app_key=…, and the query parameters
            // are appended to any the URL already has.
            val httpUrl =
                chain.request().url.newBuilder().addQueryParameter("app_id", config.APP_ID)
                    .addQueryParameter("app_key", config.APP_KEY).setPathSegment(0, "v1").build()

            val newRequest = chain.request().newBuilder()
                .url(httpUrl)
                .addHeader("x-app-version", config.APP_VERSION)
                .addHeader("app_name", config.HEADER_APP_NAME)
                .addHeader("app_so", "android")
                .build()

            chain.proceed(newRequest)
        }
    }
}
