/*
 * Uses a LinearLayoutManager for RecyclerView that turns off predictive item animations.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerWrapper : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false skips RecyclerView's pre-layout pass for appearing and disappearing items.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
