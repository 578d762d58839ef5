/*
 * Declares the Koin bindings for the app's HTTP clients, Retrofit instances, token manager,
 * analytics and many supplier objects. Most are singletons built lazily on first lookup and then
 * shared, so the auth and user Retrofit instances reuse one session client and one Gson. Only the
 * two payment presenters at the end are factories, built anew on each request. Named bindings
 * resolve only by their exact string, and a definition may ask for one declared later in the block
 * because nothing is resolved until a lookup happens.
 */
package app.di2

import com.google.gson.Gson
import android.content.Context
import app.network.createApiV3Retrofit
import app.network.createAuthRetrofit
import app.network.createSessionHttpClient

import app.payment.port.TokenManager
import auth.MainAuthRepository
import com.melnenex.domain.repositories.config.ConfigDTO
import okhttp3.OkHttpClient
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.network.createGson
import app.network.createTransitApiV1
import app.network.createWsApi
import org.koin.dsl.module
import org.koin.dsl.bind
import payment.presenters.HppView
import payment.presenters.PaymentView
import session.store.SessionStore

object NetworkModule {
    val module: Module = module {

        // 1. HTTP Auth Client
        single(named("HttpAuthClientRemote")) {
            // The session store is resolved by type with no qualifier, so an unnamed SessionStore
            // binding must be available when this client is first built, or resolution fails.
            createSessionHttpClient(get<SessionStore>())
        }

        // 2. Retrofit for Auth APIs
        single(named("RetrofitAuth")) {
            // The name must match exactly: "HttpAuthClientRemote" is the session client above, not
            // the similarly spelled "HttpClientAuthRemote" bound further down.
            val client: OkHttpClient = get(named("HttpAuthClientRemote"))
            val gson: Gson = get(named("gson"))
            createAuthRetrofit(client, gson)
        }

        // 3. Retrofit for User APIs
        single(named("RetrofitUser")) {
            val client: OkHttpClient = get(named("HttpAuthClientRemote"))
            val gson: Gson = get(named("gson"))
            // Same client and Gson instances as the auth Retrofit; only the builder function
            // differs.
            createApiV3Retrofit(client, gson)
        }

        // 4. TokenManager
        single<TokenManager> {
            // androidContext() needs the context handed to Koin at start; without it this lookup
            // throws when the token manager is first built.
            val context: Context = androidContext()
            // Looked up by the name "config", so it resolves only against a ConfigDTO binding with
            // exactly that qualifier.
            val config: ConfigDTO = get(named("config"))
            val sessionStore: SessionStore = get()
            MainAuthRepository(context, config, sessionStore)
        }

        // The HTTP clients, Retrofit instances, data sources and repositories of the app. Named
        // bindings keep their name strings, which is what lookups ask for; each supplier object
        // builds its binding.
        single(named("retrofitCache")) { RetrofitCacheDefinition(this, it) }
        // Each supplier gets the Koin scope (this) for its own lookups and the caller's parameters
        // (it); because these are singles, only the parameters of the first request are used, and
        // every later request gets the cached object.
        single(named("main_interceptor")) { ConfigAwareFactory(this, it) }
        single(named("portlet_interceptor")) { ConfigApiProvider(this, it) }
        single(named("v1_interceptor")) { ConfigBoundFactory(this, it) }
        single(named("auth_interceptor")) { ServiceProvider(this, it) }
        // Unnamed, so it is found by its type alone; the Gson that the Retrofit builders ask for
        // is the named one on the next line.
        single { DefaultGsonDefinition(this, it) }
        single(named("gson")) { createGson() }
        single(named("HttpClientRemote")) { MainInterceptorDefinition(this, it) }
        single(named("HttpPortletClientRemote")) { PortletInterceptorDefinition(this, it) }
        single(named("HttpClientRemoteV1")) { V1ClientProvider(this, it) }
        single(named("HttpClientAuthRemote")) { AuthClientProvider(this, it) }
        single(named("HttpDefaultClientRemote")) { RetrofitCacheProvider(this, it) }
        single(named("RetrofitBaseApi")) { RemoteClientProvider(this, it) }
        single(named("DDtagApi")) { RemoteClientGsonProvider(this, it) }
        single(named("RetrofitDevApi")) { PortletClientProvider(this, it) }
        single(named("RetrofitPortlet")) { PortletClientGsonProvider(this, it) }
        single(named("RetrofitPortletWithEnvironment")) { HttpPortletClientRemoteDefinition(this, it) }
        single(named("RetrofitPortletCache")) { HttpPortletClientRemoteCacheDefinition(this, it) }
        single(named("RetrofitWSApi")) { HttpClientRemoteV1Definition(this, it) }
        single(named("RetrofitGoogleMapsApi")) { HttpDefaultClientRemoteDefinition(this, it) }
        single(named("RetrofitTouristApi")) { HttpClientAuthRemoteDefinition(this, it) }
        single(named("RetrofitHolaBarcelonaApi")) { HttpDefaultClientRemoteV2Definition(this, it) }
        single(named("RetrofitNewsTMBApi")) { HttpDefaultClientRemoteV3Definition(this, it) }
        single(named("RetrofitDDtagApi")) { DefaultHttpApiFactory(this, it) }
        single { BaseRetrofitApiFactory(this, it) }
        single { RetrofitWsApiFactory(this, it) }
        single { BaseApiHolderFactory(this, it) }
        single { WsApiHolderFactory(this, it) }
        single { RetrofitPortletApiFactory(this, it) }
        single { RetrofitPortletEnvFactory(this, it) }
        single { BaseApiOnlyFactory(this, it) }
        // Built from the Retrofit named "RetrofitBaseApi" and bound, unqualified, by whatever type
        // createTransitApiV1 returns.
        single { createTransitApiV1(get(named("RetrofitBaseApi"))) }
        // Same pattern, using the Retrofit named "RetrofitWSApi".
        single { createWsApi(get(named("RetrofitWSApi"))) }
        single { GoogleMapsApiProvider(this, it) }
        single { TouristApiProvider(this, it) }
        single { HolaBarcelonaApiProvider(this, it) }
        single { NewsTmbApiProvider(this, it) }
        single { BaseApiProvider(this, it) }
        single { PortletBaseApiProvider(this, it) }
        single { ProviderDefinition(this, it) }
        single { ConfigClientDefinition(this, it) }
        single { EmptyProviderDefinition(this, it) }
        single { DDtagApiDefinition(this, it) }
        single { ThreeDependencyServiceDefinition(this, it) }
        single { RemoteConfigWrapperDefinition(this, it) }
        // One analytics instance for the application context, shared by every lookup; like the
        // token manager it needs the Koin Android context.
        single { FirebaseAnalytics.getInstance(androidContext()) }
        single { AnalyticsDefinition(this, it) }
        single { ContextDefinition(this, it) }
        single { ContextGsonDefinition(this, it) }
        single { CompositeRepositoryFactory(this, it) }
        single { CoordinatorFactory(this, it) }
        single { ComplexServiceFactory(this, it) }
        single { TripleServiceFactory(this, it) }
        single { PortletServiceFactory(this, it) }
        single { SingleRepositoryWrapperFactory(this, it) }
        single { AlternateProviderPairFactory(this, it) }
        single { RepositoryProvider(this, it) }
        single { ConfigRepositoryProvider(this, it) }
        single { WeDataServiceProvider(this, it) }
        single { ConfigUseCaseProvider(this, it) }
        single { HomeUseCaseProvider(this, it) }
        single { SessionUseCaseProvider(this, it) }
        single { WrapperDefinition(this, it) }
        single { ConfigHolderDefinition(this, it) }
        single { AdapterDefinition(this, it) }
        single { SecondAdapterDefinition(this, it) }
        single { CompositeDefinition(this, it) }
        single { ProviderPairDefinition(this, it) }
        single { WrapperServiceFactory(this, it) }
        single { ProviderPairFactory(this, it) }
        single { ReceiverFactory(this, it) }
        single { LinkedRepositoryFactory(this, it) }
        single { DataMapperFactory(this, it) }
        single { PortletConfigFactory(this, it) }
        single { DirectWrapperFactory(this, it) }
        single { SimpleWrapperFactory(this, it) }
        single { TePairFactory(this, it) }
        single { CompositeUseCaseProvider(this, it) }
        single { DomainServiceProvider(this, it) }
        single { ResultMapperProvider(this, it) }
        single { AccountUseCaseProvider(this, it) }
        single { LoyaltyUseCaseProvider(this, it) }
        single { ConfigAwareDefinition(this, it) }
        single { CombinedClientDefinition(this, it) }
        // The card payment: the gateway that PaymentUseCaseImpl pays through, and the presenters of its
        // screen and of the payment page (created anew on each request, also bound to their views).
        single { ConfigServiceFactory(this, it) }
        // A factory passes the parameters of each lookup (it) to a new provider every time, so
        // each caller's parameters take effect, unlike the singles above.
        factory { EmptyViewModelProvider(this, it) } bind HppView::class
        factory { ProfileViewModelProvider(this, it) } bind PaymentView::class
    }
}
