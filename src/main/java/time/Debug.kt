package time

/**
 * Whether the JVM runs this package with assertions enabled (-ea).
 */
internal object Debug {
    val assertionsEnabled: Boolean = Debug::class.java.desiredAssertionStatus()
}
