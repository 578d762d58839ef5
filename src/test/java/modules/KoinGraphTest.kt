package modules

import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The graph the Application loads creates every class that the app's screens and workers inject
 * (`by inject()`, `by viewModel()`, `by sharedViewModel()`, `by activityViewModel()`), read from the
 * sources in the build (the pom's excluded.sources left out).
 * One is let pass: service.Service, which the splash holds lazily and never uses, and which nothing
 * says more of (an empty interface with no implementation).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestHolaBarcelonaApplication::class)
class KoinGraphTest {
    @After
    fun tearDown() = stopKoin()

    private val injection = Regex("""(?:val\s+\w+\s*:\s*([\w.]+)\s+)?by\s+(?:inject|viewModel|sharedViewModel|activityViewModel)(?:<([\w.]+)>)?\(\)""")

    @Test
    fun everyInjectedClassResolves() {
        val root = File("src/main/java")
        val excluded = Regex("<excluded.sources>([\\s\\S]*?)</excluded.sources>").find(File("pom.xml").readText())!!
            .groupValues[1].lines().map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        val unknown = setOf("service.Service")
        val koin = GlobalContext.get()
        val injected = root.walk().filter { it.extension == "kt" && it.relativeTo(root).path !in excluded }
            .flatMap { file ->
                val text = file.readText()
                injection.findAll(text).map { typeIn(text, it.groupValues[2].ifEmpty { it.groupValues[1] }) to file.name }
            }
            .distinctBy { it.first }
            .filter { it.first !in unknown }.toList()
        val failures = injected.mapNotNull { (type, file) ->
                try {
                    koin.get<Any>(Class.forName(type).kotlin)
                    null
                } catch (e: Throwable) {
                    "$type ($file): ${generateSequence(e) { it.cause }.last()}"
                }
            }
        assertTrue(injected.size > 40)
        assertEquals("", failures.joinToString("\n"))
    }

    /** The class a simple name stands for in a source: its import, or the source's own package. */
    private fun typeIn(source: String, name: String): String {
        if (name.contains('.')) return name
        Regex("""import\s+([\w.]+)\.$name\s*$""", RegexOption.MULTILINE).find(source)?.let { return "${it.groupValues[1]}.$name" }
        val pkg = Regex("""^package\s+([\w.]+)""", RegexOption.MULTILINE).find(source)?.groupValues?.get(1)
        return if (pkg == null) name else "$pkg.$name"
    }
}
