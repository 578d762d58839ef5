/*
 * Wraps the ContentProviderDataSource from ContextGsonDefinition in a ContentProviderRepository,
 * which ConfigAwareDefinition then hands to ConfigRepository as contentProviderApi.
 */
package app.di2

import app.datasource.ContentProviderDataSource
import app.repository.ContentProviderRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object ProviderDefinition: @Suppress("KotlinParameterBalance")Lambda<ContentProviderRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, ContentProviderRepository> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): ContentProviderRepository {
        // Requested by its interface type, so whatever implementation is registered for
        // ContentProviderDataSource is used; ContextGsonDefinition supplies
        // ContentProviderDataSourceImpl.
        val dataSource: ContentProviderDataSource = scope.get(ContentProviderDataSource::class, null, null)
        return ContentProviderRepository(dataSource)
    }
}
