package modules

import app.analytics2.AnalyticsTrackerPresenter
import app.auth.SettingsAccountPresenter
import app.auth.presenter.AuthPresenter
import app.config3.ConfigBo
import app.language2.LanguageContract
import app.language2.LanguagePresenter
import app.payment3.UserProfilePaymentPresenter
import app.remoteconfig.createRemoteConfig
import app.userprofile.invoice.InvoicePresenterImpl
import logs.LogsPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import permissions.PermissionsViewModel
import settings.communications.CommunicationsPresenter
import userprofile.UserProfilePresenter

/**
 * Remote config, the app's language, and the presenters of the account, settings and logs screens and of the screens'
 * analytics.
 */
val accountModule = module {
    single { createRemoteConfig() }
    // Every screen reads the app's language through this one instance (BaseActivity injects it).
    single<LanguageContract> { LanguagePresenter(get(), get(), get()) }
    viewModel { AnalyticsTrackerPresenter(get(), get(), get()) }
    viewModel { AuthPresenter(get()) }
    viewModel { SettingsAccountPresenter(get(), get()) }
    viewModel { UserProfilePresenter(get(), get()) }
    viewModel { InvoicePresenterImpl(get()) }
    viewModel { UserProfilePaymentPresenter(get(), get()) }
    viewModel { CommunicationsPresenter(get(), get<ConfigBo>(named("configUseCase")).DOCUMENT_CONSENT_CODE) }
    viewModel { LogsPresenter(get()) }
    viewModel { PermissionsViewModel(get()) }
}
