/*
 * Shows the lifts of one metro station in two tabs, one per track, with each tab listing that
 * track's itineraries in a single recycler view. onCreate first stores the station from the
 * launching intent in the view model. Only then does it build the toolbar, tab labels and list,
 * because all of them read from the provider. The elevatorsSelected flag records which tab is
 * active. Each tab click sets the flag, restyles both tabs through updateTabs and swaps the
 * recycler's adapter for the matching track.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.elevators

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding.ElevatorsBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import app.elevators.ui.ItineraryAdapter
import app.elevators.ui.StationElevatorsProvider
import app.elevators.ui.StationElevatorsViewModel
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.setupLinearRecyclerFallDown
import app.ui.UiStateProvider

class ElevatorsActivity : BaseActivity() {
    /**
     * Inflated in onCreate; every other method reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var binding: ElevatorsBinding

    private val viewModel: StationElevatorsViewModel by viewModel()

    /**
     * True means the first track's tab is shown and false means the second; the screen starts on
     * the first.
     */
    private var elevatorsSelected = true

    /**
     * Hands the base activity the view model, seen as a provider, as the screen's only
     * UiStateProvider.
     */
    override fun getViewModels(): List<UiStateProvider> = listOf(provider())

    private fun setupViews() {
        with(binding) {
            val titleResId = R.string.stop_detail_elevators_state
            setToolbar(includeToolbar.elevatorToolbar, getString(titleResId), true)
            this@ElevatorsActivity.setupLinearRecyclerFallDown(rvItinerary)
            // Styling the tabs from the flag before attaching the first track's adapter keeps the
            // highlighted tab and the listed track in step.
            updateTabs(elevatorsSelected)
            setFirstTrackAdapter()
            includeToolbar.customTabs.tvFirst.text = provider().getFirstTrackDestination()
            includeToolbar.customTabs.tvSecond.text = provider().getSecondTrackDestination()
        }
    }

    /**
     * Each switch builds a new ItineraryAdapter, so the list is filled again from the provider's
     * current itineraries.
     */
    private fun setFirstTrackAdapter() {
        binding.rvItinerary.adapter = ItineraryAdapter(provider().getFirstTrackItineraries())
    }

    private fun setSecondTrackAdapter() {
        binding.rvItinerary.adapter = ItineraryAdapter(provider().getSecondTrackItineraries())
    }

    private fun readDataFromIntent() {
        // The key must match the one createIntent writes; without it there is no station to show,
        // so the activity is finished.
        if (intent.hasExtra("arg_elevator")) {
            provider().setStation(
                intent.getSerializableFromIntent("arg_elevator") as MetroStationElevatorsStationBO)
        } else {
            finish()
        }
    }

    /**
     * Casts the injected view model to the provider interface on each call; setStation and every
     * read of tracks and itineraries go through it.
     */
    private fun provider() = viewModel as StationElevatorsProvider

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    /**
     * Each branch changes a tab only when it is in the opposite state, so calling it twice with
     * the same value does nothing the second time. Example: with selected false after true,
     * btnFirst goes from visible to invisible with regular text, and btnSecond goes from invisible
     * to visible, painted blue with bold reversed text. A card that is GONE is neither visible nor
     * invisible, so it is left as it is.
     */
    private fun updateTabs(selected: Boolean) {
        with(binding.includeToolbar.customTabs) {
            when (selected) {
                true -> {
                    if (btnFirst.isInvisible) {
                        btnFirst.isVisible = true
                        btnFirst.setCardBackgroundColor(
                            resources.getColor(
                                R.color.color_blue_come_and_go,
                                theme
                            )
                        )
                        tvFirst.setTextAppearance(R.style.BodyBoldText3Reversed)
                    }
                    if (btnSecond.isVisible) {
                        btnSecond.isInvisible = true
                        tvSecond.setTextAppearance(R.style.BodyRegularText3)
                    }
                }

                false -> {
                    if (btnFirst.isVisible) {
                        btnFirst.isInvisible = true
                        tvFirst.setTextAppearance(R.style.BodyRegularText3)
                    }
                    if (btnSecond.isInvisible) {
                        btnSecond.isVisible = true
                        btnSecond.setCardBackgroundColor(
                            resources.getColor(
                                R.color.color_blue_come_and_go,
                                theme
                            )
                        )
                        tvSecond.setTextAppearance(R.style.BodyBoldText3Reversed)
                    }
                }
            }
        }
    }

    /**
     * The clicks land on the tab labels, not on the cards. Each handler sets the flag first, so
     * that updateTabs and the adapter agree on the chosen track.
     */
    fun setupTabListeners() {
        with(binding.includeToolbar.customTabs) {
            tvFirst.setOnClickListener {
                elevatorsSelected = true
                updateTabs(elevatorsSelected)
                setFirstTrackAdapter()
                Log.d("ASCENSORES1", provider().getFirstTrackItineraries().toString())
            }
            tvSecond.setOnClickListener {
                elevatorsSelected = false
                updateTabs(elevatorsSelected)
                setSecondTrackAdapter()
                Log.d("ASCENSORES2", provider().getSecondTrackItineraries().toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ElevatorsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        readDataFromIntent()
        setupViews()
        setupTabListeners()
    }

    companion object IntentFactory {
        /**
         * The station goes in under arg_elevator, the key readDataFromIntent looks for.
         */
        fun createIntent(
            elementCode: String,
            elementName: String,
            activity: Activity,
            metroElevator: MetroStationElevatorsStationBO
        ): Intent {
            val intent = Intent(activity, ElevatorsActivity::class.java)
            intent.putExtra("arg_element_code", elementCode)
            intent.putExtra("arg_element_name", elementName)
            intent.putExtra("arg_elevator", metroElevator)
            return intent
        }
    }


}
