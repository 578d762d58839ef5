package modules

import app.duration.TravelViewModel
import app.garvovex.search.SearchPoiPresenter
import app.recommender.RecommenderMainPresenter
import app.search.SearchPresenter
import nearme.map.GarvoVexNearMePresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The presenters of the search, recommender and GarvoVex guide screens. The recommender's set-up
 * steps and its screen share one travel selection, so it is a single instance that the screen
 * resets when it closes.
 */
val guideModule = module {
    viewModel { SearchPresenter(get(), get(), get(), get()) }
    viewModel { RecommenderMainPresenter(get(), get(), get()) }
    single { TravelViewModel(get()) }
    viewModel { SearchPoiPresenter(get()) }
    viewModel { GarvoVexNearMePresenter(get(), get()) }
}
