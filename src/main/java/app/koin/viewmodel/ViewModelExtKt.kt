package app.koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Create a ViewModelProvider.Factory from viewModel parameters
 */
fun <T : ViewModel> ps.a_2.createFactory(viewModelParameters: ViewModelParameters<T>): ViewModelProvider.Factory {
    // The first factory is used only when both the creation extras and the extras producer are
    // present. If either one is missing, the second factory is used.
    return if (viewModelParameters.getCreationExtras() != null && viewModelParameters.getExtrasProducer() != null) {
        androidx.lifecycle.l0_2(this, viewModelParameters)
    } else {
        ds.a_2(this, viewModelParameters)
    }
}
