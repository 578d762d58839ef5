package modules

import app.alerts.ui.LanguageLocaleProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import transport.results.TransportResultsPresenter
import tripplanner.PlannerSearchViewModel

/**
 * The trip planner's presenters that screensModule leaves out (it holds the planner and the
 * itinerary details): the filter screen, the results and the alterations an itinerary's alert
 * opens.
 */
val plannerModule = module {
    viewModel { PlannerSearchViewModel(get()) }
    viewModel { TransportResultsPresenter(get(), get(), get(), get()) }
    viewModel { LanguageLocaleProvider(get()) }
}
