package collections.persistent

/**
 * A list iterator over [size] elements whose cursor is [index]; the trie iterators move it.
 */
abstract class BaseTrieIterator<E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    protected fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    protected fun checkHasPrevious() {
        if (!hasPrevious()) throw NoSuchElementException()
    }
}
