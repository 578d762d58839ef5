package app.koin.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * ViewModel Android Parameters
 * Parameters to build a ViewModel instance
 */
class ViewModelParameters<T : Any>(
    private val clazz: KClass<T>,
    private val scope: ns.a_2?,
    private val extrasProducer: (() -> Bundle)?,
    private val parametersDefinition: (() -> ms.a_2)?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val creationExtras: v3.d_2?,
) {
    /**
     * Get ViewModel Parameters
     */
    fun getClazz(): KClass<T> = clazz
    /**
     * Each getter returns the constructor value unchanged. Null means the option was not supplied.
     */
    fun getParametersDefinition(): (() -> ms.a_2)? = parametersDefinition
    fun getScope(): ns.a_2? = scope
    fun getCreationExtras(): v3.d_2? = creationExtras
    fun getExtrasProducer(): (() -> Bundle)? = extrasProducer
}
