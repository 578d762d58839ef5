/*
 * Copies a collection into an array and copes with its size changing during iteration: the array
 * grows if more elements appear and is trimmed if fewer arrive. toArray builds an Object array.
 * toTypedArray fills the caller's array when it is big enough and nulls the slot after the last
 * element.
 */
package app.util

private val EMPTY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // A size of zero, or an iterator that yields nothing, returns the shared EMPTY array.
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The collection grew while copying: enlarge by about half, capped near the array limit
                    var newSize = (next * 3 + 1).ushr(1)
                    // If next * 3 + 1 overflows, newSize is not above next, so the size is capped
                    // at 2147483645; in the normal case, next 10 gives 15.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements arrived than size reported, so the array is cut to the number
                    // copied.
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    return EMPTY
}

@Suppress("UNCHECKED_CAST")
fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // For an empty collection, nulling slot 0 marks the caller's array as holding no elements.
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // A larger array is created reflectively with the same component type as the one
                // passed in.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The collection grew while copying: enlarge by about half, capped near the array limit
                    var newSize = (next * 3 + 1).ushr(1)
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // next is below array.size here, so an array of size 5 given 3 elements
                        // holds them in slots 0 to 2, with null at 3.
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                index = next
            }
        }
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
