/*
 * Builds the network graph for the rest of the app: one Gson with custom type adapters, Retrofit
 * instances for several base URLs, a disk response cache, and OkHttp client variants that differ
 * only in their interceptors and whether they use that cache. Data flows from createGson and an
 * OkHttp client into a create…Retrofit function, then into a create…Api factory that builds a
 * Retrofit service interface and wraps it in its data source, often with a ConfigDTO. The Gson
 * must exist before any Retrofit is built, and the Cache before the cached clients. Each cached
 * client takes the Cache as a parameter, so one instance from createHttpCache can be passed to all
 * of them.
 */
package app.network

import android.content.Context
import app.config.AppConfig
import app.config.AppConfigSource
import app.payment.port.ConfigSource
import app.config2.ConfigStore
import app.data.json.BannerItemDeserializer
import app.data.json.CatalogTextDeserializer
import app.data.json.SplashAlertDeserializer
import app.data.json.DateDeserializer
import app.data.json.EntityArrayDeserializer
import app.data.json.GeometryAdapter
import app.data.json.StorieDeserializer
import app.data.json.TicketsOrderItemDetailDeserializer
import app.data.json.ContentDeserializer
import app.dto.SpecialBusScheduleDto
import app.dto.SplashAlertDto
import app.ecommerce.BlogApi
import app.ecommerce.DDtagStopApi
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.EcommerceCatalogApiImpl
import app.ecommerce.GooglePlacesApi
import app.ecommerce.JotmbeApiImpl
import app.ecommerce.LineInfoSource
import app.ecommerce.MetroScheduleSource
import app.ecommerce.MobilitatSource
import app.ecommerce.NewsSource
import app.ecommerce.PlanRouteSource
import app.ecommerce.RemoteApi
import app.ecommerce.GalleViaSource
import app.ecommerce.TransitApiImpl
import app.ecommerce.TransitDataSource
import app.ecommerce.WsApiDataSource
import app.geojson.FeatureGeometry
import app.datasource.ContentProviderDataSource
import app.repository.ContentProviderRepository
import app.repository.ContentRepository
import app.transit2.TransportSuggestion
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melnenex.datamodule.datasources.retrofit.apis.IDDtagStopAPi
import com.melnenex.datamodule.datasources.retrofit.apis.IEcommerceApi
import com.melnenex.datamodule.datasources.retrofit.apis.IGooglePlacesApi
import com.melnenex.datamodule.datasources.retrofit.apis.IHolaBarcelonaApi
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApi
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApiV1
import com.melnenex.datamodule.datasources.retrofit.apis.INewsTMBApi
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApi
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApiWithEnvironment
import com.melnenex.datamodule.datasources.retrofit.apis.ITMobilitatApi
import com.melnenex.datamodule.datasources.retrofit.apis.IGalleViaApi
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApi
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApiV1
import com.melnenex.datamodule.datasources.retrofit.apis.IWSApi
import com.melnenex.datamodule.datasources.retrofit.apis.IWusApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.banner.BannerItemDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO
import com.melnenex.domain.repositories.models.stories.StorieDTO
import network.interceptor.LoggingInterceptorFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Gson instance with the app's custom type adapters registered.
 */
fun createGson(): Gson {
    // registerTypeAdapter binds each adapter to the exact type given, so subclasses of these DTOs
    // are still read by Gson's reflective adapter.
    val builder = GsonBuilder().apply {
        // FeatureGeometry gets a full adapter here, while the other registrations are
        // deserializers.
        registerTypeAdapter(FeatureGeometry::class.java, GeometryAdapter())
        // Applies to every java.util.Date field in any model parsed through this Gson, including
        // the Retrofit responses that use it.
        registerTypeAdapter(Date::class.java, DateDeserializer())
        registerTypeAdapter(SplashAlertDto::class.java, SplashAlertDeserializer())
        registerTypeAdapter(CatalogTextParentDTO::class.java, CatalogTextDeserializer())
        // SpecialBusScheduleDto is read by ContentDeserializer, not by a deserializer named after
        // it, so changes to that DTO's JSON shape have to be made there.
        registerTypeAdapter(SpecialBusScheduleDto::class.java, ContentDeserializer())
        registerTypeAdapter(BannerItemDTO::class.java, BannerItemDeserializer())
        // This matches only values declared as Array<TransportSuggestion>; a
        // List<TransportSuggestion> field is a different type and does not use this deserializer.
        registerTypeAdapter(Array<TransportSuggestion>::class.java, EntityArrayDeserializer())
        registerTypeAdapter(TicketsOrderItemDetailDTO::class.java, TicketsOrderItemDetailDeserializer())
        registerTypeAdapter(StorieDTO::class.java, StorieDeserializer())
    }
    // The resulting Gson is immutable and thread-safe, so one instance can serve every converter
    // factory and ConfigStore.
    return builder.create()
}

/** Primary API Retrofit instance (v1). */
fun createMainApiRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://api.transit-operator.example/v1/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Development API Retrofit instance. */
fun createDevApiRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://api.transit-operator.example/dev/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Google Maps API Retrofit instance. */
fun createGoogleMapsRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://maps.googleapis.com/maps/api/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Hola Barcelona blog Retrofit instance. */
fun createHolaBarcelonaRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://blog.city-guide.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** News feed Retrofit instance. */
fun createNoticiesRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://noticies.transit-operator.example"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Pro-cloud Retrofit instance. */
fun createProCloudRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://pro.c1.cloud-2.transit-operator.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Portal Retrofit instance. */
fun createTmbPortalRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://www.transit-operator.example/o/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Second portal Retrofit instance with the same base URL. */
fun createTmbPortalSecondaryRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://www.transit-operator.example/o/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/** Bus Turístic portal Retrofit instance. */
fun createBusTuristicRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .client(httpClient)
        .baseUrl(serverUrl("https://www.sightseeing-bus.example/"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

/**
 * Filesystem-backed HTTP response cache (10 MB, stored in the app's cache directory).
 */
fun createHttpCache(context: Context): Cache =
    Cache(File(context.cacheDir, "http-cache"), 10L * 1024L * 1024L)

/**
 * OkHttp client with the response cache, the given main interceptor and logging.
 */
fun createMainHttpClient(
    mainInterceptor: Interceptor,
    cache: Cache,
): OkHttpClient =
    OkHttpClient()
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(mainInterceptor)
        .addInterceptor(LoggingInterceptorFactory.create())
        .build()

/**
 * OkHttp client with the response cache and logging only.
 */
fun createCachedHttpClient(cache: Cache): OkHttpClient =
    OkHttpClient()
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(LoggingInterceptorFactory.create())
        .build()

/**
 * OkHttp client with the response cache, the portlet interceptor and logging.
 */
fun createInterceptedHttpClient(
    portletInterceptor: Interceptor,
    cache: Cache,
): OkHttpClient =
    OkHttpClient()
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cache(cache)
        .addInterceptor(portletInterceptor)
        .addInterceptor(LoggingInterceptorFactory.create())
        .build()

/**
 * Returns a new AppConfig on each call and does not cache it, so a caller that needs shared state
 * must keep the returned instance.
 */
fun createDefaultDataSource(): AppConfigSource = AppConfig()

/**
 * Exposes the content provider data source through the ContentRepository interface, so callers do
 * not depend on ContentProviderRepository directly.
 */
fun createContentRepository(contentProviderDataSource: ContentProviderDataSource): ContentRepository =
    ContentProviderRepository(contentProviderDataSource)

/**
 * The store gets the caller's Gson, so passing the one from createGson gives it the same type
 * adapters that the Retrofit converters use.
 */
fun createConfigurationSource(
    context: Context,
    gson: Gson,
    configDTO: ConfigDTO,
): ConfigSource = ConfigStore(context, gson, configDTO)

// ─── Retrofit API interface factories ─────────────────────────────────────────
// Each factory creates the Retrofit service interface and wraps it in its data source.

fun createPortletApi(retrofit: Retrofit, configDTO: ConfigDTO): MetroScheduleSource =
    MetroScheduleSource(retrofit.create(IPortletApi::class.java), configDTO)

/**
 * Same shape as createPortletApi, but it creates IPortletApiWithEnvironment and wraps it in
 * LineInfoSource along with the config.
 */
fun createPortletApiWithEnvironment(retrofit: Retrofit, configDTO: ConfigDTO): LineInfoSource =
    LineInfoSource(
        retrofit.create(IPortletApiWithEnvironment::class.java), configDTO
    )

/**
 * Takes no ConfigDTO, so the wrapper depends only on the Retrofit it is given for its base URL and
 * client.
 */
fun createTransitApi(retrofit: Retrofit): TransitApiImpl =
    TransitApiImpl(retrofit.create(ITransitApi::class.java))

/**
 * The V1 in the name is not tied to a base URL here; the caller picks which Retrofit, and so which
 * host and path, the interface runs against.
 */
fun createTransitApiV1(retrofit: Retrofit): TransitDataSource =
    TransitDataSource(retrofit.create(ITransitApiV1::class.java))

/**
 * Builds the same IEcommerceApi interface as createEcommerceApi but wraps it in the catalog
 * implementation; each retrofit.create call returns a separate proxy that shares the instance's
 * client and Gson converter.
 */
fun createEcommerceCatalogApi(retrofit: Retrofit, configDTO: ConfigDTO): EcommerceCatalogApiImpl =
    EcommerceCatalogApiImpl(
        retrofit.create(IEcommerceApi::class.java), configDTO
    )

/**
 * Given the same Retrofit, this and the catalog factory differ only in the wrapper class and send
 * their requests through the same client and base URL.
 */
fun createEcommerceApi(retrofit: Retrofit, configDTO: ConfigDTO): EcommerceApiImpl =
    EcommerceApiImpl(retrofit.create(IEcommerceApi::class.java), configDTO)

/**
 * The mobility interface is paired with the config, like the portlet and e-commerce factories.
 */
fun createMobilitatApi(retrofit: Retrofit, configDTO: ConfigDTO): MobilitatSource =
    MobilitatSource(
        retrofit.create(ITMobilitatApi::class.java), configDTO
    )

/**
 * Wraps IGalleViaApi in GalleViaSource and takes no config.
 */
fun createGalleViaApi(retrofit: Retrofit): GalleViaSource =
    GalleViaSource(retrofit.create(IGalleViaApi::class.java))

/**
 * Wraps IDDtagStopAPi in DDtagStopApi and takes no config.
 */
fun createDdTagStopApi(retrofit: Retrofit): DDtagStopApi =
    DDtagStopApi(retrofit.create(IDDtagStopAPi::class.java))

/**
 * Wraps IWSApi in WsApiDataSource and takes no config.
 */
fun createWsApi(retrofit: Retrofit): WsApiDataSource =
    WsApiDataSource(retrofit.create(IWSApi::class.java))

/**
 * Wraps IWusApi in RemoteApi and takes no config.
 */
fun createWusApi(retrofit: Retrofit): RemoteApi =
    RemoteApi(retrofit.create(IWusApi::class.java))

/**
 * Meant to be paired with the blog Retrofit, but nothing here enforces which Retrofit the caller
 * passes in.
 */
fun createHolaBarcelonaApi(retrofit: Retrofit): BlogApi =
    BlogApi(retrofit.create(IHolaBarcelonaApi::class.java))

/**
 * Wraps INewsTMBApi in NewsSource and takes no config.
 */
fun createNewsTmbApi(retrofit: Retrofit): NewsSource =
    NewsSource(retrofit.create(INewsTMBApi::class.java))

/**
 * IJotmbeApi and IJotmbeApiV1 are separate interfaces; this one goes into JotmbeApiImpl with the
 * config.
 */
fun createJotmbeApi(retrofit: Retrofit, config: ConfigDTO): JotmbeApiImpl =
    JotmbeApiImpl(retrofit.create(IJotmbeApi::class.java), config)

/**
 * Wraps the V1 interface in PlanRouteSource with the same config parameter as createJotmbeApi.
 */
fun createJotmbeApiV1(retrofit: Retrofit, config: ConfigDTO): PlanRouteSource =
    PlanRouteSource(retrofit.create(IJotmbeApiV1::class.java), config)

/**
 * Wraps IGooglePlacesApi in GooglePlacesApi and takes no config, so any key or parameters have to
 * come from the interface or the client.
 */
fun createGooglePlacesApi(retrofit: Retrofit): GooglePlacesApi =
    GooglePlacesApi(retrofit.create(IGooglePlacesApi::class.java))
