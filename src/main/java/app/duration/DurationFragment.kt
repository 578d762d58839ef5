/*
 * Shows three duration options (one day, five days, more than five days) as a single-choice toggle
 * group and stores the choice as a string constant in a view model obtained through Koin. Each
 * click handler compares the stored duration with its own constant: a match clears the option and
 * stores null, otherwise it highlights the option and stores the constant. Both branches then
 * reset the other two options to the unselected look, so at most one option appears selected after
 * any click. selectOption and deselectOption hold all the styling, swapping background, text color
 * and check icon.
 */
package app.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sharing.startBounceAnimation
import app.ui.binding.RecommenderConfigStep3FragmentBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

class DurationFragment : BaseScreenFragment() {

    /**
     * Koin creates a TravelViewModel on first access and exposes it only through the
     * TravelSelector type, so this screen sees only getDuration and setDuration.
     */
    private val viewModel: TravelSelector by viewModel<TravelViewModel>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecommenderConfigStep3FragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecommenderConfigStep3FragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because they read binding, which exists only after
        // onCreateView.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.rlStep3Option1Day.setOnClickListener {
            handleOneDayClick(it)
        }

        binding.rlStep3Option5Days.setOnClickListener {
            handleFiveDaysClick(it)
        }

        binding.rlStep3OptionMore5Days.setOnClickListener {
            handleMoreThanFiveDaysClick(it)
        }
    }

    /**
     * With no duration stored, a tap selects one day and stores its constant; a second tap finds a
     * match, clears it and stores null.
     */
    private fun handleOneDayClick(view: View) {
        if ("DURATION_TYPE_1_DAY" == viewModel.getDuration()) {
            deselectOption(
                binding.rlStep3Option1Day,
                binding.tvStep3Option1Day,
                binding.ivStep3Option1Day
            )
            // The bounce is started here because deselectOption does not animate, while
            // selectOption already does.
            binding.rlStep3Option1Day.startBounceAnimation()
            viewModel.setDuration(null)
        } else {
            selectOption(
                binding.rlStep3Option1Day,
                binding.tvStep3Option1Day,
                binding.ivStep3Option1Day
            )
            viewModel.setDuration("DURATION_TYPE_1_DAY")
        }
        // These two resets run in both branches, so switching from five days to one day also
        // clears the five-day highlight.
        deselectOption(
            binding.rlStep3Option5Days,
            binding.tvStep3Option5Days,
            binding.ivStep3Option5Days
        )
        deselectOption(
            binding.rlStep3OptionMore5Days,
            binding.tvStep3OptionMore5Days,
            binding.ivStep3OptionMore5Days
        )
    }

    private fun handleFiveDaysClick(view: View) {
        // This literal must equal the one stored below; otherwise a second tap would select the
        // option again instead of clearing it.
        if ("DURATION_TYPE_5_DAY" == viewModel.getDuration()) {
            deselectOption(
                binding.rlStep3Option5Days,
                binding.tvStep3Option5Days,
                binding.ivStep3Option5Days
            )
            binding.rlStep3Option5Days.startBounceAnimation()
            viewModel.setDuration(null)
        } else {
            selectOption(
                binding.rlStep3Option5Days,
                binding.tvStep3Option5Days,
                binding.ivStep3Option5Days
            )
            viewModel.setDuration("DURATION_TYPE_5_DAY")
        }
        deselectOption(
            binding.rlStep3Option1Day,
            binding.tvStep3Option1Day,
            binding.ivStep3Option1Day
        )
        deselectOption(
            binding.rlStep3OptionMore5Days,
            binding.tvStep3OptionMore5Days,
            binding.ivStep3OptionMore5Days
        )
    }

    private fun handleMoreThanFiveDaysClick(view: View) {
        // Same toggle pattern as the other handlers, keyed on the more-than-five-days constant.
        if ("DURATION_TYPE_MORE_THAN_5_DAY" == viewModel.getDuration()) {
            deselectOption(
                binding.rlStep3OptionMore5Days,
                binding.tvStep3OptionMore5Days,
                binding.ivStep3OptionMore5Days
            )
            binding.rlStep3OptionMore5Days.startBounceAnimation()
            viewModel.setDuration(null)
        } else {
            selectOption(
                binding.rlStep3OptionMore5Days,
                binding.tvStep3OptionMore5Days,
                binding.ivStep3OptionMore5Days
            )
            viewModel.setDuration("DURATION_TYPE_MORE_THAN_5_DAY")
        }
        deselectOption(
            binding.rlStep3Option1Day,
            binding.tvStep3Option1Day,
            binding.ivStep3Option1Day
        )
        deselectOption(
            binding.rlStep3Option5Days,
            binding.tvStep3Option5Days,
            binding.ivStep3Option5Days
        )
    }

    /**
     * Marks an option as chosen: filled white background, blue text and a check icon on a blue
     * circle. requireContext throws IllegalStateException if the fragment is not attached.
     */
    private fun selectOption(view: View, textView: TextView, imageView: ImageView) {
        view.setBackgroundResource(R.drawable.rectangle_full_white)
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_blue_come_and_go
            )
        )
        imageView.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.outline_done_24)
        )
        imageView.setBackgroundResource(R.drawable.circle_station_blue)

        view.startBounceAnimation()
    }

    /**
     * Reverses selectOption without any animation: bordered background, white text, and the icon
     * image removed so only the circle background shows.
     */
    private fun deselectOption(view: View, textView: TextView, imageView: ImageView) {
        view.setBackgroundResource(R.drawable.rectangle_full_border)
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        imageView.setImageDrawable(null)
        imageView.setBackgroundResource(R.drawable.circle_station_connection)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
