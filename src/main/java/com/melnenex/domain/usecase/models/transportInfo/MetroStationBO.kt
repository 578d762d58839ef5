/*
 * Serializable model of a metro station on a line, which also acts as a DetailSubscription. Its
 * favourite state lives only in the private subscriptionBO, which setFavorite fills and
 * removeSubscription clears. Colours, alerts, entrances and transfers are mutable and start empty
 * or null.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

import app.transit.MetroAlert
import app.transit.TransitLine

import subscription.DetailSubscription

import java.io.Serializable

@Keep
data class MetroStationBO(
    val code: Int?,
    var name: String?,
    val order: Int?,
    val location: LocationBO?,
    val groupCode: Int?,
    val lineCode: Int?,
    val lineName: String?,
    val adapted: String?,
) : Serializable, DetailSubscription {

    companion object {
        // Sorts the stations by their order on the line, descending when desc is set.
        fun sortByOrder(arrayList: ArrayList<MetroStationBO>, desc: Boolean) {
            if (desc) {
                // compareValues ranks null below any number, so with orders 3, null, 1 a
                // descending sort gives 3, 1, null and an ascending sort puts null first.
                if (arrayList.size > 1) arrayList.sortWith { lhs, rhs -> compareValues(rhs.order, lhs.order) }
            } else {
                if (arrayList.size > 1) arrayList.sortWith { lhs, rhs -> compareValues(lhs.order, rhs.order) }
            }
        }
    }

    var textColor: Int? = null
    var color: Int? = null
    var alerts: List<MetroAlert> = emptyList()
    var alertsLanguage: String = ""

    private var subscriptionBO: SubscriptionBO? = null
    override fun getSubscription(): SubscriptionBO? = subscriptionBO

    var entrances: List<BrimeLiaBO>? = null
    var transfers: List<MetroTransferBO>? = null
    fun hasAlerts() = alerts.isNotEmpty()
    /**
     * True only when transfers is non-null, non-empty and TransitLine.hasNonBusLine accepts it;
     * "== true" turns the null case into false.
     */
    fun hasMetroTransfers() = transfers?.let { it.isNotEmpty() && TransitLine.hasNonBusLine(it) } == true
    fun hasTransfers() = transfers?.isNotEmpty() == true
    val isAdapted get() = adapted?.let { BrimeLiaAdaptedTypesBO.fromIdentifier(it).isAdapted } ?: false

    override fun isFavorite(): Boolean = subscriptionBO != null
    override fun setFavorite(subscription: SubscriptionBO) {
        subscriptionBO = subscription
    }
    override fun removeSubscription() {
        subscriptionBO = null
    }
    /**
     * A null code becomes the string "null" here.
     */
    override fun getSubscriptionCode(): String = code.toString()
    override fun getSubscriptionType(): SubscriptionTypeBO = SubscriptionTypeBO.METRO_STATION

    override fun getSubscriptionName(): String = name ?: ""
    fun getDescription(): String = name ?: ""
    /**
     * Returns 0 when the station is not a favourite.
     */
    override fun getSubscriptionId(): Int = subscriptionBO?.id ?: 0

}
