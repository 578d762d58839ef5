/*
 * Limits a Material date picker to days that match the service date of at least one entry in the
 * list passed to the constructor. Nothing is written to or read from the Parcel, so an instance
 * rebuilt from a Parcel has an empty list and rejects every day.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable
import app.util2.isSameDay
import com.google.android.material.datepicker.CalendarConstraints
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import java.util.ArrayList

class AvailableDates : CalendarConstraints.DateValidator {
    private var dates: List<BookingsAvailableBO> = ArrayList()

    constructor() : super()

    constructor(dates : List<BookingsAvailableBO>) : super() {
        this.dates = dates
    }

    constructor(parcel: Parcel) : this()

    // A day can be picked only if a booking is available on it
    override fun isValid(date: Long): Boolean {
        // Scans the list in order and stops at the first entry on the same day; an entry with a
        // null serviceDate that is reached throws a NullPointerException.
        return dates.firstOrNull {
            it.serviceDate!!.isSameDay(date)
        } != null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, which is why the Parcel constructor starts from an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    companion object CREATOR : Parcelable.Creator<AvailableDates> {
        override fun createFromParcel(parcel: Parcel): AvailableDates {
            return AvailableDates(parcel)
        }

        override fun newArray(size: Int): Array<AvailableDates?> {
            return arrayOfNulls(size)
        }
    }
}
