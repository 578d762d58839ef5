/*
 * Lists the steps of one leg, one row per step with its instruction text and icon, and a separator
 * under each row except the last.
 */
package app.tripplanner3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlannerOnlyWalkStepItemBinding
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO
import app.tripplanner.stepIcon
import app.tripplanner.stepInstruction

class StepsAdapter(private val steps: List<LegStepBO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StepViewHolder).bindStep(steps[position], position == steps.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StepViewHolder(PlannerOnlyWalkStepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class StepViewHolder(private val binding: PlannerOnlyWalkStepItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindStep(step: LegStepBO, isLast: Boolean) {
            binding.run {
                tvStepText.text = step.stepInstruction(root.context)
                ivStepIcon.setImageResource(step.stepIcon())
                // INVISIBLE rather than GONE keeps the space the separator takes on the last row.
                separatorView.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            }
        }

    }

}
