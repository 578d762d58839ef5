package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.holabarcelona.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.After
import org.koin.core.context.stopKoin
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication

/**
 * Inflates every view binding of app.ui.binding through its own inflate(), so that a layout that
 * lacks a view the binding looks up, or holds it under another type, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class BindingsInflateTest {
    // Layouts that hold a nav host start its first screen, which takes its presenter from Koin.
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity hosts the layouts, so that map screens can add their map fragment.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val context = controller.setup().get()
        val inflater = LayoutInflater.from(context)
        val names = File("target/classes/app/ui/binding").list()!!
            .filter { it.endsWith("Binding.class") || it.matches(Regex(".*Binding\\d\\.class")) }
            .map { "app.ui.binding." + it.removeSuffix(".class") }
        val failures = mutableListOf<String>()
        var inflated = 0
        for (name in names.sorted()) {
            // The trip planner's layout hosts its navigation, whose first screen needs the planner
            // screen around it (PlannerActivity) and Koin.
            if (name == "app.ui.binding.TripPlannerBinding") continue
            val type = Class.forName(name)
            val methods = type.methods.filter { it.name == "inflate" }
            // Layouts with a <merge> root take the parent they are inflated into.
            val inflate = methods.firstOrNull { it.parameterTypes.size == 3 } ?: methods.firstOrNull { it.parameterTypes.size == 2 } ?: continue
            val args: Array<Any?> = if (inflate.parameterTypes.size == 3) arrayOf(inflater, FrameLayout(context), false)
            else arrayOf(inflater, FrameLayout(context) as ViewGroup)
            try {
                val binding = inflate.invoke(null, *args)
                if (binding is ViewBinding) binding.root
                inflated++
            } catch (e: InvocationTargetException) {
                failures += "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
        println("inflated $inflated bindings")
    }
}
