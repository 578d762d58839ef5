package app.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.sharing.startBounceAnimation
import app.ui.binding.FragmentRecommenderConfigStep2Binding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import scope.ext.getScope
import viewmodel.factory.createViewModelFactory

class TravelStep2Fragment : BaseScreenFragment() {

    private lateinit var binding: FragmentRecommenderConfigStep2Binding

    // The view model is created lazily from this fragment's store, using a factory bound to the fragment's scope
    private val viewModel: TravelSelector by run {
        val ownerProducer: () -> Fragment = { this }
        val scope = getScope()
        // getScope() runs when the fragment is constructed, because run executes during property
        // initialisation; only the view model itself waits for first access.
        createViewModelLazy(
            TravelViewModel::class,
            { ownerProducer().viewModelStore },
            { createViewModelFactory(ownerProducer(), TravelViewModel::class, null, null, null, scope) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecommenderConfigStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    /**
     * Only listeners are bound here. Option visuals change solely through clicks, not from a
     * travel type the view model already holds.
     */
    private fun bindClickListeners() {
        binding.rlStep2OptionFamiliar.setOnClickListener { onFamiliarClicked() }
        binding.rlStep2OptionCouple.setOnClickListener { onCoupleClicked() }
        binding.rlStep2OptionBusiness.setOnClickListener { onBusinessClicked() }
    }

    /**
     * Clicking the selected option clears the travel type to null; otherwise it becomes the type.
     * The other two options are always deselected, so at most one looks selected. The code strings
     * must match those compared in the sibling handlers.
     */
    private fun onFamiliarClicked() {
        if (viewModel.getTravelType() == "TRAVEL_TYPE_FAMILY") {
            deselectOption(binding.rlStep2OptionFamiliar, binding.tvStep2OptionFamiliar, binding.ivStep2OptionFamiliar)
            // deselectOption does not animate, so the bounce is started here; selectOption bounces
            // by itself.
            binding.rlStep2OptionFamiliar.startBounceAnimation()
            viewModel.setTravelType(null)
        } else {
            selectOption(binding.rlStep2OptionFamiliar, binding.tvStep2OptionFamiliar, binding.ivStep2OptionFamiliar)
            viewModel.setTravelType("TRAVEL_TYPE_FAMILY")
        }
        deselectOption(binding.rlStep2OptionCouple, binding.tvStep2OptionCouple, binding.ivStep2OptionCouple)
        deselectOption(binding.rlStep2OptionBusiness, binding.tvStep2OptionBusiness, binding.ivStep2OptionBusiness)
    }

    /**
     * Same toggle as the family option, with the couple code.
     */
    private fun onCoupleClicked() {
        if (viewModel.getTravelType() == "TRAVEL_TYPE_COUPLE") {
            deselectOption(binding.rlStep2OptionCouple, binding.tvStep2OptionCouple, binding.ivStep2OptionCouple)
            binding.rlStep2OptionCouple.startBounceAnimation()
            viewModel.setTravelType(null)
        } else {
            selectOption(binding.rlStep2OptionCouple, binding.tvStep2OptionCouple, binding.ivStep2OptionCouple)
            viewModel.setTravelType("TRAVEL_TYPE_COUPLE")
        }
        deselectOption(binding.rlStep2OptionFamiliar, binding.tvStep2OptionFamiliar, binding.ivStep2OptionFamiliar)
        deselectOption(binding.rlStep2OptionBusiness, binding.tvStep2OptionBusiness, binding.ivStep2OptionBusiness)
    }

    /**
     * Same toggle as the family option, with the business code.
     */
    private fun onBusinessClicked() {
        if (viewModel.getTravelType() == "TRAVEL_TYPE_BUSINESS") {
            deselectOption(binding.rlStep2OptionBusiness, binding.tvStep2OptionBusiness, binding.ivStep2OptionBusiness)
            binding.rlStep2OptionBusiness.startBounceAnimation()
            viewModel.setTravelType(null)
        } else {
            selectOption(binding.rlStep2OptionBusiness, binding.tvStep2OptionBusiness, binding.ivStep2OptionBusiness)
            viewModel.setTravelType("TRAVEL_TYPE_BUSINESS")
        }
        deselectOption(binding.rlStep2OptionFamiliar, binding.tvStep2OptionFamiliar, binding.ivStep2OptionFamiliar)
        deselectOption(binding.rlStep2OptionCouple, binding.tvStep2OptionCouple, binding.ivStep2OptionCouple)
    }

    /**
     * Applies the selected look and bounces. Callers pair it with deselecting the other options.
     */
    private fun selectOption(option: View, label: TextView, icon: ImageView) {
        option.setBackgroundResource(R.drawable.rectangle_full_white)
        label.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_come_and_go))
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.outline_done_24))
        icon.setBackgroundResource(R.drawable.circle_station_blue)
        option.startBounceAnimation()
    }

    /**
     * Restores the unselected look and clears the icon image. It never animates.
     */
    private fun deselectOption(option: View, label: TextView, icon: ImageView) {
        option.setBackgroundResource(R.drawable.rectangle_full_border)
        label.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        icon.setImageDrawable(null)
        icon.setBackgroundResource(R.drawable.circle_station_connection)
    }
}
