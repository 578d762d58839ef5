package app.ui

import androidx.lifecycle.m0_2
import androidx.lifecycle.w_2
import fl.g0_2
import fl.z0_2

/**
 * La clase que usamos como base para integrar las funcionalidades de loading, error, empty de los UIs.
 */
abstract class BaseViewModel(
    val dispatcher: g0_2 = z0_2.b(),
) : m0_2(), UiStateProvider {
    override val loading = w_2<Boolean>()
    override val error = w_2<Boolean>()
    override val empty = w_2<Boolean>()
    /**
     * count has no show/hide helper here; subclasses set it directly.
     */
    override val count = w_2<Int>()

    /**
     * Only loading has j-based variants; pair each show with the hide of the same kind.
     */
    protected fun showLoadingAsync() {
        loading.j(true)
    }

    protected fun hideLoadingAsync() {
        loading.j(false)
    }

    protected fun showLoading() {
        loading.m(true)
    }

    protected fun hideLoading() {
        loading.m(false)
    }

    protected fun showError() {
        error.m(true)
    }

    protected fun hideError() {
        error.m(false)
    }

    protected fun showEmpty() {
        empty.m(true)
    }

    protected fun hideEmpty() {
        empty.m(false)
    }
}
