/*
 * Serializable transit types, each carrying a lowercase string label; other's label differs from
 * its name.
 */
package app.transit

import java.io.Serializable

enum class TransitType(val label: String) : Serializable {
    bus("bus"),
    amb("amb"),
    metro("metro"),
    fgc("fgc"),
    tbesos("tbesos"),
    tbaix("tbaix"),
    rodalies("rodalies"),
    bad("bad"),
    generic("generic"),
    bbt("bbt"),
    funicular("funicular"),
    other("")
}
