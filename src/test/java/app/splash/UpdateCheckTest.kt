/*
 * Checks which update prompt the splash presenter chooses for each installed and published version
 * pair. Each check builds a SplashPresenter whose version interactor returns a fixed Result and
 * whose ConfigBo holds the installed version. Its three other dependencies are proxies that throw
 * on any call. The check then runs checkLastAppVersion, idles the main looper so the queued work
 * completes, and reads versionStatus.
 */
package app.splash

import android.app.Application
import android.os.Looper
import app.appversion.AppVersionInteractor
import app.config3.ConfigBo
import app.config3.Result
import app.update.UpdateStatus
import com.melnenex.domain.usecase.models.appversion.AppVersionBO
import com.melnenex.domain.usecase.models.appversion.DataBO
import com.melnenex.domain.usecase.models.appversion.VersionBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import kotlin.reflect.full.primaryConstructor

/** The splash's app-version check: which update prompt, if any, each published version leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {

    @Test
    fun updateStatusForEachPublishedVersion() {
        // Published "0" is older than 2.3.0, so even a forced entry gives no prompt.
        assertEquals(UpdateStatus.VERSION_OK, check("2.3.0", published("0", force = true)))
        // A newer published version marked force leads to a forced update; the same newer version
        // unforced leads to a flexible one.
        assertEquals(UpdateStatus.FORCED_UPDATE, check("2.3.0", published("2.4.0", force = true)))
        assertEquals(UpdateStatus.FLEXIBLE_UPDATE, check("2.3.0", published("2.3.1", force = false)))
        // Parts compare as numbers, not as text.
        assertEquals(UpdateStatus.FLEXIBLE_UPDATE, check("2.9.9", published("2.10.0", force = false)))
        // "2.3" against "2.3.0" counts as no newer version, even with force set.
        assertEquals(UpdateStatus.VERSION_OK, check("2.3.0", published("2.3", force = true)))
        assertEquals(UpdateStatus.VERSION_OK, check("2.4.0", published("2.3.9", force = true)))
        // A failed lookup leaves the app running with no prompt rather than blocking it.
        assertEquals(UpdateStatus.VERSION_OK, check("2.3.0", Result.GenericError()))
    }

    /**
     * Wraps the version in the success shape the interactor returns; the 0L and "ok" are fixed
     * filler values.
     */
    private fun published(version: String, force: Boolean) =
        Result.Success(AppVersionBO(DataBO(VersionBO(force, 0L, version)), "ok"))

    private fun check(installed: String, latest: Result<AppVersionBO>): UpdateStatus? {
        val versions = object : AppVersionInteractor {
            override suspend fun getLastAppVersion() = latest
        }
        val presenter = SplashPresenter(unused(), unused(), versions, config(installed), unused())
        presenter.checkLastAppVersion()
        // The status is posted from work queued on the main looper, so it is read only after the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return presenter.versionStatus.value
    }

    private fun config(appVersion: String): ConfigBo {
        // Passes every constructor parameter explicitly: APP_VERSION gets the installed version,
        // FORCE_SSO_LOGIN gets false and all others get an empty string. No default values are
        // used.
        val constructor = ConfigBo::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.associateWith {
            when (it.name) { "APP_VERSION" -> appVersion; "FORCE_SSO_LOGIN" -> false; else -> "" }
        })
    }

    /**
     * A JDK dynamic proxy of interface T. Every call, including toString, equals and hashCode,
     * reaches the handler and throws, so any use of these dependencies fails the check.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("the version check does not use ${method.name}")
        } as T
}
