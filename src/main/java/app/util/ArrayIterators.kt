/*
 * Returns an ArrayIterator that yields the array's elements in index order.
 */
package app.util

fun <T> iteratorOf(array: Array<out T>): Iterator<T> {
    return ArrayIterator(array)
}
