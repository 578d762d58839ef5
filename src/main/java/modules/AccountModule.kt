package modules

import app.auth.SettingsAccountPresenter
import app.auth.presenter.AuthPresenter
import app.config3.ConfigBo
import app.userprofile.invoice.InvoicePresenterImpl
import logs.LogsPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import settings.communications.CommunicationsPresenter
import userprofile.UserProfilePresenter

/**
 * The presenters of the account, settings and logs screens, one per screen that asks for it.
 */
val accountModule = module {
    viewModel { AuthPresenter(get()) }
    viewModel { SettingsAccountPresenter(get(), get()) }
    viewModel { UserProfilePresenter(get(), get()) }
    viewModel { InvoicePresenterImpl(get()) }
    viewModel { CommunicationsPresenter(get(), get<ConfigBo>(named("configUseCase")).DOCUMENT_CONSENT_CODE) }
    viewModel { LogsPresenter(get()) }
}
