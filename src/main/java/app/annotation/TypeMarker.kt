/*
 * Defines a documented, runtime-retained marker annotation that can be applied only to classes.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
)
annotation class TypeMarker
