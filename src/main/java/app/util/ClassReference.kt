/*
 * Wraps a Java Class as a declaration container for use when Kotlin reflection is absent. Equality
 * and hashing use only the Java class.
 */
package app.util

import kotlin.reflect.KCallable

class ClassReference(
    private val jClass: Class<*>,
    private val moduleName: String
) : JavaClassProvider {

    override val javaClass: Class<*>
        get() = this.jClass

    // Members cannot be listed without Kotlin reflection
    override val members: Collection<KCallable<*>>
        get() = throw UnsupportedOperationException()

    /**
     * moduleName is ignored, so two references to the same class with different module names are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClassReference && this.javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }

    override fun toString(): String {
        return javaClass.toString() + " (Kotlin reflection is not available)"
    }
}
