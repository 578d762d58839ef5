/*
 * Builds Retrofit clients for IHPPServerAPI over a shared OkHttp configuration. createHppApi and
 * createHppApiWithClient differ only in their converter, and both call createHttpClient. Every
 * call therefore constructs a new OkHttpClient and Retrofit instance with the given pinning
 * parameters. The base URL is whatever serverUrl derives from the endpoint.
 */
package app.network2

import app.network.serverUrl
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melnenex.datamodule.repositories.payment.addonpayments.api.IHPPServerAPI
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import java.util.HashMap
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

fun createHppApi(endpoint: String, sslPinningParameters: HashMap<String, String>?): IHPPServerAPI {
    return Retrofit.Builder()
        .baseUrl(serverUrl(endpoint))
        .addConverterFactory(GsonConverterFactory.create(createGson()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(createHttpClient(sslPinningParameters))
        .build()
        .create(IHPPServerAPI::class.java)
}

fun createGson(): Gson {
    // Maps camelCase Kotlin fields to snake_case JSON keys, so a field named orderId reads and
    // writes order_id.
    return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
}

fun createHttpClient(sslPinningParameters: HashMap<String, String>?): OkHttpClient {
    // Connect, read and write timeouts are each 60 seconds. The possibly null sslPinningParameters
    // go to Severity.createInterceptor, and the resulting interceptor runs on every call made
    // through this client.
    return OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(Severity.createInterceptor(sslPinningParameters))
        .build()
}

/**
 * Same chain as createHppApi, except that the scalars converter reads the body as a plain String
 * instead of the createGson() result.
 */
fun createHppApiWithClient(endpoint: String, sslPinningParameters: HashMap<String, String>?): IHPPServerAPI {
    return Retrofit.Builder()
        .baseUrl(serverUrl(endpoint))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(createHttpClient(sslPinningParameters))
        .build()
        .create(IHPPServerAPI::class.java)
}
