/*
 * A dialog that lets the user pick a date and time, starting from an entry date. A single Calendar
 * holds the selected moment, and every control writes into it. These controls are the day arrows,
 * the +30/+60/+90 buttons, the "now" text and the picker itself. After each change,
 * updateDateLabel writes the result onto the confirm button. onCreateView must inflate the binding
 * before initViews and bindListeners run, and onDestroyView clears it again.
 */
package app.timepicker

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import app.util2.DateFormatter
import dateformat.DateFormatType
import app.ui.binding.CustomSchedulePickerBinding
import app.dates.formatFullDateTime
import com.holabarcelona.R
import java.util.Calendar
import java.util.Date

/**
 * Picks a day and time for the given date. The chosen value reaches the listener only through the
 * two confirm buttons. A picker recreated after a rotation or a process restore starts from now.
 */
class TimePickerDialog(entryDate: Date = Date()) : AppCompatDialogFragment() {

    /**
     * This is the one source of truth for the selected day and time; the picker and labels are
     * views of it and are refreshed after every change.
     */
    private var calendar = Calendar.getInstance().apply {
        time = entryDate
    }
    private var inFromRight: Animation? = null
    private var inFromLeft: Animation? = null
    private var outToRight: Animation? = null
    private var outToLeft: Animation? = null

    private fun initViews() {
        updateDateLabel(calendar)
        binding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        binding.timePicker.minute = calendar[Calendar.MINUTE]
        binding.timePicker.setIs24HourView(true)
        inFromRight = AnimationUtils.loadAnimation(activity, R.anim.slide_from_right)
        inFromLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_from_left)
        outToRight = AnimationUtils.loadAnimation(activity, R.anim.slide_to_right)
        outToLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_to_left)
        // A ViewSwitcher holds at most two children and setFactory adds two, so clearing first
        // keeps that limit.
        binding.dayTextSwitcher.removeAllViews()
        binding.dayTextSwitcher.setFactory { createDateView() }

        // The previous-day arrow is hidden only when the selected day is today; other days, past
        // or future, keep it visible.
        binding.dayLessImage.visibility = if (DateUtils.isToday(calendar.time.time)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    private fun createDateView() = TextView(activity).apply {
        this@TimePickerDialog.context?.let {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
        gravity = Gravity.CENTER
        textSize = 16f
        text = DateFormatter.format(calendar.time, DateFormatType.GENERIC_FORMAT_DATE, true, requireContext())
    }

    private var _binding: CustomSchedulePickerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun bindListeners() {
        binding.currentTimeText.setOnClickListener { setToNow(it) }
        binding.customHourButton.setOnClickListener { confirmSelection(it) }
        binding.nowButton.setOnClickListener { confirmNow(it) }
        binding.dayLessImage.setOnClickListener { showPreviousDay(it) }
        binding.dayMoreImage.setOnClickListener { showNextDay(it) }
        binding.add30MinButton.setOnClickListener { addHalfHour(it) }
        binding.add60MinButton.setOnClickListener { addOneHour(it) }
        binding.add90MinButton.setOnClickListener { addOneHourAndThirtyMinutes(it) }
        binding.timePicker.setOnTimeChangedListener { timePicker, hours, minutes ->
            onTimePicked(timePicker, hours, minutes)
        }
    }

    /**
     * Because Calendar.add carries over into the date, 23:00 becomes 00:30 of the next day, and
     * the button label shows the new day.
     */
    private fun addOneHourAndThirtyMinutes(view: View) {
        calendar.add(Calendar.MINUTE, 30)
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val newHour = calendar[Calendar.HOUR_OF_DAY]
        val newMinute = calendar[Calendar.MINUTE]
        // Setting the picker fires the time-changed listener, which writes the picker's hour and
        // minute back into calendar on its current day.
        binding.timePicker.hour = newHour
        binding.timePicker.minute = newMinute
        updateDateLabel(calendar)
    }

    private fun onTimePicked(
        view: TimePicker,
        newHour: Int,
        newMinute: Int
    ) {
        // The day part of calendar is kept; only the time of day is replaced.
        calendar.set(Calendar.HOUR_OF_DAY, newHour)
        calendar.set(Calendar.MINUTE, newMinute)
        updateDateLabel(calendar)
    }

    /**
     * Only the time of day becomes now; the day chosen with the arrows stays as it is.
     */
    private fun setToNow(view: View) {
        val date = Date()
        binding.timePicker.hour = date.hours
        binding.timePicker.minute = date.minutes
        calendar.set(Calendar.HOUR_OF_DAY, date.hours)
        calendar.set(Calendar.MINUTE, date.minutes)
        updateDateLabel(calendar)
    }

    private fun confirmSelection(view: View) {
        // The picker's current values are copied in before delivery. If no listener is set, the
        // dialog closes without reporting anything.
        calendar.set(Calendar.HOUR_OF_DAY, binding.timePicker.hour)
        calendar.set(Calendar.MINUTE, binding.timePicker.minute)
        listener?.onTimeSelected(
            calendar.time,
        )
        dismiss()
    }

    private fun confirmNow(view: View) {
        // Delivers the current instant and ignores whatever day and time calendar holds.
        listener?.onTimeSelected(
            Date(),
        )
        dismiss()
    }

    private fun showPreviousDay(view: View) {
        // The animations are set before setText so that the new day slides in from the left,
        // opposite to showNextDay.
        binding.dayTextSwitcher.inAnimation = inFromLeft
        binding.dayTextSwitcher.outAnimation = outToRight
        // The day moves back by one and keeps its time, for example 10:15 on the 5th becomes 10:15
        // on the 4th.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        binding.dayTextSwitcher.setText(
            DateFormatter.format(
                calendar.time,
                DateFormatType.GENERIC_FORMAT_DATE,
                true,
                requireContext()
            )
        )

        binding.dayLessImage.visibility = if (DateUtils.isToday(calendar.time.time)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        updateDateLabel(calendar)
    }

    private fun showNextDay(view: View) {
        binding.dayTextSwitcher.inAnimation = inFromRight
        binding.dayTextSwitcher.outAnimation = outToLeft
        calendar.add(Calendar.DAY_OF_YEAR, +1)
        binding.dayTextSwitcher.setText(
            DateFormatter.format(
                calendar.time,
                DateFormatType.GENERIC_FORMAT_DATE,
                true,
                requireContext()
            )
        )

        binding.dayLessImage.visibility = if (DateUtils.isToday(calendar.time.time)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        updateDateLabel(calendar)
    }

    private fun addHalfHour(view: View) {
        calendar.add(Calendar.MINUTE, 30)
        val newHour = calendar[Calendar.HOUR_OF_DAY]
        val newMinute = calendar[Calendar.MINUTE]
        // Minute is set before hour, so the listener briefly sees the old hour. For example, 10:45
        // plus 30 passes through 10:15 before the hour update settles calendar at 11:15.
        binding.timePicker.minute = newMinute
        binding.timePicker.hour = newHour
        updateDateLabel(calendar)
    }

    private fun addOneHour(view: View) {
        // Minutes do not change, so only the hour is pushed to the picker; 23:20 becomes 00:20 of
        // the next day.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        binding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        updateDateLabel(calendar)
    }

    private fun updateDateLabel(calendar: Calendar) {
        val dateInfo =
            "${getString(R.string.stop_detail_date_filter_from_text)} ${calendar.time.formatFullDateTime()}"

        // Bold text runs from the start up to two characters past the first colon
        SpannableString(dateInfo).apply {
            // If the text has no colon, indexOf returns -1 and the bold span covers just the first
            // two characters.
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                dateInfo.indexOf(":") + 3,
                0
            )
        }.run {
            binding.customHourButton.text = this
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CustomSchedulePickerBinding.inflate(layoutInflater, container, false)
        // Listeners are bound after initViews, so setting the initial picker values does not call
        // back into onTimePicked.
        initViews()
        bindListeners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding a detached
        // view hierarchy.
        _binding = null
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(date: Date)
    }

    /**
     * A plain field that is not saved in state, so a recreated dialog has no listener until
     * setOnTimeSelectedListener is called again.
     */
    private var listener: OnTimeSelectedListener? = null

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the window title bar so only the inflated layout is shown.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }
}
