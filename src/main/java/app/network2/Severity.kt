package app.network2

import okhttp3.Interceptor
import java.util.HashMap

/**
 * Builds the interceptor of the HPP API's client from the server settings that the HPP manager
 * hands over: each entry is a header that every request to the payment server carries (the
 * session's Authorization and the auth provider). Null adds nothing.
 */
internal object Severity {
    fun createInterceptor(parameters: HashMap<String, String>?): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
        parameters?.forEach { (name, value) -> request.header(name, value) }
        chain.proceed(request.build())
    }
}
