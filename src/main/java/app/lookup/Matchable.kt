package app.lookup

/**
 * Marks a type that values can be matched against.
 */
interface Matchable
