/*
 * Creates the ContentProviderDataSource, as ContentProviderDataSourceImpl, from the Context and
 * the unqualified Gson; ProviderDefinition wraps this data source in a ContentProviderRepository,
 * which ConfigAwareDefinition consumes.
 */
package app.di2

import android.content.Context
import app.datasource.ContentProviderDataSource
import app.provider.ContentProviderDataSourceImpl
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object ContextGsonDefinition: @Suppress("KotlinParameterBalance")Lambda<ContentProviderDataSource>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, ContentProviderDataSource> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): ContentProviderDataSource {
        val context: Context = scope.get(Context::class, null, null)
        // Unqualified Gson, unlike the named("gson") instance used by the Retrofit definitions;
        // both keys must be registered when both kinds of definition are in use.
        val gson: Gson = scope.get(Gson::class, null, null)
        return ContentProviderDataSourceImpl(context = context, gson = gson)
    }
}
