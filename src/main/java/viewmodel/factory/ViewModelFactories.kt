@file:JvmName("ViewModelFactories")

package viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.koin.viewmodel.ViewModelParameters
import app.koin.viewmodel.createFactory
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The owner is always passed as ViewModel store owner. The saved-state owner is null when
 * extrasProducer is null or the owner is not a SavedStateRegistryOwner.
 */
fun <T : ViewModel> createViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parametersProducer: (() -> ParametersHolder)?,
    extrasProducer: (() -> Bundle)?,
    scope: Scope
): ViewModelProvider.Factory {
    // The owner is passed on as saved-state owner only when extras are supplied
    val savedStateOwner = if (extrasProducer != null) owner as? SavedStateRegistryOwner else null

    // creationExtras receives the saved-state owner, or null.
    return scope.createFactory(
        ViewModelParameters(
            clazz = clazz,
            scope = qualifier,
            extrasProducer = extrasProducer,
            parametersDefinition = parametersProducer,
            viewModelStoreOwner = owner,
            creationExtras = savedStateOwner
        )
    )
}
