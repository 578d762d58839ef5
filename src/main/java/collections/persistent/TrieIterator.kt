package collections.persistent

import java.util.NoSuchElementException

/**
 * Итератор по дереву префиксов (Trie), позволяющий двунаправленный обход элементов.
 *
 * @param E тип элементов, которые итерируются.
 * @param root основа дерева префиксов.
 * @param index начальный индекс для итерации.
 * @param size всего элементов для итерации.
 * @param levels количество уровней в дереве.
 */
class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, levels: Int) :
    BaseTrieIterator<E>(index, size) {

    /**
     * A var because reset can reuse this iterator for a tree of a different height.
     */
    private var levels =
        levels // уровни дерева префиксов

    /**
     * path[i] holds the node at depth i. path[levels - 1] is the leaf array that currentElement
     * reads.
     */
    private var path =
        arrayOfNulls<Any?>(levels) // храним путь к текущему элементу, он хранит ссылки на полезные нагрузки на каждом шаг(массив)

    /**
     * At index == size the cursor is past the last element. The path is then built for index - 1,
     * and the flag tells previous() the path already points there.
     */
    private var isSingleLeaf =
        index == size // проверка одноэлементного листа

    init {
        this.path[0] =
            root  // корневой узел добавляется как первый элемент пути
        this.fillPath(
            // Purpose: Initializes the path from root to leaf.
            index = index - if (isSingleLeaf) 1 else 0,
            level = 1
        )
    }

    /**
     * Возвращает данные для текущего элемента из листа
     *
     * @return данные на текущей позиции.
     */
    private fun currentElement(): E {

        val leaf = this.path[this.levels - 1] as Array<E> // приводим последний путь к листу и получаем массив

        // Индекс в листе - младшие 5 бит текущего индекса
        val leafIndex = this.index and 0x1f

        return leaf[leafIndex]  // возвращаем данные по индексу в листе
    }

    /**
     * Заполнение пути массив
     *
     * @param index   Индекс для создания пути.
     * @param level   Начальный уровень для заполнения пути.
     */
    private fun fillPath(index: Int, level: Int) {

        // Level 1 uses the highest segment. With 3 levels and index 1000, shift 10 selects child
        // 0, shift 5 selects child 31, and the leaf slot is 1000 and 31 = 8.
        var shift = 5 * (this.levels - level)  // Сдвиг уровня * 5
        var i = level  // начальное значение, из которого заполняется путь

        while (i < this.levels) {  // шагаем по уровням пока не дойдем до конца пути
            // Берем узел предыдущего уровня как массив дочерних элементов
            // и по сегменту индекса выбираем дочерний узел для текущего уровня
            this.path[i] = (this.path[i - 1] as Array<*>)[TrieUtils.segment(index, shift)]
            shift -= 5  // переходим на уровень ниже
            i++
        }
    }


    /**
     * Настраиваем путь, чтобы он корректно указывал на текущий элемент, перемыкаясь на нужный узел на указанном уровне.
     * Функция определяет, сколько младших сегментов индекса равны заданному значению, и перестраивает
     * путь начиная с уровня, на котором сменился узел.
     * @param digit Значение сегмента, означающее переход через границу узла (0 при движении вперед, 31 при движении назад).
     */
    private fun alignPath(digit: Int) {

        // Пошагово пока цифра совпадает
        var level = 0

        // Шаг по уровням
        while (TrieUtils.segment(this.index, level) == digit) {
            // Counts the trailing segments equal to digit, one per node boundary just crossed.
            // Going forward to index 64, the low segment is 0 and the next is 2, so level ends at
            // 5.
            level += 5
        }

        // Если сменился хотя бы один сегмент, перестраиваем путь ниже
        if (level > 0) {
            // индекс последнего уровня, который остается без изменений
            val divLevel = this.levels - 1 - level / 5

            // With 3 levels and level 5, divLevel is 1, so only path[2] is refilled.
            this.fillPath(
                index = this.index,
                level = divLevel + 1
            )
        }
    }

    /**
     * Перезаписывает внутреннее состояние для нового набора данных.
     * Этот метод можно использовать, чтобы повторно воспользоваться экземпляром итератора, тем самым сохраняя
     * затраты на объекты. Метод восстанавливает путь от корня дерева до нужного уровня и задает сегментированный индекс.
     *
     * @param root корневой массив (узел) нового дерева, который будет установлен в качестве корня.
     * @param index начальный индекс в новом дереве, с которого будет начата итерация.
     * @param size размер диапазона, который контролирует итерацию в новом дереве.
     * @param levels количество уровней в новом дереве.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, levels: Int) {

        this.index = index  // перезаписываем позицию (индекс)
        this.size = size  // обновляем размер
        this.levels = levels  // восстанавливаем уровни

        // Если текущий путь меньше чем уровни, восстановить путь.
        if (this.path.size < this.levels) {
            // The path array only grows. Slots beyond levels left over from a taller tree are
            // ignored.
            this.path = arrayOfNulls(this.levels)
        }

        this.path[0] = root  // первый уровень - корень
        this.isSingleLeaf = index == size  // если равны, значит один элемент
        // As in init, the path must point at a real element even when the cursor sits at the end.
        this.fillPath(index = this.index - if (this.isSingleLeaf) 1 else 0, level = 1)

    }

    override fun next(): E {

        // Проверяем наличие следующего и если нет выбрасываем исключение.
        if (!this.hasNext()) {
            throw NoSuchElementException()
        }

        val value = this.currentElement()
        this.index++  // сдвиг позиции

        // Если достигли конца списка, то обновляем флаг (чтобы корректно выйти)
        if (this.index == this.size) {
            // The path is not realigned past the end. It stays on element size - 1, which is what
            // previous() will return.
            this.isSingleLeaf = true
        } else {
            // выравниваем дерево
            this.alignPath(0)
        }

        return value
    }

    override fun previous(): E {

        // Проверяем наличие пердыдущего и если нет выбрасываем исключение.
        if (!this.hasPrevious()) {
            throw NoSuchElementException()
        }

        this.index--

        if (this.isSingleLeaf) {
            // The path already targets the new index, so only the flag is cleared.
            this.isSingleLeaf = false
        } else {
            // Going backward, a segment of 31 means the cursor crossed into the previous node.
            this.alignPath(31)
        }

        return this.currentElement()
    }
}
