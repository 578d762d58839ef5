package app.network

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payment.port.EcommerceProductRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens a shop screen with the catalog stored as the start-up workers store it, lets it settle, and returns its texts. */
object ShopScreen {
    fun texts(type: Class<out Activity>): List<String> = texts(open(type).window.decorView)

    /** Stores the catalog, opens the screen (with the intent another screen started it with, if given) and lets it settle. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        storeCatalog()
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        settle()
        return activity
    }

    /** Lets the main looper and the screens' background work run for a few seconds. */
    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Stores the catalog from the REST stand-in, as the start-up workers do. */
    fun storeCatalog() {
        val catalog = GlobalContext.get().get<EcommerceProductRepository>()
        runBlocking {
            catalog.getProductParentVariants(true)
            catalog.getCatalogTexts(true, "en")
            catalog.getSuperProducts(true)
        }
    }
}
