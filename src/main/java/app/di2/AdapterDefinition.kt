/*
 * Supplies a FavoritePlacesRepository to Koin: it pulls the SecurePrefs binding from the resolving
 * scope and hands it to a new PlacesRepository.
 */
package app.di2

import app.bus.PlacesRepository
import app.payment.port.FavoritePlacesRepository
import app.prefs.SecurePrefs
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
/**
 * Arity 2 matches Function2<Scope, ParametersHolder, T>, the shape Koin uses for a definition
 * body, so this object can be registered directly as one; the caller's parameters are never read.
 */
internal object AdapterDefinition: @Suppress("KotlinParameterBalance")Lambda<FavoritePlacesRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, FavoritePlacesRepository> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): FavoritePlacesRepository {
        val prefs: SecurePrefs = scope.get(SecurePrefs::class, null, null)
        return PlacesRepository(prefs)
    }
}
