/*
 * Lists transport modes; each constant except other stores its own name as its private code.
 */
package app.transit2

enum class TransportMode(private val code: String) {
    bus("bus"),
    amb("amb"),
    metro("metro"),
    fgc("fgc"),
    tbesos("tbesos"),
    tbaix("tbaix"),
    rodalies("rodalies"),
    bad("bad"),
    funicular("funicular"),
    other("")
}
