/*
 * Exposes the Android main-thread dispatcher as a top-level value.
 */
package app.font

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val dispatcher: CoroutineDispatcher =
    Dispatchers.Main
