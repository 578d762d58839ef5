package app.font

import fl.g0_2
import fl.z0_2

/**
 * Created once, the first time this file's top-level class is accessed.
 */
val dispatcher: g0_2 =
    z0_2.c()
