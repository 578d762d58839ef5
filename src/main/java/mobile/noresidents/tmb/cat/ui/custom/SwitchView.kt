/*
 * A SwitchCompat that rebuilds its track tint from two colours whenever either colour is set. It
 * replaces its thumb drawable from a resource id. It wraps its click and checked-change listeners
 * so they receive this SwitchView rather than a plain View or CompoundButton.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

/**
 * The on/off switch of SwitchTextView: its track takes [colorOn] when checked and [colorOff] when
 * not, its thumb can carry an icon, and its listeners hear the switch itself.
 */
class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    fun interface ClickListener {
        fun onClick(view: SwitchView)
    }

    fun interface CheckedChangeListener {
        fun onCheckedChanged(view: SwitchView, isChecked: Boolean)
    }

    /**
     * Setting either colour reapplies the tint at once, so the two colours can be set in either
     * order.
     */
    @ColorInt
    var colorOn: Int = 0
        set(value) {
            field = value
            applyTrackColors()
        }

    @ColorInt
    var colorOff: Int = 0
        set(value) {
            field = value
            applyTrackColors()
        }

    @DrawableRes
    var thumbIcon: Int = 0
        set(value) {
            field = value
            // A value of 0 means no icon, so the current thumb stays in place instead of a load of
            // resource 0.
            if (value != 0) thumbDrawable = ContextCompat.getDrawable(context, value)
        }

    fun setClickListener(listener: ClickListener) {
        setOnClickListener { listener.onClick(this) }
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener) {
        // A CompoundButton holds only one checked-change listener, so this replaces any listener
        // set before.
        super.setOnCheckedChangeListener { _, isChecked -> listener.onCheckedChanged(this, isChecked) }
    }

    fun setSwitchEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    private fun applyTrackColors() {
        // A colour left at 0 keeps the theme's colour for that state.
        val default = trackTintList
        // The tint list read here may have been built by an earlier call, so a colour already
        // applied is kept when only the other one is set. With no tint list at all, the fallback
        // is 0, which is fully transparent.
        val on = if (colorOn != 0) colorOn else default?.getColorForState(intArrayOf(android.R.attr.state_checked), 0) ?: 0
        val off = if (colorOff != 0) colorOff else default?.defaultColor ?: 0
        // The checked set comes first. A ColorStateList uses the first state set that matches, and
        // the empty set matches every state, so the empty set must come last.
        trackTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(on, off)
        )
    }
}
