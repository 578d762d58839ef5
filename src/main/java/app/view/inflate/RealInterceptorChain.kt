package app.view.inflate

import qi.b_2
import qi.c_2
import qi.d_2

class RealInterceptorChain(
    private val interceptors: List<d_2>,
    private val index: Int,
    private val request: b_2
) : d_2.a_2 {
    override fun a(request: b_2): c_2 {
        if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")
        // The next chain carries the request passed in here, so an interceptor can replace the
        // request seen by later ones.
        val next = RealInterceptorChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        return interceptor.a(next)
    }

    override fun h(): b_2 {
        return request
    }
}
