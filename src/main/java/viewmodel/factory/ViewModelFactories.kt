@file:JvmName("ViewModelFactories")

package viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.functions.Lambda0
import app.koin.viewmodel.ViewModelParameters
import app.koin.viewmodel.createFactory
import app.lookup.ValueMatcher
import savedstate.restarter.SavedStateOwner

/**
 * The owner is always passed as ViewModel store owner. The saved-state owner is null when
 * extrasProducer is null or the owner is not a SavedStateOwner.
 */
fun <T : ViewModel> createViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: ValueMatcher<T>,
    qualifier: ns.a_2?,
    parametersProducer: Lambda0<ms.a_2>?,
    extrasProducer: Lambda0<Bundle>?,
    scope: ps.a_2
): ViewModelProvider.Factory {
    // The owner is passed on as saved-state owner only when extras are supplied
    val savedStateOwner = if (extrasProducer != null) owner as? SavedStateOwner else null

    // staticParametersProducer receives the saved-state owner, or null.
    return createFactory(
        scope, ViewModelParameters(
            clazz = clazz,
            qualifier = qualifier,
            extrasProducer = extrasProducer,
            parametersProducer = parametersProducer,
            owner = owner,
            staticParametersProducer = savedStateOwner
        )
    )
}
