package collections.persistent

/**
 * Итератор, который работает с коллекцией, содержащей только одно значение.
 *
 * @param E тип элементов, которые итерируются.
 * @param index позиция начала перебора элементов.
 * @property root единственный элемент коллекции.
 */
class SingleElementIterator<E>(private val root: E, index: Int) :
    BaseTrieIterator<E>(index, 1) {

    /**
     * Size is fixed at 1, so index only moves between 0 and 1 and every successful step returns
     * root.
     */
    override fun next(): E {
        checkHasNext()
        index++

        return this.root
    }

    override fun previous(): E {
        checkHasPrevious()
        index--

        return this.root
    }
}
