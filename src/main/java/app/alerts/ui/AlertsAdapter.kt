/*
 * Shows transport alerts as a list of groups, each with a type header and a nested list of that
 * group's alerts. The adapter takes either metro or bus groups. When both lists are given, the
 * metro list wins for both the count and the binding, and the bus list is used only when the metro
 * one is null or empty. Each row's view holder builds a fresh inner adapter on every bind and
 * passes down the locale. For bus groups it also passes the map-click callback.
 */
package app.alerts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transit.BusAlert
import app.ui.binding.AlterationGroupItemBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.models.transportInfo.AlertTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.BusAlertVO
import mobile.noresidents.tmb.cat.models.transportInfo.MetroAlertVO

class AlertsAdapter(
    private val locale: String,
    private val metroAlerts: List<MetroAlertVO>?,
    private val busAlerts: List<BusAlertVO>?,
    private val onClickAlertMap: (BusAlert) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AlterationGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlertsViewHolder(binding)
    }

    /**
     * A non-null but empty metro list gives 0 here, so the bus list is not shown in that case.
     */
    override fun getItemCount(): Int = when {
        metroAlerts != null -> metroAlerts.size
        busAlerts != null -> busAlerts.size
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!metroAlerts.isNullOrEmpty()) {
            (holder as AlertsViewHolder).bindMetroAlert(metroAlerts[position])
        } else if (!busAlerts.isNullOrEmpty()) {
            (holder as AlertsViewHolder).bindBusAlert(busAlerts[position])
        }
    }

    /**
     * Maps a group type to its header string. METRO and BUS share the same traffic header, while
     * the station and stop types each get their own.
     */
    private fun headerText(context: Context, vo: AlertTypeVO): String = when (vo) {
        AlertTypeVO.METRO -> context.getString(R.string.transport_info_alterations_header_traffic)
        AlertTypeVO.METRO_STATION -> context.getString(R.string.transport_info_alterations_header_metro_stop)
        AlertTypeVO.BUS -> context.getString(R.string.transport_info_alterations_header_traffic)
        AlertTypeVO.BUS_STOP -> context.getString(R.string.transport_info_alterations_header_bus_stop)
    }

    inner class AlertsViewHolder(
        private val itemBinding: AlterationGroupItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindBusAlert(busAlert: BusAlertVO) {
            itemBinding.tvType.text = headerText(itemBinding.root.context, busAlert.type)
            val busAlertAdapter = BusAlertAdapter(locale, busAlert.busAlerts, onClickAlertMap)
            itemBinding.rvAlert.adapter = busAlertAdapter
        }

        fun bindMetroAlert(metroAlert: MetroAlertVO) {
            itemBinding.tvType.text = headerText(itemBinding.root.context, metroAlert.type)
            val metroAlertAdapter = MetroAlertAdapter(locale, metroAlert.metroAlerts)
            itemBinding.rvAlert.adapter = metroAlertAdapter
        }
    }
}
