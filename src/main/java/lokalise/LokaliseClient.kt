/*
 * Builds the OkHttp client for Lokalise SDK requests. Every request goes first through
 * HeadersInterceptor, which adds SDK identification headers on /android/ paths, and then through
 * TimeoutInterceptor, which reads an attempt count from an internal header and widens the base
 * 2000 ms connect, read and write timeouts to match. The client is created once in init, and
 * RetrofitRequestHolder reads okHttpClient afterwards.
 */
package lokalise

import android.os.Build
import com.lokalise.sdk.AppInfo
import java.io.IOException
import java.util.concurrent.TimeUnit

class LokaliseClient {
    /**
     * Declared lateinit because it is set inside try; if building throws, the exception is only
     * printed, and any later read of this property throws UninitializedPropertyAccessException.
     */
    lateinit var okHttpClient: okhttp3.OkHttpClient

    init {
        try {
            // Interceptors run in the order they are added, so the headers are attached before the
            // timeout step removes the internal attempt header and sends the request.
            okHttpClient =
                okhttp3.OkHttpClient.Builder()
                    .connectTimeout(2000, TimeUnit.MILLISECONDS)
                    .readTimeout(2000, TimeUnit.MILLISECONDS)
                    .writeTimeout(2000, TimeUnit.MILLISECONDS)
                    .addInterceptor(HeadersInterceptor())
                    .addInterceptor(TimeoutInterceptor())
                    .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private inner class HeadersInterceptor : okhttp3.Interceptor {
        /**
         * Built once per interceptor instance, so app version, language and device values are
         * fixed when the client is created and later changes do not show up.
         */
        private val userAgent = "Lokalise SDK; 203; Android; ${AppInfo.appVersion()}; ${AppInfo.appBuild()}; ${AppInfo.language()}; ${Build.MODEL} (${Build.DEVICE}); ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT});"

        @Throws(IOException::class)
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val originalRequest = chain.request()

            // SDK headers are added only when the encoded path starts with "/android/"; any other
            // request passes through unchanged.
            if (originalRequest.url.encodedPath.startsWith("/android/")) {
                // Starts from the request's existing headers, so add appends each SDK header next
                // to any header of the same name rather than replacing it.
                val requestBuilder = originalRequest.headers.newBuilder()
                requestBuilder.add("X-Lokalise-Api-Key", AppInfo.apiKey())
                requestBuilder.add("X-Lokalise-Project-Id", AppInfo.projectId())
                requestBuilder.add("X-Lokalise-Prerelease", if (AppInfo.isPrerelease()) "1" else "0")
                requestBuilder.add("X-Lokalise-Current-Bundle", AppInfo.currentBundle().toString())
                requestBuilder.add("X-Lokalise-Language", AppInfo.language())
                requestBuilder.add("X-Lokalise-Region", AppInfo.region())
                requestBuilder.add("X-Lokalise-App-Language", AppInfo.appLanguage())
                requestBuilder.add("X-Lokalise-Device-Language", AppInfo.deviceLanguage())
                requestBuilder.add("X-Lokalise-SDK-Build", AppInfo.sdkBuild())
                requestBuilder.add("X-Lokalise-App-Build", AppInfo.appBuild())
                requestBuilder.add("X-Lokalise-UID", AppInfo.uid())
                // The indexed set replaces any existing User-Agent instead of adding a second one.
                requestBuilder["User-Agent"] = userAgent
                val headers = requestBuilder.build()

                // Only the headers change; URL, method and body are kept from the original
                // request.
                return chain.proceed(originalRequest.newBuilder().headers(headers).build())
            }

            return chain.proceed(originalRequest)
        }
    }

    // Lengthens every timeout by 2 s per additional attempt; the attempt count
    // comes from an internal header that is stripped before the request goes out.
    private inner class TimeoutInterceptor : okhttp3.Interceptor {
        /**
         * With the 2000 ms base, attempts 1 leaves 2000, attempts 2 gives 4000, and attempts 3
         * gives 2000 + 2 * 2000 = 6000.
         */
        private fun calculateNewTimeout(
            currentTimeout: Int,
            attempts: Int
        ): Int {
            return currentTimeout + (attempts - 1) * 2000
        }

        @Throws(IOException::class)
        override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            // Every request must carry this header: when it is missing the !! throws
            // NullPointerException, and a non-numeric value makes toInt throw
            // NumberFormatException, which fails the call.
            val internalAttempts = request.header("INTERNAL_ATTEMPTS")!!.toInt()
            val newRequest =
                request.newBuilder().removeHeader("INTERNAL_ATTEMPTS").build()
            // The with*Timeout calls return a chain whose new values apply to this call only; the
            // client's own 2000 ms settings stay as they are for the next request.
            return chain.withConnectTimeout(
                calculateNewTimeout(chain.connectTimeoutMillis(), internalAttempts),
                TimeUnit.MILLISECONDS,
            )
                .withReadTimeout(
                    calculateNewTimeout(chain.readTimeoutMillis(), internalAttempts),
                    TimeUnit.MILLISECONDS,
                )
                .withWriteTimeout(
                    calculateNewTimeout(chain.writeTimeoutMillis(), internalAttempts),
                    TimeUnit.MILLISECONDS,
                )
                .proceed(newRequest)
        }
    }
}
