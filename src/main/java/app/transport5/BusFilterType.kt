/*
 * Marks an operator filter entry as the catch-all or a specific one.
 */
package app.transport5

enum class BusFilterType {
    ALL,
    OTHER
}
