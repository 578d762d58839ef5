/*
 * A declaration container that also exposes the Java Class it represents.
 */
package app.util

import kotlin.reflect.KDeclarationContainer

interface JavaClassProvider : KDeclarationContainer {
    val javaClass: Class<*>
}
