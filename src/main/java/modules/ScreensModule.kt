/*
 * Registers with Koin how each of these screens' presenters is built. Each get() is resolved by
 * type from the modules loaded at start. With viewModel, every screen that asks for a presenter
 * gets its own instance, tied to that screen's lifecycle and dropped when the screen is finished.
 * With single, one instance lives as long as the Koin container, so the screens share its state.
 * Koin resolves the dependencies only when a screen first asks for the presenter, so a missing
 * definition fails at that moment, not at start.
 */
package modules

import app.booking.ConfigOrderPresenter
import app.billing.InvoicePresenter
import app.config3.ConfigBo
import app.downloads.DownloadViewModel
import app.elevators.ui.StationElevatorsViewModel
import app.map.poi.GeocodingViewModel
import app.home.HomePresenter
import app.home.contract.HomeMainPresenter
import app.metro.waiting.MetroStationSchedulePresenter
import app.orders.history.RefundPresenter
import app.orders.payment.PaymentPresenter
import app.orders.view.OrdersViewModel
import app.orders2.ShoppingCartProductsPresenter
import app.orders3.CheckoutPresenter
import app.orders4.HistoryPresenter
import app.places.presenter.PlacesPresenter
import app.planner.PlannerPresenter
import app.splash.SplashPresenter
import app.transport.adapter2.StopSchedulePresenter
import app.transport.ui.PublicLinesDetailsPresenter
import app.transport4.StopsDetailsPresenter
import app.transportinfo.ComeGoPresenter
import app.trip.planner.TransportDetailsPresenter
import app.wallet.form.WalletFormMainPresenterImpl
import app.wallet.form.WalletFormPresenterImpl
import belreRia.BelreRiaDetailsPresenter
import brasalio.BrasalioLinesDetailsPresenter
import catalog.ui.CatalogPresenter
import lines.LinesPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import paymentSuccess.PaymentSuccessPresenter
import photocapture.PhotoCapturePresenter
import shoppingcart.presenter.ShoppingCartPresenter
import transport.TransportCategoriesPresenter
import ui.nearby.main.NearbyPresenter
import wallet.WalletPresenter

/**
 * The presenters of the start, home, transport, planner, wallet and shop screens. The order being
 * bought goes from the catalog through the cart and checkout to the payment screen, so its holder
 * is a single instance.
 */
val screensModule = module {
    // ConfigBo is registered under the "configUseCase" qualifier, so it must be requested with
    // that same name here.
    viewModel { SplashPresenter(get(), get(), get(), get<ConfigBo>(named("configUseCase")), get()) }
    viewModel { HomePresenter(get(), get(), get(), get()) }
    viewModel { HomeMainPresenter(get(), get(), get(), get(), get(), get(), get()) }
    // DownloadViewModel needs no dependencies, so it is built directly without any get().
    viewModel { DownloadViewModel() }

    viewModel { LinesPresenter(get(), get()) }
    viewModel { PublicLinesDetailsPresenter(get(), get(), get()) }
    viewModel { StopsDetailsPresenter(get(), get(), get(), get()) }
    viewModel { MetroStationSchedulePresenter(get()) }
    viewModel { StopSchedulePresenter(get()) }
    // StationElevatorsViewModel also takes no arguments.
    viewModel { StationElevatorsViewModel() }
    viewModel { GeocodingViewModel(get()) }
    viewModel { BrasalioLinesDetailsPresenter(get()) }
    viewModel { BelreRiaDetailsPresenter(get()) }
    viewModel { TransportCategoriesPresenter(get()) }
    viewModel { ComeGoPresenter(get(), get(), get(), get()) }
    viewModel { NearbyPresenter(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PlacesPresenter(get(), get()) }
    viewModel { PlannerPresenter(get(), get()) }
    viewModel { TransportDetailsPresenter(get(), get(), get(), get()) }

    viewModel { WalletFormPresenterImpl(get(), get()) }
    viewModel { WalletFormMainPresenterImpl(get(), get()) }
    viewModel { WalletPresenter(get(), get()) }

    // Because this is a single, a value left here by the catalog is still present at the payment
    // screen. It persists there until some code clears or replaces it.
    single { OrdersViewModel(get(), get()) }
    // the photocall screen leaves its picture here for the editor
    single { PhotoCapturePresenter() }
    // The shop screens below are viewModel, so each one gets a fresh presenter. The state they
    // share goes through the single above.
    viewModel { CatalogPresenter(get()) }
    viewModel { ConfigOrderPresenter(get(), get()) }
    viewModel { ShoppingCartPresenter(get(), get()) }
    viewModel { ShoppingCartProductsPresenter(get(), get()) }
    viewModel { CheckoutPresenter(get(), get(), get(), get(), get()) }
    viewModel { PaymentPresenter(get(), get(), get()) }
    viewModel { PaymentSuccessPresenter(get()) }
    viewModel { HistoryPresenter(get(), get()) }
    viewModel { RefundPresenter(get(), get(), get()) }
    // The number of get() calls must match each constructor's parameters. Koin resolves each get()
    // by the parameter's type.
    viewModel { InvoicePresenter(get(), get(), get()) }
}
