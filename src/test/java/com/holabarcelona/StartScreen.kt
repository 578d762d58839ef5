package com.holabarcelona

import standins.payment.PaymentGatewayStandIn
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import app.location.DeviceLocation
import app.payment.port.SessionStore
import org.koin.core.context.GlobalContext
import java.io.File

/**
 * The README's start command (tools/start.sh): opens a screen under Robolectric with the real
 * Application, follows the screens it hands on to, and prints what the last one shows, with a PNG.
 * -Dactivity=<class> picks the screen (default: the manifest's launcher); -Dextras="k=v;n:int=1;b:bool=true;e:enum=pkg.Enum.VALUE";
 * -Dserver=<url> points the app's servers at their stand-in (tools/start.sh gives stubs/start-servers.sh's), and card
 * payments at the gateway's stand-in, started here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestHolaBarcelonaApplication::class,
    shadows = [DeviceLocation.PlayServices::class, DeviceLocation.Fused::class, DeviceLocation.Geocoding::class])
class StartScreen {
    @Test
    fun show() {
        System.getProperty("server").orEmpty().ifBlank { null }?.let {
            System.setProperty("app.server.url", it)
            // card payments go to the gateway's stand-in (it answers unpaid), which reports to the shop's stand-in
            System.setProperty("payment.gateway.url", PaymentGatewayStandIn.start().url)
            System.setProperty("payment.notification.url", "$it/api.transit-operator.example/ecommerceresidents/v2/sell-service/payment-notification")
        }
        val app = RuntimeEnvironment.getApplication()
        DeviceLocation.set(41.3870, 2.1701) // the device stands in Plaça de Catalunya
        // a screen opened directly skips the onboarding, where the user picks the language it stores
        if (System.getProperty("activity").orEmpty().isNotBlank()) GlobalContext.get().get<SessionStore>().run {
            if (getLanguage().isNullOrEmpty()) setLanguage("en")
        }
        val name = System.getProperty("activity").orEmpty().ifBlank {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        }
        var activity: Activity = open(Intent(app, Class.forName(name)).putExtras(parseExtras(System.getProperty("extras").orEmpty())))
        repeat(5) {
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            println("screen ${activity.javaClass.name} opened ${next.component?.className}")
            activity = open(next)
        }
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        // a dialog over the screen (an error, an empty list) is what the user reads first
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            texts(dialog.window!!.decorView).forEach { println("  text (dialog): $it") }
        }
        val root = activity.window.decorView
        // the rows' entry animations would start at this first draw, off screen, and stand at their first frame
        endAnimations(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${out.absolutePath}")
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup().visible()
        settle()
        return controller.get()
    }

    /** Lets the main looper and the app's background work run for a few seconds of clock time. */
    private fun settle() {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun endAnimations(view: View) {
        view.clearAnimation()
        (view as? ViewGroup)?.run {
            layoutAnimation = null
            (0 until childCount).forEach { endAnimations(getChildAt(it)) }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun parseExtras(spec: String) = android.os.Bundle().apply {
        spec.split(';').filter { it.contains('=') }.forEach { pair ->
            val (key, value) = pair.split('=', limit = 2)
            val name = key.substringBefore(':')
            when (key.substringAfter(':', "")) {
                "int" -> putInt(name, value.toInt())
                "long" -> putLong(name, value.toLong())
                "bool" -> putBoolean(name, value.toBoolean())
                "enum" -> putSerializable(name, Class.forName(value.substringBeforeLast('.')).enumConstants
                    .first { (it as Enum<*>).name == value.substringAfterLast('.') } as java.io.Serializable)
                else -> putString(name, value)
            }
        }
    }
}
