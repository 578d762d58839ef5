/*
 * Edits the trip planner's search filters: four transport switches that are stored inverted as a
 * banned-operator list, and a radio group that picks one optimization mode. Filter state comes
 * from the view model through LiveData and is pushed into the views. The listeners write each user
 * change straight back to the view model. Clicking any transport switch, the store-preferences
 * switch or a radio button also calls setDirectOnly(true). Both the toolbar close and the back
 * action go through applyAndFinish, which applies the filter and returns RESULT_OK only when the
 * view model reports isDirectOnly.
 */
package mobile.noresidents.tmb.cat.ui.planner.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.BannedOperatorsBO
import com.melnenex.domain.usecase.models.tripPlanner.OptimizationModeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlannerSearchFilterBO
import app.ui.binding.TripPlannerFilterBinding
import app.sharing.registerBackAction
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.custom.SwitchView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tripplanner.PlannerSearchContract
import tripplanner.PlannerSearchViewModel
import app.ui.UiStateProvider

class PlanerFilterActivity : BaseActivity() {

    /**
     * Callers start this screen with the returned intent. When the filter is applied, that same
     * intent comes back as the result data.
     */
    companion object IntentFactory {
        fun newIntent(activity: Activity) = Intent(activity, PlanerFilterActivity::class.java)
    }

    private val viewModel: PlannerSearchViewModel by viewModel()

    /**
     * This is the same instance as viewModel, seen through PlannerSearchContract, and every call
     * in this class goes through this view.
     */
    private val viewModel2: PlannerSearchContract
        get() = viewModel

    /**
     * The base activity receives the contract view as this screen's only UI state provider.
     */
    override fun getViewModels(): List<UiStateProvider?> = listOf(viewModel2)

    /**
     * No analytics are reported for this screen, so an empty value object is returned.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private lateinit var binding: TripPlannerFilterBinding


    private fun setupToolbar() {
        // Closing from the toolbar takes the same path as the back action, so both apply the
        // filter under the same condition.
        setToolbarWithAction(
            toolbar = binding.toolbarWhite.toolbar,
            title = getString(R.string.trip_planner_filter_header),
            backButton = true,
            elevation = BaseActivity.ToolbarElevation.ENABLED,
        ) {
            applyAndFinish()
        }
        setActionBarTitle(R.drawable.ic_close_white)
    }

    /**
     * A switch shows "allowed", which is the inverse of the stored banned list. Radio buttons set
     * here inside rgTransportRouteOptions also fire its checked-change listener, which writes the mode
     * back and updates the accessibility warning.
     */
    private fun bindFilterState(filterState: PlannerSearchFilterBO) {
        binding.switchMetro.isChecked = isOperatorAllowed(filterState, BannedOperatorsBO.METRO)
        binding.switchBus.isChecked = isOperatorAllowed(filterState, BannedOperatorsBO.BUS)
        binding.switchTren.isChecked = isOperatorAllowed(filterState, BannedOperatorsBO.RODALIES)
        binding.switchTram.isChecked = isOperatorAllowed(filterState, BannedOperatorsBO.TRAM)

        binding.rbBestRoute.isChecked = isOptimizationModeSelected(
            filterState,
            OptimizationModeBO.BEST_ROUTE
        )
        binding.rbLessChanges.isChecked = isOptimizationModeSelected(
            filterState,
            OptimizationModeBO.FEWER_TRANSFERS
        )
        binding.rbLessWalking.isChecked = isOptimizationModeSelected(
            filterState,
            OptimizationModeBO.WALKING_LESS
        )
        binding.rbHandicapped.isChecked = isOptimizationModeSelected(
            filterState,
            OptimizationModeBO.ACCESSIBLE_ROUTE
        )
    }

    /**
     * Returns true when the operator is absent from the banned list, so an empty list shows every
     * switch turned on.
     */
    private fun isOperatorAllowed(
        filterState: PlannerSearchFilterBO,
        operator: BannedOperatorsBO
    ): Boolean = !filterState.transportBannedOperators.contains(operator)

    /**
     * The mode is compared by equality, so at most one of the four buttons gets true.
     */
    private fun isOptimizationModeSelected(
        filterState: PlannerSearchFilterBO,
        mode: OptimizationModeBO
    ): Boolean = filterState.transportOptimizationMode == mode


    /**
     * The new checked value is ignored here, because applyAndFinish reads this switch directly
     * when the screen closes.
     */
    private fun onPrimarySwitchChanged(view: SwitchView, isChecked: Boolean) {
        viewModel2.setDirectOnly(true)
    }

    private fun onMetroSwitchChanged(view: SwitchView, isChecked: Boolean) {
        setOperatorBanned(isChecked, BannedOperatorsBO.METRO)
    }

    /**
     * isChecked is read after the click has toggled the button, so the spoken description matches
     * the new state.
     */
    private fun onBestRouteClicked(view: View) {
        viewModel2.setDirectOnly(true)
        updateRadioDescription(binding.rbBestRoute, binding.rbBestRoute.isChecked)
    }

    private fun onFewerTransfersClicked(view: View) {
        viewModel2.setDirectOnly(true)
        updateRadioDescription(binding.rbLessChanges, binding.rbLessChanges.isChecked)
    }

    private fun onLessWalkingClicked(view: View) {
        viewModel2.setDirectOnly(true)
        updateRadioDescription(binding.rbLessWalking, binding.rbLessWalking.isChecked)
    }

    private fun onAccessibleRouteClicked(view: View) {
        viewModel2.setDirectOnly(true)
        updateRadioDescription(binding.rbHandicapped, binding.rbHandicapped.isChecked)
    }

    private fun onMetroSwitchClicked(view: SwitchView) {
        viewModel2.setDirectOnly(true)
    }

    private fun onBusSwitchChanged(view: SwitchView, isChecked: Boolean) {
        setOperatorBanned(isChecked, BannedOperatorsBO.BUS)
    }

    private fun onBusSwitchClicked(view: SwitchView) {
        viewModel2.setDirectOnly(true)
    }

    private fun onRodaliesSwitchChanged(view: SwitchView, isChecked: Boolean) {
        setOperatorBanned(isChecked, BannedOperatorsBO.RODALIES)
    }

    private fun onRodaliesSwitchClicked(view: SwitchView) {
        viewModel2.setDirectOnly(true)
    }

    private fun onTramSwitchChanged(view: SwitchView, isChecked: Boolean) {
        setOperatorBanned(isChecked, BannedOperatorsBO.TRAM)
    }

    private fun onTramSwitchClicked(view: SwitchView) {
        viewModel2.setDirectOnly(true)
    }

    /**
     * Any id other than the four buttons, such as -1 when the group is cleared, changes nothing.
     */
    private fun onOptimizationModeChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_best_route -> updateOptimizationMode(OptimizationModeBO.BEST_ROUTE)
            R.id.rb_less_changes -> updateOptimizationMode(OptimizationModeBO.FEWER_TRANSFERS)
            R.id.rb_less_walking -> updateOptimizationMode(OptimizationModeBO.WALKING_LESS)
            R.id.rb_handicapped -> updateOptimizationMode(OptimizationModeBO.ACCESSIBLE_ROUTE)
        }
    }

    /**
     * This runs after observeViewModel, so whatever the view model publishes on the observed
     * LiveData is received.
     */
    private fun loadFilters() {
        viewModel2.publishFilters()
    }

    /**
     * For example, choosing WALKING_LESS stores it and hides the warning, while choosing
     * ACCESSIBLE_ROUTE stores it and shows the warning.
     */
    private fun updateOptimizationMode(mode: OptimizationModeBO) {
        viewModel2.setOptimizationMode(mode)
        binding.llAccesibilityWarning.isVisible = mode == OptimizationModeBO.ACCESSIBLE_ROUTE
    }

    /**
     * The switch value means allowed, so it is negated: turning metro on sends
     * setBannedOperator(false, METRO), and turning it off sends true.
     */
    private fun setOperatorBanned(enabled: Boolean, operator: BannedOperatorsBO) {
        viewModel2.setBannedOperator(!enabled, operator)
    }

    private fun applyAndFinish() {
        // When isDirectOnly is false, the screen closes without applying the filter and without
        // setting a result, so the caller gets the default result.
        if (viewModel2.isDirectOnly()) {
            // The store-preferences switch decides the flag passed to applyFilter.
            viewModel2.applyFilter(binding.switchStorePrefs.isChecked)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Only the accessibility description changes here, and the checked state is left as it is.
     */
    private fun updateRadioDescription(button: RadioButton, isChecked: Boolean) {
        button.contentDescription = getString(
            if (isChecked) {
                R.string.general_radiobutton_selected
            } else {
                R.string.general_radiobutton_unselected
            }
        )
    }

    /**
     * Each transport switch gets two listeners: the checked-change one updates the banned list,
     * and the click one calls setDirectOnly(true).
     */
    fun bindListeners() {
        binding.switchStorePrefs.setClickListener { view ->
            onPrimarySwitchChanged(view, view.isChecked)
        }
        binding.switchMetro.setOnCheckedChangeListener { view, isChecked ->
            onMetroSwitchChanged(view, isChecked)
        }
        binding.switchMetro.setClickListener { view ->
            onMetroSwitchClicked(view)
        }
        binding.switchBus.setOnCheckedChangeListener { view, isChecked ->
            onBusSwitchChanged(view, isChecked)
        }
        binding.switchBus.setClickListener { view ->
            onBusSwitchClicked(view)
        }
        binding.switchTren.setOnCheckedChangeListener { view, isChecked ->
            onRodaliesSwitchChanged(view, isChecked)
        }
        binding.switchTren.setClickListener { view ->
            onRodaliesSwitchClicked(view)
        }
        binding.switchTram.setOnCheckedChangeListener { view, isChecked ->
            onTramSwitchChanged(view, isChecked)
        }
        binding.switchTram.setClickListener { view ->
            onTramSwitchClicked(view)
        }
        binding.rgTransportRouteOptions.setOnCheckedChangeListener { group, checkedId ->
            onOptimizationModeChanged(group, checkedId)
        }
        binding.rbBestRoute.setOnClickListener { view ->
            onBestRouteClicked(view)
        }
        binding.rbLessChanges.setOnClickListener { view ->
            onFewerTransfersClicked(view)
        }
        binding.rbLessWalking.setOnClickListener { view ->
            onLessWalkingClicked(view)
        }
        binding.rbHandicapped.setOnClickListener { view ->
            onAccessibleRouteClicked(view)
        }
    }

    fun observeViewModel() {
        // Each emission rebinds every switch and radio button from the whole filter state.
        viewModel2.getFilterLiveData().observe(this) { filterState ->
            bindFilterState(filterState)
        }
        // A null value leaves the store-preferences switch unchanged.
        viewModel2.getHasSuggestionsLiveData().observe(this) { hasSuggestions ->
            if (hasSuggestions != null) {
                binding.switchStorePrefs.isChecked = hasSuggestions
            }
        }
    }

    /**
     * The binding must be inflated before anything else here touches it, because it is lateinit.
     * Listeners are attached before the observers, so filter state bound from LiveData also passes
     * through them. loadFilters runs last, once both are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TripPlannerFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerBackAction { applyAndFinish() }
        bindListeners()
        observeViewModel()
        setupToolbar()
        loadFilters()
    }
}
