/*
 * Returns a line's destination for a direction, or "" when no route matches.
 */
package app.transport5

fun LineModel.findDestinationByDirection(direction: Long): String {
    return this.routes.firstOrNull { it.directionId == direction }?.destination.orEmpty()
}
