/*
 * Builds the OkHttp client that carries the session's auth header, and two Retrofit instances that
 * use whatever client they are given, one for the auth host and one for the v3 API path. Callers
 * build the client first from a SessionStore and pass it, with a Gson, to both Retrofit factories.
 * In that client the logging interceptor is added before the auth interceptor, so it sees each
 * request before the auth header is added.
 */
package app.network

import com.google.gson.Gson
import network.interceptor.AuthHeaderInterceptor
import network.interceptor.LoggingInterceptorFactory
import okhttp3.OkHttpClient
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.store.SessionStore
import java.util.concurrent.TimeUnit

/**
 * HTTP client without a response cache that adds the session's auth header to each request.
 */
fun createSessionHttpClient(sessionStore: SessionStore): OkHttpClient =
    OkHttpClient()
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(LoggingInterceptorFactory.create())
        .addInterceptor(AuthHeaderInterceptor.create(sessionStore))
        .build()

/**
 * Auth host Retrofit; responses are parsed by the given Gson, and service methods may be suspend
 * functions through the coroutine call adapter.
 */
fun createAuthRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(serverUrl("https://auth.transit-operator.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/**
 * Relative paths in the service interface resolve under the v3 path, so "stops" becomes
 * .../v3/stops, while "/stops" drops the v3 segment.
 */
fun createApiV3Retrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(serverUrl("https://api.transit-operator.example/v3/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
