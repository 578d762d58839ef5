/*
 * A ConstraintLayout that inflates the walk-icon binding into itself and, while it is being built,
 * sets square constraints for the walker item. After that, setTime writes a number into the
 * total-walk-time text.
 */
package app.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.CustomWalkIconViewBinding
import com.holabarcelona.R

class TimeRowLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is declared above init, so it is inflated before constrainWalkerItem reads it.
     */
    private val binding = CustomWalkIconViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        constrainWalkerItem()
    }

    fun setTime(time: Long) {
        binding.run {
            // Shows the raw Long through toString, with no unit or formatting.
            totalWalkTimeText.text = time.toString()
            totalWalkTimeText.contentDescription = ""
        }
    }

    private fun constrainWalkerItem() = with(binding.walkerLayout) {
        // The height is set before clone so the cloned set carries the zero height, since applyTo
        // writes the set's sizes back to the children.
        layoutParams.height = 0
        val constraints = ConstraintSet()
        constraints.clone(this@TimeRowLayout)
        constraints.connect(R.id.ll_tpr_item_walker, 4, 0,  4, 0)
        constraints.connect(R.id.ll_tpr_item_walker, 3, 0,  3, 0)
        constraints.connect(R.id.ll_tpr_item_walker, 6, 0,  6, 0)
        constraints.connect(R.id.ll_tpr_item_walker, 7, 0,  7, 0)
        // With a 1:1 ratio, the zero dimension follows the other, so the item stays square.
        constraints.setDimensionRatio(R.id.ll_tpr_item_walker, "1:1")
        constraints.applyTo(this@TimeRowLayout)
    }

}
