/*
 * Shows the entrances of a metro station as markers on a map and as a list, and keeps the two in
 * step. onCreate only sets the toolbar and asks the map fragment to prepare its map. Everything
 * else starts in onMapReady, which wires marker clicks and then reads the grouped entrances from
 * the intent, draws them and builds the list. Clicking a marker selects its row in the list and
 * scrolls to it, while clicking a row scrolls to the top. Both paths enlarge the chosen marker
 * through highlightEntrance, which remembers the last choice in selectedEntrance.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.entrances

import brimelia.BrimeLiaAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.binding.MetroEntrancesBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import extras.getSerializableFromIntent
import app.location.drawMetroEntrances
import app.transport5.groupMetroEntrances
import app.transport5.screenPosition
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.BrimeLiaGroupedByAccessVO
import app.sharing.setupLinearRecyclerFallDown
import app.ui.UiStateProvider

class MetroStationEntrancesActivity : BaseActivity(),
    BaseMapFragment.MapReadyListener {
    private lateinit var binding: MetroEntrancesBinding

    /**
     * Null until attachMapFragment looks it up by its layout id.
     */
    private var mapFragment: BaseMapFragment? = null
    /**
     * Set in setupEntrancesList, which runs after the marker listener is registered; the listener
     * reads it only when a marker is clicked.
     */
    private lateinit var adapter: BrimeLiaAdapter

    /**
     * The one entrance whose marker shows the big icon; it stays null until the first selection.
     */
    private var selectedEntrance: BrimeLiaGroupedByAccessVO? = null
    /**
     * Empty until readEntrancesFromIntent fills it; the map drawing and the list both read this
     * same grouped list.
     */
    private var entrances = listOf<BrimeLiaGroupedByAccessVO>()

    private fun setupToolbar() {
        val title = getString(R.string.transport_info_metro_station_entrances)
        setToolbar(binding.toolbar.toolbar, title, true)
        val headerTitle = getString(R.string.transport_info_metro_station_entrances).uppercase()
        binding.entrancesHeaderTitle.text = headerTitle
    }

    private fun attachMapFragment() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.metro_entrances_map) as BaseMapFragment
        mapFragment?.prepareMap(this)
    }

    fun afterViewsSetup() {

    }

    fun afterMapSetup() {

    }

    /**
     * All data loading waits for the map. If it arrives null (no map on this device), the list is
     * still shown, with no markers.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            mapFragment?.setMarkerClickListener(object : BaseMapFragment.MarkerClickListener {
                override fun onClick(marker: Marker): Boolean {
                    // The marker's tag is taken as the entrance code string. selectEntrance
                    // returns the matching row's value or null, and on null nothing is highlighted
                    // or scrolled.
                    marker.tag?.let { code ->
                        adapter.selectEntrance(code as String)?.let { vo ->
                            highlightEntrance(vo)

                            // Scroll to selected entrance
                            vo.screenPosition()?.let { (x, y) ->
                                binding.scrollView.smoothScrollTo(x, y)
                            }
                        }
                    }

                    return false
                }

            })
        }
        // This runs from onMapReady so that drawEntrances has a map to draw on, if there is one.
        readEntrancesFromIntent()
    }

    private fun readEntrancesFromIntent() {
        intent.getSerializableFromIntent("station_access")?.let {
            // The raw accesses are grouped into one value per access before drawing. createIntent
            // always stores them as an ArrayList, which is why this cast holds.
            entrances = (it as ArrayList<BrimeLiaBO>).groupMetroEntrances()
            drawEntrances()
            setupEntrancesList()
        } ?: finish()
    }

    private fun setupEntrancesList() {
        setupLinearRecyclerFallDown(binding.entrancesList)
        adapter = BrimeLiaAdapter(this, entrances, { vo ->
            highlightEntrance(vo)

            // Scroll to top
            binding.scrollView.smoothScrollTo(0, 0)
        })
        binding.entrancesList.adapter = adapter
    }

    private fun drawEntrances() {
        // With no map available, nothing is drawn and only the list appears.
        mapFragment?.googleMap?.let { googleMap ->
            googleMap.drawMetroEntrances(entrances, this)
        }
    }

    private fun highlightEntrance(entrance: BrimeLiaGroupedByAccessVO) {

        // Restores the previous marker to its normal icon before enlarging the new one, so at most
        // one big marker shows. Picking the same entrance twice resets it and then enlarges it
        // again, so it stays big.
        selectedEntrance?.marker?.setIcon(selectedEntrance?.normalBitmap)
        selectedEntrance = entrance
        entrance.marker?.setIcon(entrance.bigBitmap)
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    companion object IntentFactory {
        fun createIntent(
            elementCode: String,
            elementName: String,
            activity: Activity,
            metroEntrances: List<BrimeLiaBO>
        ): Intent {
            val intent = Intent(activity, MetroStationEntrancesActivity::class.java)
            intent.putExtra("arg_element_code", elementCode)
            intent.putExtra("arg_element_name", elementName)
            // Copied into an ArrayList so the extra is Serializable and matches the cast in
            // readEntrancesFromIntent.
            intent.putExtra("station_access", ArrayList<BrimeLiaBO>(metroEntrances))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MetroEntrancesBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupToolbar()
        attachMapFragment()
        afterViewsSetup()
        afterMapSetup()
    }

}
