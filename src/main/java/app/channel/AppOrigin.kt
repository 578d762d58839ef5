/*
 * Lists the two app origins, TMBAPP and HOLA_BARCELONA.
 */
package app.channel

enum class AppOrigin {
        TMBAPP,
        HOLA_BARCELONA
}
