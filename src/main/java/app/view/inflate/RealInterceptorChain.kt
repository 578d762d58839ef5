/*
 * Runs view-inflation interceptors in order: proceed calls the interceptor at index with a new
 * chain one step further, so interceptor 0 gets a chain at 1.
 */
package app.view.inflate

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: InflateRequest
) : Interceptor.Chain {
    override fun proceed(request: InflateRequest): InflateResult {
        // Thrown when the last interceptor calls proceed, since no interceptor remains.
        if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")
        val next = RealInterceptorChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        return interceptor.intercept(next)
    }

    override fun request(): InflateRequest {
        return request
    }
}
