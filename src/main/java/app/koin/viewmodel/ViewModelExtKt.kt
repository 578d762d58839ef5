/*
 * Picks the factory that builds a view model in a scope, choosing between a state-aware factory
 * and a default one based on the parameters given.
 */
package app.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.StateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Create a ViewModelProvider.Factory from viewModel parameters
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> Scope.createFactory(viewModelParameters: ViewModelParameters<T>): ViewModelProvider.Factory {
    // The state factory is used only when both the creation extras owner and the extras producer
    // are non-null; if either one is missing, the default factory is used.
    return if (viewModelParameters.getCreationExtras() != null && viewModelParameters.getExtrasProducer() != null) {
        StateViewModelFactory(this, viewModelParameters.toViewModelParameter())
    } else {
        DefaultViewModelFactory(this, viewModelParameters.toViewModelParameter())
    }
}
