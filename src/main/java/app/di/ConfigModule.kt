/*
 * Binds the app's use-case, gateway and repository interfaces to concrete classes in one Koin
 * module, so callers ask the container for an interface and receive a shared instance. Each single
 * is built lazily: its lambda runs on the first request for that type, and the result is reused
 * for every later request in the same container. Constructor arguments are filled by get(), which
 * looks up a definition by the expected parameter type. Several constructors also take a ConfigBo
 * selected by the "configUseCase" qualifier. Because building happens on first use, the order of
 * declarations inside the block does not matter, but any type that get() asks for must be
 * registered in a loaded module or that lookup throws when it runs.
 */
package app.di

import app.caldatro.CaldatroGateway
import app.caldatro.CaldatroVoucherGateway
import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerImpl
import app.appversion.AppVersionInteractor
import app.appversion.AppVersionUseCase
import auth.usecase.AuthUseCase
import auth.usecase.AuthUseCaseImpl
import app.blog.interactor.BlogUseCase
import app.blog.interactor.BlogUseCaseImpl
import app.catalog.CatalogRepository
import app.catalog.CatalogUseCase
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.usecase.interactors.invoices.InvoicesUseCase
import com.melnenex.domain.usecase.interactors.orders.OrdersUseCase
import app.config3.ConfigBo
import app.configuration.ConfigurationUseCase
import app.configuration.ConfigurationUseCaseImpl
import app.customer.CustomerUseCase
import app.customer.CustomerUseCase2
import extra.ExtraUseCase
import extra.ExtraUseCaseImpl
import flags.FlagsUseCase
import flags.FlagsUseCaseImpl
import geo.GeocoderReverseLookup
import geo.ReverseLookup
import kg.LanguageRepository
import kg.LanguageRepositoryImpl
import app.interactor.EcommerceLogsInteractor
import app.interactor.EcommerceLogsSource
import app.interactor.LanguageInteractor
import app.interactor.LanguageUseCase
import app.interactor.NtiuInteractor
import app.interactor.NtiuUseCase
import app.interactor.PaymentMethodsInteractor
import app.interactor.PaymentMethodsSource
import app.interactor.RegistrationInteractor
import app.interactor.RegistrationUseCase
import app.interactor.TmInteractor
import app.interactor.TmUseCase
import app.interactor.WusInteractor
import app.interactor.WusUseCase
import app.invoice.InvoiceService
import app.language.LanguageManager
import app.language.LanguageManagerImpl
import mapper.ConfigMapper
import app.nearby.NearbyUseCase
import app.nearby.NearbyUseCaseImpl
import app.notification.NotificationInteractor
import app.notification.NotificationSettings
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.payment2.PaymentUseCase
import app.payment2.PaymentUseCaseImpl
import app.places2.PlacesUseCase
import app.places2.PlacesUseCaseImpl
import app.planner3.RoutePlannerGateway
import app.planner3.SuggestedRoutesUseCase
import app.planner3.TransportDataSource
import app.planner3.TripPlannerSearchUseCaseImpl
import app.travel.repository.PreferencesSource
import app.travel.repository.PreferencesStore
import app.payment.port.AnalyticsLogger
import app.payment.port.EcommerceProductRepository
import app.payment.port.LogRepository
import app.payment.port.OrderRepository
import app.payment.port.RouteRepository
import app.bus.NearbyPoiRepository
import app.payment.port.WalletPreferences
import app.settings.AppSettings
import app.settings.AppSettingsHolder
import tickets.orders.TicketOrderRepository
import app.transit.subscription.TransitRepositories
import app.transit.subscription.TransitRepositoryProvider
import app.gallevia.TransitBikeUseCaseApi
import app.gallevia.BusUseCase
import app.gallevia.BusUseCaseApi
import app.gallevia.LinesUseCase
import app.gallevia.MetroApi
import app.gallevia.MetroUseCase
import app.gallevia.GalleViaUseCase
import app.gallevia.GalleViaUseCaseImpl
import app.gallevia.TransitBikeUseCase
import app.gallevia.TransitInfoUseCaseApi
import app.gallevia.TransitInfoUseCase
import app.gallevia.TransportInfoApi
import app.voucher.usecase.VouchersTicketUseCase
import app.voucher.usecase.VouchersTicketUseCaseImpl
import wallet.WalletUseCase
import wallet.WalletUseCaseImpl

/**
 * Each single is registered under its type argument, so consumers must request the interface (for
 * example AuthUseCase), not the implementation class, to receive this instance.
 */
val configModule = module {

    //Configuration related Use Cases
    single<AuthUseCase> { AuthUseCaseImpl(get()) }
    // The two get() calls resolve the constructor's parameter types in order, so changing a
    // parameter type of ConfigurationUseCaseImpl changes which binding is looked up here.
    single<ConfigurationUseCase> { ConfigurationUseCaseImpl(get(), get()) }


    //App Related Use Cases
    single<AnalyticsTracker> { AnalyticsTrackerImpl(get<AnalyticsLogger>()) }
    single<LanguageManager> { LanguageManagerImpl(get()) }


    //Places Related Use Cases
    single<TransportDataSource> {
        // Anything injecting TransportDataSource receives this one shared
        // TripPlannerSearchUseCaseImpl; its four dependencies are resolved only when
        // TransportDataSource is first requested.
        TripPlannerSearchUseCaseImpl(get(), get(), get(), get())
    }

    //Route Related Use Cases
    single<RoutePlannerGateway> { SuggestedRoutesUseCase(get(), get(), get(), get(), get()) }

    //Metro-Related Use Cases
    single<MetroApi> { MetroUseCase(get(), get(), get(), get()) }

    //Buses-Related Use Cases
    single<BusUseCaseApi> { BusUseCase(get(), get(), get(), get(), get()) }

    //GalleVia Use Cases
    single<GalleViaUseCase> { GalleViaUseCaseImpl(get(), get(), get()) }

    //with context
    single<ReverseLookup> { GeocoderReverseLookup(get()) }

    //Provide Ecommerce Use Case
    single<CatalogRepository> {
        // Each lookup is pinned to one type. With get() as EcommerceProductRepository, Kotlin
        // infers the requested type from the cast. The named qualifier matches only a ConfigBo
        // declared with "configUseCase", so an unqualified ConfigBo definition would not satisfy
        // it.
        CatalogUseCase(
            get() as EcommerceProductRepository,
            get<LanguageManager>(),
            get<ConfigBo>(named("configUseCase"))
        )
    }

    //provide OrderUSeCase
    single<TicketOrderRepository> {
        // Mixes pinned lookups with a final plain get(), which resolves whatever type the sixth
        // constructor parameter has; the qualified ConfigBo it receives is the same singleton
        // handed to the catalog and payment bindings.
        OrdersUseCase(
            get() as OrderRepository,
            get<ConfigBo>(named("configUseCase")),
            get<LanguageManager>(),
            get() as LogRepository,
            get() as WalletPreferences,
            get()
        )
    }

    //provide CustomerUseCase
    single<CustomerUseCase2> { CustomerUseCase(get()) }

    //provide InvoiceUseCase
    single<InvoiceService> { InvoicesUseCase(get()) }

    //provide VouchersUseCase
    single<VouchersTicketUseCase> {
        VouchersTicketUseCaseImpl(get())
    }

    //provide Places use case
    single<PlacesUseCase> {
        PlacesUseCaseImpl(get())
    }

    //provide AppVersion use case
    single<AppVersionInteractor> { AppVersionUseCase(get()) }
    single<BlogUseCase> { BlogUseCaseImpl(get(), get()) }
    single<ExtraUseCase> { ExtraUseCaseImpl(get(), get()) }

    // AppSettingsHolder is created once, so any state it keeps is seen by every class that injects
    // AppSettings.
    single<AppSettings> { AppSettingsHolder(get(), get()) }

    //provide init data use case
    single<LanguageRepository> { LanguageRepositoryImpl(get(), get()) }

    //caldatro voucher use case
    single<CaldatroGateway> { CaldatroVoucherGateway(get(), get()) }

    //preferences use case
    single<PreferencesSource> { PreferencesStore(get()) }

    //repositories use case
    single<TransitRepositoryProvider> {
        // Seven positional lookups, one per constructor parameter type. If any of them is
        // unregistered, the failure appears only when TransitRepositoryProvider is first resolved,
        // not when the module is loaded.
        TransitRepositories(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<PaymentUseCase> {
        // The fifth argument gives a qualifier but no type argument, so its type comes from the
        // constructor's fifth parameter. That type and the "configUseCase" qualifier together must
        // match a definition.
        PaymentUseCaseImpl(
            get(),
            get(),
            get(),
            get(),
            get(named("configUseCase")),
            get()
        )
    }
    // Requesting RouteRepository yields this NearbyPoiRepository instance.
    single<RouteRepository> { NearbyPoiRepository(get(), get()) }
    single<NearbyUseCase> { NearbyUseCaseImpl(get(), get()) }
    single<TmUseCase> {
        TmInteractor(
            get(),
            get(),
            get(named("configUseCase")),
            get()
        )
    }
    // Follows the same pattern as the Tm, Wus, Ntiu and Registration bindings: the qualified
    // lookup sits at a fixed argument position. If constructor parameters are reordered, the
    // get(named(...)) call must move with its parameter, or the qualifier will be applied to a
    // different type.
    single<PaymentMethodsSource> {
        PaymentMethodsInteractor(
            get(),
            get(),
            get(),
            get(named("configUseCase")),
            get()
        )
    }
    single<WusUseCase> {
        WusInteractor(
            get(),
            get(),
            get(),
            get(named("configUseCase")),
            get()
        )
    }
    single<NtiuUseCase> {
        NtiuInteractor(
            get(),
            get(),
            get(),
            get(named("configUseCase")),
            get()
        )
    }
    single<RegistrationUseCase> {
        RegistrationInteractor(
            get(),
            get(),
            get(named("configUseCase")),
            get()
        )
    }
    single<LanguageUseCase> { LanguageInteractor(get(), get()) }
    single<EcommerceLogsSource> {
        EcommerceLogsInteractor(
            get()
        )
    }
    single<TransitBikeUseCaseApi> {
        TransitBikeUseCase(
            get()
        )
    }
    // LinesUseCase is exposed only as TransportInfoApi; the five lookups follow its constructor's
    // parameter types.
    single<TransportInfoApi> { LinesUseCase(get(), get(), get(), get(), get()) }
    single<NotificationSettings> {
        NotificationInteractor(
            get(),
            get()
        )
    }
    single<TransitInfoUseCaseApi> { TransitInfoUseCase(get(), get(), get()) }
    single<WalletUseCase> { WalletUseCaseImpl(get()) }
    // Declaring this binding last has no effect on when it is built; like the others,
    // FlagsUseCaseImpl is created on first request.
    single<FlagsUseCase> { FlagsUseCaseImpl(get(), get()) }
}

