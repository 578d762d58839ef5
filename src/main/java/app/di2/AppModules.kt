/*
 * Collects the network and data Koin modules into one list.
 */
package app.di2

object AppModules {
    val modules = listOf(
        NetworkModule.module,
        DataModule.module
    )
}
