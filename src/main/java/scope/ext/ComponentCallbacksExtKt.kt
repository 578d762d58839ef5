/*
 * Finds the Koin scope for a component, trying its own scope first, then its Koin root scope, then
 * the global root scope.
 */
package scope.ext

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getScope(): Scope = when (this) {
    is AndroidScopeComponent -> scope
    is KoinScopeComponent -> scope
    is KoinComponent -> getKoin().scopeRegistry.rootScope
    else -> GlobalContext.get().scopeRegistry.rootScope
}
