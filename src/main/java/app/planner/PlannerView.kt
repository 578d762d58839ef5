package app.planner

import androidx.lifecycle.LiveData

import app.ui.UiStateProvider

import itinerary.ItineraryModel

import java.util.Calendar

import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.TransportFilterVO

import tripplanner2.TimeType

/**
 * Day operations take a zero-based position into the planner's days.
 */
interface PlannerView : UiStateProvider {

    // Data Access
    fun getCurrentPlace(): ItineraryModel?
    fun getItinerary(): LiveData<PlanItinararyVO>
    fun getSelectedDate(): LiveData<Calendar>
    fun getSaveState(): LiveData<Boolean>
    fun getTransportFilter(): LiveData<TransportFilterVO>
    fun getTransportOptions(): LiveData<List<TransportFilterVO>>
    /**
     * Plain values, read at call time rather than observed.
     */
    fun getDayCount(): Int
    fun getSelectedPosition(): Int
    fun isItineraryEmpty(): Boolean
    fun hasTransport(): Boolean
    fun isEditable(): Boolean
    /**
     * Checks position against the current selection.
     */
    fun isDaySelected(position: Int): Boolean
    fun getItineraryName(): String
    fun getPlannerTitle(): String

    // Actions
    fun updatePlace(placeSubscription: ItineraryModel, isMyLocation: Boolean)
    /**
     * isMyLocation marks the user's own location rather than a chosen place.
     */
    fun addPlace(placeSubscription: ItineraryModel, isMyLocation: Boolean)
    fun selectDay(position: Int)
    fun removeDay(position: Int)
    fun moveMapTo(latitude: Double, longitude: Double)
    fun resetPlanner()
    fun clearSelection()
    fun setEditMode(editable: Boolean)
    fun applyTransportFilter(filter: TransportFilterVO)
    fun setStartDate(date: Calendar)
    fun setMapVisible(visible: Boolean)
    fun onPlaceSelected(type: TimeType)
    fun refreshItinerary()
}
