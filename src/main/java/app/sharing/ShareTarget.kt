/*
 * Names the share destinations passed to ShareHelper.Callback.onShareTargetSelected.
 */
package app.sharing

enum class ShareTarget {
    Whatsapp,
    Facebook,
    Gmail,
    Mensajes,
    Hangouts,
    Twitter
}
