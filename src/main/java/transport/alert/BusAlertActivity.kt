/*
 * Shows the map image for one bus service alert. Callers build the launch intent with
 * createIntent, which stores the BusAlert as an extra. onCreate inflates the layout, reads the
 * extra back, and only when it is present sets the toolbar and loads the map image whose address
 * ends with the alert's code.
 */
package transport.alert

import android.content.Intent
import android.os.Bundle
import app.image.loadImageWithPlaceholder
import app.transit.BusAlert
import app.ui.UiStateProvider
import app.ui.binding.TransportAlertMapBinding
import com.holabarcelona.R
import app.sharing.getSerializableExtraCompat
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class BusAlertActivity : BaseActivity() {

    private lateinit var binding: TransportAlertMapBinding

    /**
     * Set only by hasBusAlertExtra, so reading it before a successful read throws.
     */
    private lateinit var busAlert: BusAlert

    companion object IntentFactory {

        fun createIntent(activity: BaseActivity, busAlteration: BusAlert): Intent {
            val intent = Intent(activity, BusAlertActivity::class.java)
            // The key must match the one hasBusAlertExtra reads, or the screen finds no alert.
            intent.putExtra("arg_transport_info_bus_alteration", busAlteration)
            return intent
        }
    }

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportAlertMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // Without the extra, showAlertMap is skipped, which also keeps the unset busAlert from
        // being read; the screen is left with no toolbar title and no map.
        if (hasBusAlertExtra()) {
            showAlertMap()
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    private fun showAlertMap() {
        val toolbar = binding.toolbar.toolbar
        val title = getString(R.string.transport_info_alterations_service_incidents_title)
        setToolbar(toolbar, title, backButton = true)
        binding.ivMap.maximumScale = 10.0F
        // The address is the fixed base with alertCode appended directly and no separator added.
        binding.ivMap.loadImageWithPlaceholder(this, String.format(
            "%s%s",
            "https://maps.transit.example/alteracions/preview/maps/notice/code/",
            busAlert.alertCode
        ), false, null, null)
    }

    private fun hasBusAlertExtra(): Boolean {
        val serializable = getSerializableExtraCompat(intent, "arg_transport_info_bus_alteration", BusAlert::class.java)
        serializable?.let {
            busAlert = it
            return true
        }
        return false
    }
}
