/*
 * Shows four interest options and lets the user toggle each one on or off, with the selection
 * stored in a view model. Each option's click listener goes to its own handler, which passes a
 * fixed interest key and that option's four views to toggleOption. toggleOption asks the view
 * model whether the key is already held, applies the opposite style and then adds or removes the
 * key. On screen, the style only changes on a tap.
 */
package app.duration

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.sharing.startBounceAnimation
import app.ui.binding.RecommenderConfigStep4Binding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterestSelectionFragment : BaseScreenFragment() {

    private lateinit var binding: RecommenderConfigStep4Binding
    /**
     * Typed as the TravelSelector interface but resolved by Koin as TravelViewModel; this screen
     * only calls hasInterest, addInterest and removeInterest on it.
     */
    private val viewModel : TravelSelector by viewModel<TravelViewModel>()

    /**
     * Returns empty analytics, so this screen reports no screen name of its own.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = RecommenderConfigStep4Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this method, so the listeners can
        // reach it here.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            explorerOption.setOnClickListener { onExplorerClick(it) }
            placesOption.setOnClickListener { onPlacesClick(it) }
            bcnOption.setOnClickListener { onBarcelonaClick(it) }
            bcnCatOption.setOnClickListener { onBarcelonaCatClick(it) }
        }
    }

    /**
     * The key is what the view model stores; the views passed are the ones restyled for this
     * option only.
     */
    private fun onExplorerClick(view: View) = toggleOption(
        interest = "INTEREST_EXPLORER",
        view = binding.explorerOption,
        textView = binding.explorerText,
        logo = binding.explorerLogo,
        checkIcon = binding.explorerCheckIcon,
    )

    private fun onPlacesClick(view: View) = toggleOption(
        interest = "INTEREST_PLACES",
        view = binding.placesOption,
        textView = binding.placesText,
        logo = binding.placesLogo,
        checkIcon = binding.placesCheckIcon,
    )

    private fun onBarcelonaClick(view: View) = toggleOption(
        interest = "INTEREST_BARCELONA",
        view = binding.bcnOption,
        textView = binding.bcnText,
        logo = binding.bcnLogo,
        checkIcon = binding.bcnCheckIcon,
    )

    private fun onBarcelonaCatClick(view: View) = toggleOption(
        interest = "INTEREST_BARCELONA_CAT",
        view = binding.bcnCatOption,
        textView = binding.bcnCatText,
        logo = binding.bcnCatLogo,
        checkIcon = binding.bcnCatCheckIcon,
    )

    /**
     * A selected option has a white background, blue text, a blue-tinted logo and a visible check
     * icon.
     */
    private fun applySelectedStyle(
        view: View, textView: TextView, logo: ImageView,
        checkIcon: ImageView
    ) {
        view.setBackgroundResource(R.drawable.rectangle_full_white)                     // Fondo blanco
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_come_and_go))  // Texto azul
        // The tint list colours the whole logo drawable with one colour in every state.
        logo.imageTintList = android.content.res.ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.color_blue_come_and_go)
        )  // Logo azul
        checkIcon.visibility = View.VISIBLE                                             // Mostrar check
        // The bounce runs on both select and deselect, so every tap gets the same feedback.
        view.startBounceAnimation()
    }

    /**
     * This is the reverse of applySelectedStyle: a bordered background, white text and logo, and a
     * hidden check icon.
     */
    private fun applyUnselectedStyle(
        view: View, textView: TextView, logo: ImageView,
        checkIcon: ImageView
    ) {
        view.setBackgroundResource(R.drawable.rectangle_full_border)                    // Fondo transparente
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) // Texto blanco
        logo.imageTintList = android.content.res.ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.white)
        )  // Logo blanco
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        checkIcon.visibility = View.GONE                                                // Ocultar check
        view.startBounceAnimation()
    }

    /**
     * The direction comes from the view model's state before the tap. For example, if
     * "INTEREST_PLACES" is absent, the first tap styles the option as selected and adds the key. A
     * second tap finds it, restyles the option as unselected and removes it.
     */
    private fun toggleOption(interest: String, view: View, textView: TextView, logo: ImageView, checkIcon: ImageView) {
        // A repeated key is not added twice, because a held key always takes the removal branch.
        val isSelected = viewModel.hasInterest(interest)
        if (isSelected) {
            // Deseleccionar
            applyUnselectedStyle(view, textView, logo, checkIcon)
            viewModel.removeInterest(interest)
        } else {
            // Seleccionar
            applySelectedStyle(view, textView, logo, checkIcon)
            viewModel.addInterest(interest)
        }
    }
}
