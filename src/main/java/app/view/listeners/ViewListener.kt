package app.view.listeners

/**
 * A listener kept in a view's [ListenerSet].
 */
interface ViewListener
