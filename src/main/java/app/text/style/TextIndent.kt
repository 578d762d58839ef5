package app.text.style

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Indentation properties for text: the indent of the first line and of the remaining lines of a paragraph.
 *
 * @property firstLine Specifies the amount of indentation applied to the first line of a paragraph.
 * @property restLine Specifies the amount of indentation applied to the remaining lines of a paragraph.
 */
class TextIndent(

    val firstLine: TextUnit = 0.sp,

    val restLine: TextUnit = 0.sp
) {

    companion object {

        /**
         * Built from the defaults, so both indents are 0.sp.
         */
        val Zero: TextIndent = TextIndent()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is TextIndent) return false

        if (firstLine != other.firstLine) return false

        if (restLine != other.restLine) return false

        return true
    }

    override fun hashCode(): Int {

        // Hashes the same two fields that equals compares, so equal indents hash alike; change
        // both together when adding a field.
        var result = firstLine.hashCode()
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=$firstLine, restLine=$restLine)"
    }
}
