/*
 * Checks two numeric helpers: ProgressionMath.lastElement, the last value a stepped progression
 * reaches without passing its end, and FontScaleConverter, which maps sp to dp through a table.
 */
package ranges

import app.font.scale.FontScaleConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import progression.ProgressionMath

class NumericRulesTest {

    @Test
    fun progressionsStopOnTheLastReachableElement() {
        // 1, 4, 7, 10 reaches 10 exactly; with end 9 it stops at 7; 10, 6, 2 with step -4 stops at
        // 2.
        assertEquals(10, ProgressionMath.lastElement(1, 10, 3))
        assertEquals(7, ProgressionMath.lastElement(1, 9, 3))
        assertEquals(2, ProgressionMath.lastElement(10, 1, -4))
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).toList())
        assertTrue(IntRange(5, 2).isEmpty())
        // Empty ranges compare equal whatever their bounds.
        assertEquals(IntRange(1, 0), IntRange(5, 2))
    }

    @Test
    fun fontScaleInterpolatesInsideAndScalesOutsideTheTable() {
        val converter = FontScaleConverter(floatArrayOf(8f, 10f, 12f), floatArrayOf(10f, 12f, 16f))
        // 11 sits halfway from 10 to 12, so the result sits halfway from 12 to 16: 14. Negative
        // input mirrors; outside the table the nearest pair's ratio scales, 4 × 10/8 = 5 and 24 ×
        // 16/12 = 32.
        assertEquals(14f, converter.convertSpToDp(11f), 0.001f)
        assertEquals(-14f, converter.convertSpToDp(-11f), 0.001f)
        assertEquals(5f, converter.convertSpToDp(4f), 0.001f)
        assertEquals(32f, converter.convertSpToDp(24f), 0.001f)
        assertEquals(11f, converter.convertDpToSp(14f), 0.001f)
    }
}
