package app.lookup

/**
 * Something that can be called and yields an R; the common base of the value sources.
 */
interface Invocable<out R>
