/*
 * Adds horizontal spacing between RecyclerView items, taken from a dimension resource, and leaves
 * none before the first item or after the last.
 */
package ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context, dimension: Int) : RecyclerView.ItemDecoration() {
    /**
     * getDimension returns pixels as a float, and toInt truncates any fraction.
     */
    private val spacingPx: Int =
        context.resources.getDimension(dimension).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = recyclerView.getChildAdapterPosition(view)
        val lastItem = state.itemCount - 1
        // With three items, position 0 gets only a right offset and position 2 only a left one.
        // Neighbours are therefore spacingPx * 2 apart.
        outRect.right = if (position < lastItem) {
            spacingPx
        } else {
            0
        }
        outRect.left = if (position > 0) {
            spacingPx
        } else {
            0
        }
    }
}
