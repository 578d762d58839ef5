/*
 * A dialog fragment for choosing a trip day and time as a departure or an arrival, which reports
 * the choice through OnTimeSelectedListener. The shared calendar is set to the current moment on
 * the first start and moved one day at a time by the arrow buttons. Its hour and minute are copied
 * from the time picker only when the user accepts or resets. The tab callbacks set timeType and
 * infoLabel, and both reporting paths pass these on. onCreateView must run before onStart, because
 * setupViews and setupListeners use the binding it creates.
 */
package app.timepicker

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import dateformat.DateFormatType.GENERIC_FORMAT_DATE
import app.util2.DateFormatter.format as formatDisplayDate
import app.ui.binding.CustomDateTimePickerBinding
import com.google.android.material.tabs.TabLayout
import com.holabarcelona.R
import java.util.Calendar

class TripTimePickerDialog : AppCompatDialogFragment() {

    /**
     * isFromNow is false from the accept button and true from the reset link; selectedTime is the
     * same Calendar instance the dialog holds.
     */
    interface OnTimeSelectedListener {
        fun onTimeSelected(
            selectedTime: Calendar?,
            timeType: TimeType?,
            infoLabel: String?,
            isFromNow: Boolean,
        )
    }

    enum class TimeType {
        DEPARTURE, ARRIVAL
    }

    /**
     * This stays null until the first onStart, where setupViews sets it to now; later starts keep
     * the chosen day. All the !! reads below rely on this.
     */
    private var calendar: Calendar? = null
    private var listener: OnTimeSelectedListener? = null
    private var timeType = TimeType.DEPARTURE
    /**
     * This is the starting label until a tab callback replaces it with the tab's text.
     */
    private var infoLabel = "Salida"
    private lateinit var binding: CustomDateTimePickerBinding
    /**
     * The next pair is set on the day switcher for the forward arrow and the previous pair for the
     * back arrow; all four are reloaded on each start.
     */
    private var previousOutAnimation: Animation? = null
    private var nextOutAnimation: Animation? = null
    private var previousInAnimation: Animation? = null
    private var nextInAnimation: Animation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CustomDateTimePickerBinding.inflate(layoutInflater, container, false)
        // A picker restored after a rotation reports to its host screen.
        if (listener == null) listener = activity as? OnTimeSelectedListener
        return binding.root
    }

    /**
     * Setting a listener before the view is created keeps onCreateView from replacing it with the
     * activity.
     */
    fun setListener(listener: OnTimeSelectedListener?) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        // Both run on every start; setupViews keeps an existing calendar, so a restart keeps the
        // chosen day.
        setupViews()
        setupListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to come before the dialog's content is set, so it runs here while the
        // dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private fun setupViews() {
        if (calendar == null) calendar = Calendar.getInstance()

        with(binding.timePicker) {
            hour = calendar!![Calendar.HOUR_OF_DAY]
            minute = calendar!![Calendar.MINUTE]
            // 24-hour mode matches the HOUR_OF_DAY values that are read from and written to the
            // calendar.
            setIs24HourView(true)
        }

        binding.btDialogButtonLeft.setText(R.string.actions_cancel_action)
        binding.btDialogButtonRight.setText(R.string.actions_accept)

        nextInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_from_right)
        previousInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_from_left)
        previousOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_to_right)
        nextOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_to_left)

        with(binding.txtSwitchDay) {
            // A ViewSwitcher holds at most two children and setFactory adds two at once, so
            // clearing first stops a second start from going over that limit.
            removeAllViews()
            setFactory {
                TextView(context).apply {
                    if (activity != null) setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    gravity = Gravity.CENTER
                    textSize = 16f
                    // Each view the factory builds shows the calendar's day as it stands when the
                    // view is made.
                    text = formatDisplayDate(calendar!!.time, GENERIC_FORMAT_DATE, true, requireContext())
                }
            }
        }

        // The back arrow is hidden but keeps its space while the calendar's day is today in the
        // device's zone, so the arrows can't move the day before today.
        val isToday = DateUtils.isToday(calendar!!.time.time)
        binding.imgDayLess.visibility = if (isToday) View.INVISIBLE else View.VISIBLE
    }

    private fun setupListeners() {
        binding.imgDayLess.setOnClickListener {
            binding.txtSwitchDay.setInAnimation(previousInAnimation)
            binding.txtSwitchDay.setOutAnimation(previousOutAnimation)
            // add carries across month and year ends and keeps the time of day; from the first of
            // a month, -1 lands on the previous month's last day.
            calendar!!.add(Calendar.DAY_OF_YEAR, -1)
            // setText switches to the other child using the animations that were just set.
            binding.txtSwitchDay.setText(formatDisplayDate(calendar!!.time, GENERIC_FORMAT_DATE, true, requireContext()))

            val isToday = DateUtils.isToday(calendar!!.time.time)
            binding.imgDayLess.visibility = if (isToday) View.INVISIBLE else View.VISIBLE
        }

        binding.imgDayMore.setOnClickListener {
            binding.txtSwitchDay.setInAnimation(nextInAnimation)
            binding.txtSwitchDay.setOutAnimation(nextOutAnimation)
            // The forward arrow has no upper limit and is never hidden.
            calendar!!.add(Calendar.DAY_OF_YEAR, +1)
            binding.txtSwitchDay.setText(formatDisplayDate(calendar!!.time, GENERIC_FORMAT_DATE, true, requireContext()))

            val isToday = DateUtils.isToday(calendar!!.time.time)
            binding.imgDayLess.visibility = if (isToday) View.INVISIBLE else View.VISIBLE
        }

        binding.btDialogButtonLeft.setOnClickListener { dismiss() }

        binding.btDialogButtonRight.setOnClickListener {
            // Only here are the picker's values copied into the calendar; seconds and milliseconds
            // stay as Calendar.getInstance left them.
            calendar!![Calendar.HOUR_OF_DAY] = binding.timePicker.hour
            calendar!![Calendar.MINUTE] = binding.timePicker.minute
            listener?.onTimeSelected(calendar, timeType, infoLabel, false)
            dismiss()
        }

        binding.tlOptions.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab gives the label "null", because toString on a null receiver returns
                // that string.
                infoLabel = tab?.text.toString()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                infoLabel = tab?.text.toString()
                // Position 1 means arrival and hides the reset link; any other position, or a null
                // tab, means departure and shows the link again.
                timeType = when (tab?.position) {
                    1 -> {
                        binding.tvResetCalendar.visibility = View.GONE
                        TimeType.ARRIVAL
                    }

                    else -> showDepartureControls()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        binding.tvResetCalendar.setOnClickListener {
            resetToNow()
            // resetToNow has just set the picker from the same calendar, so these writes keep the
            // current moment.
            calendar!![Calendar.HOUR_OF_DAY] = binding.timePicker.hour
            calendar!![Calendar.MINUTE] = binding.timePicker.minute
            listener?.onTimeSelected(calendar, timeType, infoLabel, true)
            dismiss()
        }
    }

    /**
     * Used by the tab callback's else branch: it shows the reset link that arrival hides and gives
     * DEPARTURE for the when expression.
     */
    private fun showDepartureControls(): TimeType {
        binding.tvResetCalendar.visibility = View.VISIBLE
        return TimeType.DEPARTURE
    }

    private fun resetToNow() {
        // New instance for the current day and time; the picker and later !! reads use this one.
        calendar = Calendar.getInstance()
        binding.timePicker.hour = calendar!![Calendar.HOUR_OF_DAY]
        binding.timePicker.minute = calendar!![Calendar.MINUTE]

        // These are the same steps as in setupViews, so the switcher's children show the new day
        // without a slide animation.
        with(binding.txtSwitchDay) {
            removeAllViews()
            setFactory {
                TextView(context).apply {
                    if (activity != null) setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    gravity = Gravity.CENTER
                    textSize = 16f
                    text = formatDisplayDate(calendar!!.time, GENERIC_FORMAT_DATE, true, requireContext())
                }
            }
        }

        // The calendar was just set to now, so this normally hides the back arrow.
        binding.imgDayLess.visibility = if (DateUtils.isToday(calendar!!.time.time)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

}
