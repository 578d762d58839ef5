/*
 * Adapts a Kotlin lambda to NavigationConfig.UpCallback; equality and hash code follow the wrapped
 * function delegate, so two wrappers around the same lambda compare equal.
 */
package app.home

import app.navigation.NavigationConfig
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val functionWrapper: () -> Unit) :
    NavigationConfig.UpCallback, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = functionWrapper

    override fun equals(other: Any?) = other is NavigationConfig.UpCallback && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate()
        .hashCode()
}
