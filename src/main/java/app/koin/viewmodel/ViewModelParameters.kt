/*
 * Holds everything needed to resolve a view model: its class, optional scope qualifier, extras
 * producer, parameter definition, store owner and saved-state owner. The values are fixed at
 * construction and read back through getters; toViewModelParameter repackages all six, in the same
 * order, for the factories in the view model extension.
 */
package app.koin.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * ViewModel Android Parameters
 * Parameters to build a ViewModel instance
 */
class ViewModelParameters<T : Any>(
    private val clazz: KClass<T>,
    private val scope: Qualifier?,
    private val extrasProducer: (() -> Bundle)?,
    private val parametersDefinition: (() -> ParametersHolder)?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val creationExtras: SavedStateRegistryOwner?,
) {
    /**
     * Get ViewModel Parameters
     */
    fun getClazz(): KClass<T> = clazz
    fun getParametersDefinition(): (() -> ParametersHolder)? = parametersDefinition
    fun getScope(): Qualifier? = scope
    fun getCreationExtras(): SavedStateRegistryOwner? = creationExtras
    fun getExtrasProducer(): (() -> Bundle)? = extrasProducer
    /**
     * Any of the four nullable values may be null here; the factory choice in createFactory
     * depends on whether creation extras and the extras producer are both present.
     */
    @OptIn(KoinInternalApi::class)
    fun toViewModelParameter() =
        ViewModelParameter(clazz, scope, extrasProducer, parametersDefinition, viewModelStoreOwner, creationExtras)
}
