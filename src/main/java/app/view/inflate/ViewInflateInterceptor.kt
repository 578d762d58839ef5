/*
 * Ends the inflation chain by building the view with the request's fallback view creator and
 * wrapping it in an InflateResult.
 */
package app.view.inflate

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ViewInflateInterceptor : Interceptor {
    /**
     * Never calls chain.proceed, so this interceptor ends the chain.
     */
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val request = chain.request()
        val view = request.fallbackViewCreator.onCreateView(
            request.parent, request.name, request.context, request.attrs
        )
        // Uses the created view's runtime class name, or the requested name when creation returned
        // null.
        return InflateResult(
            view,
            if (view != null) view.javaClass.name else request.name,
            request.context,
            request.attrs
        )
    }
}
