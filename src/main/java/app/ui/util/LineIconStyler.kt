/*
 * Styles a line icon's number label by transit type. Every branch sets the label text, its text
 * color and its content description from the arguments; only the background differs.
 */
package app.ui.util

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.holabarcelona.R
import app.transit.TransitType
import mobile.noresidents.tmb.cat.ui.custom.LineIconView

fun LineIconView.applyLineStyle(
    lineNumber: String,
    color: Int,
    textColor: Int,
    transitNamespaceType: TransitType
) {
    when (transitNamespaceType) {
        // Bus and amb lines get a circle drawable tinted with the line color.
        TransitType.bus, TransitType.amb -> {
            binding.lineNumber.background =
                ContextCompat.getDrawable(context, R.drawable.ic_trip_planner_shape_circle)
            binding.lineNumber.text = lineNumber
            binding.lineNumber.backgroundTintList = ColorStateList.valueOf(color)
            binding.lineNumber.setTextColor(textColor)
            binding.lineNumber.contentDescription = lineNumber
        }

        TransitType.metro,
        TransitType.fgc,
        TransitType.tbesos,
        TransitType.tbaix,
        TransitType.rodalies -> {
            // Rail-type lines drop any drawable and use a plain rectangle filled with the line
            // color.
            binding.lineNumber.background = null
            binding.lineNumber.text = lineNumber
            binding.lineNumber.setBackgroundColor(color)
            binding.lineNumber.setTextColor(textColor)
            binding.lineNumber.contentDescription = lineNumber
        }

        else -> {
            // Any other type gets the circle tinted with a fixed yellow, so the color argument is
            // not used here.
            binding.lineNumber.background =
                ContextCompat.getDrawable(context, R.drawable.ic_trip_planner_shape_circle)
            binding.lineNumber.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.decorative_yellow
                )
            )
            binding.lineNumber.text = lineNumber
            binding.lineNumber.setTextColor(textColor)
            binding.lineNumber.contentDescription = lineNumber
        }
    }
}
