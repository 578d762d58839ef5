package app.di2

import de.AnalyticsDataSource
import app.config.AppConfig
import app.payment.port.AccountRepository
import app.payment.port.AlertRepository
import app.payment.port.CaldatroRepository
import app.payment.port.AnalyticsLogger
import app.payment.port.AppVersionRepository
import app.payment.port.BlogRepository
import app.payment.port.BusTransitRepository
import app.payment.port.CartRepository
import app.payment.port.CodecRepository
import app.payment.port.ConfigAwareRepository
import app.payment.port.EcommerceProductRepository
import app.payment.port.ExtraRepository
import app.payment.port.FavoritePlacesRepository
import app.payment.port.InvoiceRepository
import app.payment.port.InvoiceSourceRepository
import app.payment.port.KnowledgeRepository
import app.payment.port.LogRepository
import app.payment.port.MasterPaymentGateway
import app.payment.port.MetroLine
import app.payment.port.MetroRepository
import app.payment.port.NtiuRepository
import app.payment.port.OrderRepository
import app.payment.port.PaymentGateway
import app.payment.port.PaymentMethodRepository
import payment.presenters.PaymentPresenter
import app.payment.port.PlannerRepository
import app.payment.port.PromoRepository
import app.payment.port.RegistrationRepository
import app.payment.port.SessionRepository
import app.payment.port.SessionStore
import app.payment.port.ShippingRepository
import app.payment.port.TechnicalParameterRepository
import app.payment.port.GalleViaRepository
import app.payment.port.TransitApiSourceContract
import app.payment.port.TransitRepository
import app.payment.port.TransitStatusRepository
import app.payment.port.TripPlanRepository
import app.payment.port.VoucherRepository
import app.payment.port.WalletPreferences
import app.repository.LoginRepository
import ge.ContentProviderDataSource
import app.config.remote.RemoteConfigWrapper
import app.config2.ConfigSource
import app.prefs.SecurePrefs
import app.ecommerce.BaseApiHolder
import app.ecommerce.BlogApi
import app.ecommerce.CartApi
import app.ecommerce.DDtagStopApi
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.GooglePlacesApi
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
import session.store.SessionStoreSource
import payment.presenters.CreditCardPresenter
import payment.presenters.HppPresenter
import payment.presenters.HppView
import payment.presenters.PaymentView

// Registers the HTTP clients, Retrofit instances, data sources and repositories of the app.
object NetworkModule : (ls.a_2) -> Unit {
    /**
     * Every binding in this method follows one fixed pattern. The descriptor is built with hs.a_2
     * and wrapped, then passed to module.f. It is also passed to module.g when module.e() returns
     * true. A new Singleton block should copy all three steps in that order.
     */
    override fun invoke(module: ls.a_2) {
        // This is the only binding of dr.c_2 in this module, under the name string
        // "retrofitCache". As in every other block here, the first argument is os.c_2.e.a() and
        // the last is emptyList(). Only the type, the name and the supplier object vary from block
        // to block.
        val retrofitCacheFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.c_2::class, ns.b_2.b("retrofitCache"), RetrofitCacheDefinition, hs.d_2.Singleton, emptyList())
        )
        // module.f always receives the descriptor before module.e() is tested. module.g only ever
        // sees a descriptor that module.f has already received.
        module.f(retrofitCacheFactory)
        // module.e() is called again in every block rather than once for the whole method. Each
        // block reads its current result independently.
        if (module.e()) {
            module.g(retrofitCacheFactory)
        }
        Pair(module, retrofitCacheFactory)

        // Four bindings share the type dr.w_2 and differ only by their name strings:
        // "main_interceptor", "portlet_interceptor", "v1_interceptor" and "auth_interceptor".
        // Renaming the Kotlin variable has no effect on them. Changing a string changes the label
        // of that binding, and any lookup by the old string must change with it.
        val mainInterceptorFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.w_2::class, ns.b_2.b("main_interceptor"), ConfigAwareFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(mainInterceptorFactory)
        if (module.e()) {
            module.g(mainInterceptorFactory)
        }
        Pair(module, mainInterceptorFactory)

        // The supplier here is ConfigApiProvider, and the other three dr.w_2 blocks use
        // ConfigAwareFactory, ConfigBoundFactory and ServiceProvider. The supplier names do not
        // echo the binding names, so the name string is the only reliable guide to which binding
        // is which.
        val portletInterceptorFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.w_2::class, ns.b_2.b("portlet_interceptor"), ConfigApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(portletInterceptorFactory)
        if (module.e()) {
            module.g(portletInterceptorFactory)
        }
        Pair(module, portletInterceptorFactory)

        val v1InterceptorFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.w_2::class, ns.b_2.b("v1_interceptor"), ConfigBoundFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(v1InterceptorFactory)
        if (module.e()) {
            module.g(v1InterceptorFactory)
        }
        Pair(module, v1InterceptorFactory)

        val authInterceptorFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.w_2::class, ns.b_2.b("auth_interceptor"), ServiceProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(authInterceptorFactory)
        if (module.e()) {
            module.g(authInterceptorFactory)
        }
        Pair(module, authInterceptorFactory)

        // There are two bindings of ac.e_2. This one has a null name and is built by
        // DefaultGsonDefinition. The next one is named "gson" and is built by GsonFactory. The
        // null versus "gson" name is all that separates them. Removing either one leaves a single
        // ac.e_2 binding with a different supplier from the one removed.
        val defaultGsonFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ac.e_2::class, null, DefaultGsonDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(defaultGsonFactory)
        if (module.e()) {
            module.g(defaultGsonFactory)
        }
        Pair(module, defaultGsonFactory)

        // The string "gson" must stay distinct from every other ac.e_2 name. Otherwise two blocks
        // would carry the same type and name, and nothing in this module would tell them apart.
        val namedGsonFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ac.e_2::class, ns.b_2.b("gson"), GsonFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(namedGsonFactory)
        if (module.e()) {
            module.g(namedGsonFactory)
        }
        Pair(module, namedGsonFactory)

        // Five bindings share the type dr.z_2 and are told apart by name strings. Their suppliers
        // do not match their names. For example, "HttpClientRemote" is built by
        // MainInterceptorDefinition and "HttpDefaultClientRemote" by RetrofitCacheProvider. Check
        // the supplier object rather than inferring it from the binding name.
        val httpClientRemoteFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.z_2::class, ns.b_2.b("HttpClientRemote"), MainInterceptorDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(httpClientRemoteFactory)
        if (module.e()) {
            module.g(httpClientRemoteFactory)
        }
        Pair(module, httpClientRemoteFactory)

        val httpPortletClientRemoteFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.z_2::class, ns.b_2.b("HttpPortletClientRemote"), PortletInterceptorDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(httpPortletClientRemoteFactory)
        if (module.e()) {
            module.g(httpPortletClientRemoteFactory)
        }
        Pair(module, httpPortletClientRemoteFactory)

        val httpClientRemoteV1Factory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.z_2::class, ns.b_2.b("HttpClientRemoteV1"), V1ClientProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(httpClientRemoteV1Factory)
        if (module.e()) {
            module.g(httpClientRemoteV1Factory)
        }
        Pair(module, httpClientRemoteV1Factory)

        val httpClientAuthRemoteFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.z_2::class, ns.b_2.b("HttpClientAuthRemote"), AuthClientProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(httpClientAuthRemoteFactory)
        if (module.e()) {
            module.g(httpClientAuthRemoteFactory)
        }
        Pair(module, httpClientAuthRemoteFactory)

        // "HttpDefaultClientRemote" is the fifth and last dr.z_2 binding. Any further dr.z_2 block
        // needs a name string that is not one of these five.
        val httpDefaultClientRemoteFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), dr.z_2::class, ns.b_2.b("HttpDefaultClientRemote"), RetrofitCacheProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(httpDefaultClientRemoteFactory)
        if (module.e()) {
            module.g(httpDefaultClientRemoteFactory)
        }
        Pair(module, httpDefaultClientRemoteFactory)

        // From here, twelve bindings share the type xs.y_2, each with its own name string and
        // supplier. Adding a thirteenth with a name already in use would leave two xs.y_2 bindings
        // under the same label.
        val retrofitBaseApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitBaseApi"), RemoteClientProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitBaseApiFactory)
        if (module.e()) {
            module.g(retrofitBaseApiFactory)
        }
        Pair(module, retrofitBaseApiFactory)

        // "DDtagApi" here and "RetrofitDDtagApi" further down are both xs.y_2. They are separate
        // bindings with different suppliers (RemoteClientGsonProvider and DefaultHttpApiFactory),
        // not two names for one binding.
        val ddtagApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("DDtagApi"), RemoteClientGsonProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(ddtagApiFactory)
        if (module.e()) {
            module.g(ddtagApiFactory)
        }
        Pair(module, ddtagApiFactory)

        val retrofitDevApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitDevApi"), PortletClientProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitDevApiFactory)
        if (module.e()) {
            module.g(retrofitDevApiFactory)
        }
        Pair(module, retrofitDevApiFactory)

        // "RetrofitPortlet", "RetrofitPortletWithEnvironment" and "RetrofitPortletCache" are three
        // separate xs.y_2 bindings with three different suppliers. A lookup has to give the full
        // string to pick one.
        val retrofitPortletFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitPortlet"), PortletClientGsonProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitPortletFactory)
        if (module.e()) {
            module.g(retrofitPortletFactory)
        }
        Pair(module, retrofitPortletFactory)

        val retrofitPortletWithEnvironmentFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitPortletWithEnvironment"), HttpPortletClientRemoteDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitPortletWithEnvironmentFactory)
        if (module.e()) {
            module.g(retrofitPortletWithEnvironmentFactory)
        }
        Pair(module, retrofitPortletWithEnvironmentFactory)

        val retrofitPortletCacheFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitPortletCache"), HttpPortletClientRemoteCacheDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitPortletCacheFactory)
        if (module.e()) {
            module.g(retrofitPortletCacheFactory)
        }
        Pair(module, retrofitPortletCacheFactory)

        // The name string is "RetrofitWSApi" with an upper-case WS. String names match
        // case-sensitively, so a lookup must spell it the same way.
        val retrofitWsApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitWSApi"), HttpClientRemoteV1Definition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitWsApiFactory)
        if (module.e()) {
            module.g(retrofitWsApiFactory)
        }
        Pair(module, retrofitWsApiFactory)

        val retrofitGoogleMapsApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitGoogleMapsApi"), HttpDefaultClientRemoteDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitGoogleMapsApiFactory)
        if (module.e()) {
            module.g(retrofitGoogleMapsApiFactory)
        }
        Pair(module, retrofitGoogleMapsApiFactory)

        val retrofitTouristApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitTouristApi"), HttpClientAuthRemoteDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitTouristApiFactory)
        if (module.e()) {
            module.g(retrofitTouristApiFactory)
        }
        Pair(module, retrofitTouristApiFactory)

        // This block's name string does not follow its variable name. The string in the third
        // argument is what labels the binding, so renaming the variable alone changes nothing.
        val retrofitBlogApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitHolaBarcelonaApi"), HttpDefaultClientRemoteV2Definition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitBlogApiFactory)
        if (module.e()) {
            module.g(retrofitBlogApiFactory)
        }
        Pair(module, retrofitBlogApiFactory)

        // As above, the name string differs from the variable name, and only the string labels the
        // binding.
        val retrofitNewsApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitNewsTMBApi"), HttpDefaultClientRemoteV3Definition, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitNewsApiFactory)
        if (module.e()) {
            module.g(retrofitNewsApiFactory)
        }
        Pair(module, retrofitNewsApiFactory)

        // This is the last xs.y_2 binding, named "RetrofitDDtagApi". Do not confuse it with the
        // earlier "DDtagApi" binding of the same type.
        val retrofitDDtagApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), xs.y_2::class, ns.b_2.b("RetrofitDDtagApi"), DefaultHttpApiFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(retrofitDDtagApiFactory)
        if (module.e()) {
            module.g(retrofitDDtagApiFactory)
        }
        Pair(module, retrofitDDtagApiFactory)

        // From this block on, every binding passes null as the name and is keyed by a concrete
        // class or interface. Each of those types appears only once in this method, so the type
        // alone sets it apart here.
        val ecommerceApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), EcommerceApiImpl::class, null, BaseRetrofitApiFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(ecommerceApiFactory)
        if (module.e()) {
            module.g(ecommerceApiFactory)
        }
        Pair(module, ecommerceApiFactory)

        // CartApi is supplied by RetrofitWsApiFactory. As with the named bindings, the supplier
        // name is not a guide to which named xs.y_2 binding it draws on.
        val cartApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), CartApi::class, null, RetrofitWsApiFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(cartApiFactory)
        if (module.e()) {
            module.g(cartApiFactory)
        }
        Pair(module, cartApiFactory)

        val baseApiHolderFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), BaseApiHolder::class, null, BaseApiHolderFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(baseApiHolderFactory)
        if (module.e()) {
            module.g(baseApiHolderFactory)
        }
        Pair(module, baseApiHolderFactory)

        val planRouteSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), PlanRouteSource::class, null, WsApiHolderFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(planRouteSourceFactory)
        if (module.e()) {
            module.g(planRouteSourceFactory)
        }
        Pair(module, planRouteSourceFactory)

        val metroScheduleSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), MetroScheduleSource::class, null, RetrofitPortletApiFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(metroScheduleSourceFactory)
        if (module.e()) {
            module.g(metroScheduleSourceFactory)
        }
        Pair(module, metroScheduleSourceFactory)

        val lineInfoSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), LineInfoSource::class, null, ProviderPairFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(lineInfoSourceFactory)
        if (module.e()) {
            module.g(lineInfoSourceFactory)
        }
        Pair(module, lineInfoSourceFactory)

        val transitApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TransitApiImpl::class, null, BaseApiOnlyFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(transitApiFactory)
        if (module.e()) {
            module.g(transitApiFactory)
        }
        Pair(module, transitApiFactory)

        // TransitDataSource and WsApiDataSource use MeBinding8Factory and MeBinding9Factory. These
        // are two different supplier objects, so swapping them would swap what each type receives.
        val transitDataSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TransitDataSource::class, null, MeBinding8Factory, hs.d_2.Singleton, emptyList())
        )
        module.f(transitDataSourceFactory)
        if (module.e()) {
            module.g(transitDataSourceFactory)
        }
        Pair(module, transitDataSourceFactory)

        val wsApiDataSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), WsApiDataSource::class, null, MeBinding9Factory, hs.d_2.Singleton, emptyList())
        )
        module.f(wsApiDataSourceFactory)
        if (module.e()) {
            module.g(wsApiDataSourceFactory)
        }
        Pair(module, wsApiDataSourceFactory)

        val googlePlacesApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), GooglePlacesApi::class, null, GoogleMapsApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(googlePlacesApiFactory)
        if (module.e()) {
            module.g(googlePlacesApiFactory)
        }
        Pair(module, googlePlacesApiFactory)

        val galleViaSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), GalleViaSource::class, null, TouristApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(galleViaSourceFactory)
        if (module.e()) {
            module.g(galleViaSourceFactory)
        }
        Pair(module, galleViaSourceFactory)

        val blogApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), BlogApi::class, null, BlogApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(blogApiFactory)
        if (module.e()) {
            module.g(blogApiFactory)
        }
        Pair(module, blogApiFactory)

        val newsSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), NewsSource::class, null, NewsApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(newsSourceFactory)
        if (module.e()) {
            module.g(newsSourceFactory)
        }
        Pair(module, newsSourceFactory)

        val mobilitatSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), MobilitatSource::class, null, BaseApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(mobilitatSourceFactory)
        if (module.e()) {
            module.g(mobilitatSourceFactory)
        }
        Pair(module, mobilitatSourceFactory)

        val remoteApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), RemoteApi::class, null, PortletBaseApiProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(remoteApiFactory)
        if (module.e()) {
            module.g(remoteApiFactory)
        }
        Pair(module, remoteApiFactory)

        // LoginRepository comes from app.repository rather than app.payment.port. It is still
        // bound under its own class with a null name, like the port types below.
        val loginRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), LoginRepository::class, null, ProviderDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(loginRepositoryFactory)
        if (module.e()) {
            module.g(loginRepositoryFactory)
        }
        Pair(module, loginRepositoryFactory)

        // ConfigSource and AppConfig are each bound once here, with ConfigClientDefinition and
        // EmptyProviderDefinition as suppliers.
        val configSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ConfigSource::class, null, ConfigClientDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(configSourceFactory)
        if (module.e()) {
            module.g(configSourceFactory)
        }
        Pair(module, configSourceFactory)

        val appConfigFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), AppConfig::class, null, EmptyProviderDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(appConfigFactory)
        if (module.e()) {
            module.g(appConfigFactory)
        }
        Pair(module, appConfigFactory)

        val ddtagStopApiFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), DDtagStopApi::class, null, DDtagApiDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(ddtagStopApiFactory)
        if (module.e()) {
            module.g(ddtagStopApiFactory)
        }
        Pair(module, ddtagStopApiFactory)

        val remoteConfigWrapperFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), RemoteConfigWrapper::class, null, RemoteConfigWrapperDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(remoteConfigWrapperFactory)
        if (module.e()) {
            module.g(remoteConfigWrapperFactory)
        }
        Pair(module, remoteConfigWrapperFactory)

        val analyticsDataSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), AnalyticsDataSource::class, null, AnalyticsDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(analyticsDataSourceFactory)
        if (module.e()) {
            module.g(analyticsDataSourceFactory)
        }
        Pair(module, analyticsDataSourceFactory)

        val securePrefsFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), SecurePrefs::class, null, ContextDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(securePrefsFactory)
        if (module.e()) {
            module.g(securePrefsFactory)
        }
        Pair(module, securePrefsFactory)

        val contentProviderDataSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ContentProviderDataSource::class, null, ContextGsonDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(contentProviderDataSourceFactory)
        if (module.e()) {
            module.g(contentProviderDataSourceFactory)
        }
        Pair(module, contentProviderDataSourceFactory)

        // The port types from app.payment.port are bound under the interface class itself. Code
        // that asks for the interface gets whatever the supplier object builds. Which
        // implementation that is depends only on the supplier named in the fourth argument.
        val alertRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), AlertRepository::class, null, CompositeRepositoryFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(alertRepositoryFactory)
        if (module.e()) {
            module.g(alertRepositoryFactory)
        }
        Pair(module, alertRepositoryFactory)

        val technicalParameterRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TechnicalParameterRepository::class, null, CoordinatorFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(technicalParameterRepositoryFactory)
        if (module.e()) {
            module.g(technicalParameterRepositoryFactory)
        }
        Pair(module, technicalParameterRepositoryFactory)

        val ecommerceProductRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), EcommerceProductRepository::class, null, ComplexServiceFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(ecommerceProductRepositoryFactory)
        if (module.e()) {
            module.g(ecommerceProductRepositoryFactory)
        }
        Pair(module, ecommerceProductRepositoryFactory)

        val accountRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), AccountRepository::class, null, TripleServiceFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(accountRepositoryFactory)
        if (module.e()) {
            module.g(accountRepositoryFactory)
        }
        Pair(module, accountRepositoryFactory)

        val walletPreferencesFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), WalletPreferences::class, null, PortletServiceFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(walletPreferencesFactory)
        if (module.e()) {
            module.g(walletPreferencesFactory)
        }
        Pair(module, walletPreferencesFactory)

        val invoiceRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), InvoiceRepository::class, null, SingleRepositoryWrapperFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(invoiceRepositoryFactory)
        if (module.e()) {
            module.g(invoiceRepositoryFactory)
        }
        Pair(module, invoiceRepositoryFactory)

        // PaymentGateway and MasterPaymentGateway are separate interface types with separate
        // suppliers (PaymentGatewayPairFactory and ConfigServiceFactory). Binding one does not
        // provide the other.
        val paymentGatewayFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), PaymentGateway::class, null, PaymentGatewayPairFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(paymentGatewayFactory)
        if (module.e()) {
            module.g(paymentGatewayFactory)
        }
        Pair(module, paymentGatewayFactory)

        val shippingRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ShippingRepository::class, null, AlternateProviderPairFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(shippingRepositoryFactory)
        if (module.e()) {
            module.g(shippingRepositoryFactory)
        }
        Pair(module, shippingRepositoryFactory)

        // PromoRepository and CartRepository use EfBinding8Factory and EfBinding9Factory. These
        // are two distinct supplier objects that differ only by the trailing digit, so keep each
        // paired with its own type.
        val promoRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), PromoRepository::class, null, EfBinding8Factory, hs.d_2.Singleton, emptyList())
        )
        module.f(promoRepositoryFactory)
        if (module.e()) {
            module.g(promoRepositoryFactory)
        }
        Pair(module, promoRepositoryFactory)

        val cartRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), CartRepository::class, null, EfBinding9Factory, hs.d_2.Singleton, emptyList())
        )
        module.f(cartRepositoryFactory)
        if (module.e()) {
            module.g(cartRepositoryFactory)
        }
        Pair(module, cartRepositoryFactory)

        val sessionRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), SessionRepository::class, null, RepositoryProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(sessionRepositoryFactory)
        if (module.e()) {
            module.g(sessionRepositoryFactory)
        }
        Pair(module, sessionRepositoryFactory)

        val orderRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), OrderRepository::class, null, ConfigRepositoryProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(orderRepositoryFactory)
        if (module.e()) {
            module.g(orderRepositoryFactory)
        }
        Pair(module, orderRepositoryFactory)

        val invoiceSourceRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), InvoiceSourceRepository::class, null, WeDataServiceProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(invoiceSourceRepositoryFactory)
        if (module.e()) {
            module.g(invoiceSourceRepositoryFactory)
        }
        Pair(module, invoiceSourceRepositoryFactory)

        val transitRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TransitRepository::class, null, ConfigUseCaseProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(transitRepositoryFactory)
        if (module.e()) {
            module.g(transitRepositoryFactory)
        }
        Pair(module, transitRepositoryFactory)

        val metroRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), MetroRepository::class, null, HomeUseCaseProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(metroRepositoryFactory)
        if (module.e()) {
            module.g(metroRepositoryFactory)
        }
        Pair(module, metroRepositoryFactory)

        val codecRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), CodecRepository::class, null, SessionUseCaseProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(codecRepositoryFactory)
        if (module.e()) {
            module.g(codecRepositoryFactory)
        }
        Pair(module, codecRepositoryFactory)

        val busTransitRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), BusTransitRepository::class, null, ThreeDependencyServiceDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(busTransitRepositoryFactory)
        if (module.e()) {
            module.g(busTransitRepositoryFactory)
        }
        Pair(module, busTransitRepositoryFactory)

        val transitApiSourceContractFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TransitApiSourceContract::class, null, WrapperDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(transitApiSourceContractFactory)
        if (module.e()) {
            module.g(transitApiSourceContractFactory)
        }
        Pair(module, transitApiSourceContractFactory)

        val knowledgeRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), KnowledgeRepository::class, null, ConfigHolderDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(knowledgeRepositoryFactory)
        if (module.e()) {
            module.g(knowledgeRepositoryFactory)
        }
        Pair(module, knowledgeRepositoryFactory)

        val favoritePlacesRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), FavoritePlacesRepository::class, null, AdapterDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(favoritePlacesRepositoryFactory)
        if (module.e()) {
            module.g(favoritePlacesRepositoryFactory)
        }
        Pair(module, favoritePlacesRepositoryFactory)

        val tripPlanRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TripPlanRepository::class, null, SecondAdapterDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(tripPlanRepositoryFactory)
        if (module.e()) {
            module.g(tripPlanRepositoryFactory)
        }
        Pair(module, tripPlanRepositoryFactory)

        val plannerRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), PlannerRepository::class, null, CompositeDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(plannerRepositoryFactory)
        if (module.e()) {
            module.g(plannerRepositoryFactory)
        }
        Pair(module, plannerRepositoryFactory)

        // SessionStore from app.payment.port and SessionStoreSource from session.store are two
        // unrelated types, each bound once with its own supplier.
        val sessionStoreFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), SessionStore::class, null, ProviderPairDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(sessionStoreFactory)
        if (module.e()) {
            module.g(sessionStoreFactory)
        }
        Pair(module, sessionStoreFactory)

        val sessionStoreSourceFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), SessionStoreSource::class, null, WrapperServiceFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(sessionStoreSourceFactory)
        if (module.e()) {
            module.g(sessionStoreSourceFactory)
        }
        Pair(module, sessionStoreSourceFactory)

        val masterPaymentGatewayFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), MasterPaymentGateway::class, null, ConfigServiceFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(masterPaymentGatewayFactory)
        if (module.e()) {
            module.g(masterPaymentGatewayFactory)
        }
        Pair(module, masterPaymentGatewayFactory)

        val galleViaRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), GalleViaRepository::class, null, ReceiverFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(galleViaRepositoryFactory)
        if (module.e()) {
            module.g(galleViaRepositoryFactory)
        }
        Pair(module, galleViaRepositoryFactory)

        val voucherRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), VoucherRepository::class, null, LinkedRepositoryFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(voucherRepositoryFactory)
        if (module.e()) {
            module.g(voucherRepositoryFactory)
        }
        Pair(module, voucherRepositoryFactory)

        val analyticsLoggerFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), AnalyticsLogger::class, null, DataMapperFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(analyticsLoggerFactory)
        if (module.e()) {
            module.g(analyticsLoggerFactory)
        }
        Pair(module, analyticsLoggerFactory)

        val appVersionRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), AppVersionRepository::class, null, PortletConfigFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(appVersionRepositoryFactory)
        if (module.e()) {
            module.g(appVersionRepositoryFactory)
        }
        Pair(module, appVersionRepositoryFactory)

        val blogRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), BlogRepository::class, null, DirectWrapperFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(blogRepositoryFactory)
        if (module.e()) {
            module.g(blogRepositoryFactory)
        }
        Pair(module, blogRepositoryFactory)

        val extraRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ExtraRepository::class, null, SimpleWrapperFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(extraRepositoryFactory)
        if (module.e()) {
            module.g(extraRepositoryFactory)
        }
        Pair(module, extraRepositoryFactory)

        val caldatroRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), CaldatroRepository::class, null, TePairFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(caldatroRepositoryFactory)
        if (module.e()) {
            module.g(caldatroRepositoryFactory)
        }
        Pair(module, caldatroRepositoryFactory)

        // MetroLine is bound like a repository, as a Singleton with a null name and
        // IfBindingFactory as supplier.
        val metroLineFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), MetroLine::class, null, IfBindingFactory, hs.d_2.Singleton, emptyList())
        )
        module.f(metroLineFactory)
        if (module.e()) {
            module.g(metroLineFactory)
        }
        Pair(module, metroLineFactory)

        val logRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), LogRepository::class, null, CompositeUseCaseProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(logRepositoryFactory)
        if (module.e()) {
            module.g(logRepositoryFactory)
        }
        Pair(module, logRepositoryFactory)

        val transitStatusRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), TransitStatusRepository::class, null, DomainServiceProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(transitStatusRepositoryFactory)
        if (module.e()) {
            module.g(transitStatusRepositoryFactory)
        }
        Pair(module, transitStatusRepositoryFactory)

        // Presenters are created anew on each request and also bound to their view interfaces.
        val hppPresenterFactory = js.a_2(
            hs.a_2(os.c_2.e.a(), HppPresenter::class, null, ProfileViewModelProvider, hs.d_2.Factory, emptyList())
        )
        // The two presenter blocks differ from all the others. They wrap the descriptor with
        // js.a_2 instead of js.e_2, pass hs.d_2.Factory as the kind, and skip the module.e() /
        // module.g step entirely. Copying a Singleton block here would add that step back.
        module.f(hppPresenterFactory)
        // Here the Pair is not discarded but passed on to rs.a_2.a together with a view class.
        // Removing this call drops that extra view-class binding while leaving the presenter's own
        // binding from module.f in place.
        rs.a_2.a(Pair(module, hppPresenterFactory), PaymentView::class)

        val creditCardPresenterFactory = js.a_2(
            hs.a_2(os.c_2.e.a(), CreditCardPresenter::class, null, EmptyViewModelProvider, hs.d_2.Factory, emptyList())
        )
        module.f(creditCardPresenterFactory)
        // This is the same pattern as the block above: module.f first, then rs.a_2.a with the Pair
        // and a view class.
        rs.a_2.a(Pair(module, creditCardPresenterFactory), HppView::class)

        // PaymentPresenter uses the Singleton kind, js.e_2 and the module.e() / module.g step,
        // unlike the two presenters above. It is not passed to rs.a_2.a, so it gets no view-class
        // binding.
        val paymentPresenterFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), PaymentPresenter::class, null, ResultMapperProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(paymentPresenterFactory)
        if (module.e()) {
            module.g(paymentPresenterFactory)
        }
        Pair(module, paymentPresenterFactory)

        val paymentMethodRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), PaymentMethodRepository::class, null, AccountUseCaseProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(paymentMethodRepositoryFactory)
        if (module.e()) {
            module.g(paymentMethodRepositoryFactory)
        }
        Pair(module, paymentMethodRepositoryFactory)

        val registrationRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), RegistrationRepository::class, null, LoyaltyUseCaseProvider, hs.d_2.Singleton, emptyList())
        )
        module.f(registrationRepositoryFactory)
        if (module.e()) {
            module.g(registrationRepositoryFactory)
        }
        Pair(module, registrationRepositoryFactory)

        // ConfigAwareRepository uses ConfigAwareDefinition. That is a different object from the
        // ConfigAwareFactory behind the "main_interceptor" binding, despite the similar names.
        val configAwareRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), ConfigAwareRepository::class, null, ConfigAwareDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(configAwareRepositoryFactory)
        if (module.e()) {
            module.g(configAwareRepositoryFactory)
        }
        Pair(module, configAwareRepositoryFactory)

        // This is the last binding in the method. Any block added after it should repeat the same
        // Singleton pattern and use a type, or a type and name, not already used above.
        val ntiuRepositoryFactory = js.e_2(
            hs.a_2(os.c_2.e.a(), NtiuRepository::class, null, CombinedClientDefinition, hs.d_2.Singleton, emptyList())
        )
        module.f(ntiuRepositoryFactory)
        if (module.e()) {
            module.g(ntiuRepositoryFactory)
        }
        Pair(module, ntiuRepositoryFactory)
    }
}
