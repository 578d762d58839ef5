package modules

import app.alerts.ui.LanguageLocaleProvider
import app.planner.PlannerPresenter
import app.trip.planner.TransportDetailsPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import transport.results.TransportResultsPresenter
import tripplanner.PlannerSearchViewModel

/**
 * The presenters of the trip planner: the route search, its filter screen, its results, an
 * itinerary's details and the alterations that an itinerary's alert opens.
 */
val plannerModule = module {
    viewModel { PlannerPresenter(get(), get()) }
    viewModel { PlannerSearchViewModel(get()) }
    viewModel { TransportResultsPresenter(get(), get(), get(), get()) }
    viewModel { TransportDetailsPresenter(get(), get(), get(), get()) }
    viewModel { LanguageLocaleProvider(get()) }
}
