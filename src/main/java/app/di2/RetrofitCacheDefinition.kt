/*
 * Creates the OkHttp Cache with createHttpCache, using the Android context Koin was started with.
 */
package app.di2

import android.content.Context
import app.network.createHttpCache
import kotlin.jvm.internal.Lambda
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object RetrofitCacheDefinition: @Suppress("KotlinParameterBalance")Lambda<Cache>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, Cache> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): Cache {
        // androidContext() reads the Context registered by Koin's Android setup and throws if none
        // was provided, unlike the plain scope.get(Context::class) lookups elsewhere in this
        // package.
        val context: Context = scope.androidContext()
        return createHttpCache(context)
    }
}
