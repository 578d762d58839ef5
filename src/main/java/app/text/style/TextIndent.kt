package app.text.style

import k2.t_2
import k2.u_2

/**
 * Indentation properties for text: the indent of the first line and of the remaining lines of a paragraph.
 *
 * @property firstLine Specifies the amount of indentation applied to the first line of a paragraph.
 * @property restLine Specifies the amount of indentation applied to the remaining lines of a paragraph.
 */
class TextIndent(

    val firstLine: Long = u_2.d(0),

    val restLine: Long = u_2.d(0)
) {

    companion object {

        /**
         * Built from the defaults, so both indents hold u_2.d(0).
         */
        val Zero: TextIndent = TextIndent()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TextIndent) return false

        if (!t_2.e(firstLine, other.firstLine)) return false

        if (!t_2.e(restLine, other.restLine)) return false

        return true
    }

    override fun hashCode(): Int {

        // Hashes the same two fields that equals compares, so equal indents hash alike; change
        // both together when adding a field.
        var result = t_2.i(firstLine)
        result = 31 * result + t_2.i(restLine)
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=${t_2.j(firstLine)}, restLine=${t_2.j(restLine)})"
    }
}
