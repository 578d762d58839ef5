package app.view.inflate

import qi.c_2
import qi.d_2

class ViewInflateInterceptor : d_2 {
    /**
     * Never calls chain.a, so this interceptor ends the chain.
     */
    override fun a(chain: d_2.a_2): c_2 {
        val request = chain.h()
        val view = request.c().onCreateView(
            request.e(), request.d(), request.b(), request.a()
        )
        // With no view, the requested name is returned in place of a class name.
        return c_2(
            view,
            if (view != null) view.javaClass.name else request.d(),
            request.b(),
            request.a()
        )
    }
}
