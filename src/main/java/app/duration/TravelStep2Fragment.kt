/*
 * Lets the user pick at most one of three travel types and writes the choice into the
 * TravelSelector. Each option's click handler compares the stored type with its own key to decide
 * what to do: a second tap on the stored option clears the type, and any other tap stores that
 * option's key. In either case the other two options are restyled as unselected. selectOption and
 * deselectOption change only the option's background, label colour and check icon, and the views
 * change only through these handlers.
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
import app.ui.binding.FragmentRecommenderConfigStep2Binding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelStep2Fragment : BaseScreenFragment() {

    private lateinit var binding: FragmentRecommenderConfigStep2Binding

    /**
     * Typed as the TravelSelector interface although Koin builds a TravelViewModel, so the
     * fragment uses only the interface methods.
     */
    private val viewModel: TravelSelector by viewModel<TravelViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecommenderConfigStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after the view exists, because they use the binding assigned
        // in onCreateView.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.familiarOption.setOnClickListener { onFamiliarClicked() }
        binding.coupleOption.setOnClickListener { onCoupleClicked() }
        binding.businessOption.setOnClickListener { onBusinessClicked() }
    }

    private fun onFamiliarClicked() {
        // Example: with family already stored, a tap deselects it and clears the type to null;
        // with couple or nothing stored, family becomes selected and stored.
        if (viewModel.getTravelType() == "TRAVEL_TYPE_FAMILY") {
            deselectOption(binding.familiarOption, binding.familiarLabel, binding.familiarIcon)
            // selectOption plays the bounce itself, so the deselect branch plays it here to give
            // the same feedback.
            binding.familiarOption.startBounceAnimation()
            viewModel.setTravelType(null)
        } else {
            selectOption(binding.familiarOption, binding.familiarLabel, binding.familiarIcon)
            viewModel.setTravelType("TRAVEL_TYPE_FAMILY")
        }
        // Runs in both branches, which leaves at most one option styled as selected.
        deselectOption(binding.coupleOption, binding.coupleLabel, binding.coupleIcon)
        deselectOption(binding.businessOption, binding.businessLabel, binding.businessIcon)
    }

    private fun onCoupleClicked() {
        if (viewModel.getTravelType() == "TRAVEL_TYPE_COUPLE") {
            deselectOption(binding.coupleOption, binding.coupleLabel, binding.coupleIcon)
            binding.coupleOption.startBounceAnimation()
            viewModel.setTravelType(null)
        } else {
            selectOption(binding.coupleOption, binding.coupleLabel, binding.coupleIcon)
            viewModel.setTravelType("TRAVEL_TYPE_COUPLE")
        }
        deselectOption(binding.familiarOption, binding.familiarLabel, binding.familiarIcon)
        deselectOption(binding.businessOption, binding.businessLabel, binding.businessIcon)
    }

    private fun onBusinessClicked() {
        if (viewModel.getTravelType() == "TRAVEL_TYPE_BUSINESS") {
            deselectOption(binding.businessOption, binding.businessLabel, binding.businessIcon)
            binding.businessOption.startBounceAnimation()
            viewModel.setTravelType(null)
        } else {
            selectOption(binding.businessOption, binding.businessLabel, binding.businessIcon)
            viewModel.setTravelType("TRAVEL_TYPE_BUSINESS")
        }
        deselectOption(binding.familiarOption, binding.familiarLabel, binding.familiarIcon)
        deselectOption(binding.coupleOption, binding.coupleLabel, binding.coupleIcon)
    }

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    private fun selectOption(option: View, label: TextView, icon: ImageView) {
        option.setBackgroundResource(R.drawable.rectangle_full_white)
        label.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_come_and_go))
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.outline_done_24))
        icon.setBackgroundResource(R.drawable.circle_station_blue)
        option.startBounceAnimation()
    }

    private fun deselectOption(option: View, label: TextView, icon: ImageView) {
        option.setBackgroundResource(R.drawable.rectangle_full_border)
        label.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Removing the drawable hides the check mark, while the circle background stays.
        icon.setImageDrawable(null)
        icon.setBackgroundResource(R.drawable.circle_station_connection)
    }
}
