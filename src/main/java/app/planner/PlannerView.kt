package app.planner

import androidx.lifecycle.LiveData

import app.ui.UiStateProvider

import itinerary.ItineraryModel

import java.util.Calendar

import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.TransportFilterVO

import tripplanner2.TimeType

/**
 * Time operations take a number of minutes to move the selected time by.
 */
interface PlannerView : UiStateProvider {

    // Data Access
    fun getDestination(): ItineraryModel?
    fun getItinerary(): LiveData<PlanItinararyVO>
    fun getSelectedDate(): LiveData<Calendar>
    fun getNoResults(): LiveData<Boolean>
    fun getTransportFilter(): LiveData<TransportFilterVO>
    fun getTransportOptions(): LiveData<List<TransportFilterVO>>
    /**
     * Plain values, read at call time rather than observed.
     */
    fun getTimeTypeTitleRes(): Int
    fun getActiveFilterCount(): Int
    fun isDestinationCurrent(): Boolean
    fun hasNoOrigin(): Boolean
    fun isOriginCurrent(): Boolean
    /**
     * Checks minutes against the selected time.
     */
    fun canDecreaseTime(minutes: Int): Boolean
    fun getOriginName(): String
    fun getDestinationName(): String

    // Actions
    fun setDestination(placeSubscription: ItineraryModel, isMyLocation: Boolean)
    /**
     * isMyLocation marks the user's own location rather than a chosen place.
     */
    fun setOrigin(placeSubscription: ItineraryModel, isMyLocation: Boolean)
    fun decreaseTime(minutes: Int)
    fun increaseTime(minutes: Int)
    fun setOriginFromLocation(latitude: Double, longitude: Double)
    fun swapOriginDestination()
    fun refreshRoutes()
    fun setUseNow(useNow: Boolean)
    fun applyTransportFilter(filter: TransportFilterVO)
    fun setStartDate(date: Calendar)
    fun setAccessible(accessible: Boolean)
    fun setTimeType(timeMode: TimeType)
    fun refreshItinerary()
}
