package collections.persistent

import java.util.ConcurrentModificationException

/**
 * Предоставляет итератор для постоянной коллекции списка, начиная с заданного индекса.
 *
 * @param T тип элементов в списке.
 * @property vector коллекция постоянной вектора, из которой извлекаются элементы.
 * @param index начальный индекс для итератора.
 */
class PersistentListIterator<T>(private val vector: PersistentVector<T>, index: Int) :
    BaseTrieIterator<T>(index, vector.size) {

    // Базовый итератор для перебора на основе разбиения на блоки.
    private var base: TrieIterator<out T>? = null

    // Счетчик для отслеживания модификаций списка.
    private var modCount = vector.modCount()

    // Индекс последнего извлеченного элемента или -1, если ничего не извлекалось.
    private var lastReturned = -1

    /**
     * Инициализирует извлекаемый итератор с начальной позиции и параметров списка.
     */
    init {
        // Built once here. base stays null when the vector has no root, and next/previous then
        // read only from the tail.
        this.rebuildTrieIterator()  // построение внутреннего итератора по дереву
    }

    /**
     * Проверяет, не был ли список изменен другим потоком или процессом.
     *
     * @throws ConcurrentModificationException если список был изменен.
     */
    private fun checkForComodification() {
        // Any change made through the vector rather than through this iterator leaves the stored
        // count stale, so the next call fails fast.
        if (modCount != vector.modCount()) throw ConcurrentModificationException()
    }

    /**
     * Проверяет, был ли с момента последнего сброса был извлечен элемент.
     *
     * @throws IllegalStateException если не был возвращен последний элемент.
     */
    private fun checkLastReturned() {
        // -1 means nothing was returned since construction or since the last add/remove, so set
        // and remove need a preceding next or previous.
        if (this.lastReturned == -1) throw IllegalStateException()
    }

    /**
     * Сбрасываем состояние итератора заново, чтобы отразить любые изменения в списке.
     */
    private fun reset() {
        // The size is reread because add/remove changed it. The count is refreshed so this
        // iterator's own change does not trip the comodification check.
        this.size = this.vector.size  // Обновляем размер списка.
        this.modCount = this.vector.modCount()  // Обновляем счетчик модификаций.
        this.lastReturned = -1  // Сбрасываем индекс последнего возвращенного элемента.
        this.rebuildTrieIterator()  // Сбрасываем внутренний итератор.
    }

    /**
     * Воссоздает внутренний TrieIterator из состояния обекта.
     */
    private fun rebuildTrieIterator() {

        val rootNode = vector.root()  // получение корня дерева List

        if (rootNode == null) {
            this.base = null  // если корень пуст, очистим базовый итератор
            return  // завершение выполнения метода
        }

        // This count becomes the trie iterator's size. Positions at or past it are read from the
        // tail, offset by this count.
        val tailSize = TrieUtils.rootSize(this.vector.size)

        // Clamping keeps the trie iterator inside its range when the cursor already sits in the
        // tail. For example, with 32 trie elements and index 35, rootIndex is 32.
        val rootIndex = this.index.coerceAtMost(tailSize)

        // Each level consumes 5 bits of the index. Shift 0 gives 1 level, shift 5 gives 2 and
        // shift 10 gives 3.
        val height = (vector.shift() / 5) + 1

        // The existing trie iterator is reused rather than allocated again on every reset.
        this.base?.let {
            // если базовый итератор уже существует, сбрасываем его с новыми параметрами
            it.reset(rootNode, rootIndex, tailSize, height)
        } ?: run {
            // создаем новый итератор, если базовый итератор еще не создан
            this.base = TrieIterator<T>(rootNode, rootIndex, tailSize, height)
        }
    }

    /**
     * Добавляет элемент в список на текущей позиции. После добавления, внутренний итератор воссоздается. */
    override fun add(element: T) {

        // Проверяем на совпадение
        this.checkForComodification()

        // Добавляем элемент в список
        this.vector.add(this.index, element)

        // Смещаемся от текущей позиции
        this.index++

        // Полный сброс состояния
        this.reset()
    }

    /**
     * Возвращает следующий элемент в списке.
     *
     * @return следующий элемент.
     * @throws NoSuchElementException если больше нет элементов.
     */
    override fun next(): T {

        // Проверяем на совпадение
        this.checkForComodification()

        // Определяем наличие следующего элемента
        this.checkHasNext()

        // Запоминаем индекс последнего возвращенного элемента
        this.lastReturned = this.index

        // Если нет базового итератора, работай с tail
        if (this.base == null) {
            // Without a trie every element lives in the tail, so index is the tail position
            // directly.
            return this.vector.tail()[this.index++] as T
        }

        // Trie elements come first. Once the trie iterator is exhausted, the tail is indexed by
        // index minus the trie size, so trie size 32 and index 33 gives tail[1].
        return this.base.let {
            if (it!!.hasNext()) {
                // index advances in step with the trie iterator's own cursor.
                this.index++
                it.next()
            } else {
                // Используем tail
                this.vector.tail()[this.index++ - it.size] as T
            }
        }
    }

    /**
     * Возвращает предыдущий элемент в списке.
     *
     * @return предыдущий элемент.
     * @throws NoSuchElementException если нет предыдущих элементов.
     */
    override fun previous(): T {

        // Проверяет модификацию
        this.checkForComodification()

        // Проверка доступности предыдущего элемента
        this.checkHasPrevious()

        // Устанавливаем указатель на индекс последнего возвращенного элемента
        this.lastReturned = this.index - 1

        // Проверка базового итератора list
        if (this.base == null) return this.vector.tail()[--this.index] as T

        return this.base.let {
            // Если индекс за пределами дерева, работаем с tail, иначе с base
            if (this.index > it!!.size) {
                // Only when index exceeds the trie size is the previous element in the tail. At
                // index == size it is the last trie element.
                return this.vector.tail()[--this.index - it.size] as T
            } else {
                this.index--
                it.previous()
            }
        }
    }

    /**
     * Удаляет элемент, возвращенный последним вызовом `next()` или `previous()`.
     */
    override fun remove() {
        // Проверяем совпадение
        this.checkForComodification()

        // Проверяем что последний возвращенный элемент был возвращен
        this.checkLastReturned()

        // Удаляем элемент в индексе последнего возвращенного
        this.vector.remove(this.lastReturned)

        // Корректируем текущий индекс
        if (this.lastReturned < this.index) {
            // After next(), lastReturned is index - 1, so the cursor moves back by one. After
            // previous(), lastReturned equals index and the cursor stays.
            this.index = this.lastReturned
        }

        // Пересоздаем состояние
        this.reset()
    }

    /**
     * Заменяет последний элемент, возвращаемый `next()` или `previous()`, новым элементом.
     *
     * @param element новый элемент.
     */
    override fun set(element: T) {

        // Проверка на модификацию
        this.checkForComodification()

        // Проверка возврата последнего значения
        this.checkLastReturned()

        // Устанавливаем новый на позицию последнего возвращаемого
        this.vector.set(this.lastReturned, element)

        // Обновляем счетчик модификаций
        this.modCount = this.vector.modCount()

        // Пересоздаем состояние внутреннего итератора для отражения измнений
        this.rebuildTrieIterator()
    }
}
