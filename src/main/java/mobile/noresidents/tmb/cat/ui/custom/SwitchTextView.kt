/*
 * Builds a labelled switch row from one inflated binding holding a text view, a switch and a
 * divider. The constructor applies the SwitchTextView XML attributes. isChecked reads the inner
 * switch, and setting it also updates the switch's content description to the selected or
 * unselected string. Listeners, the enabled state and the label text are handed straight to the
 * inner views.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.ui.binding.CustomSwitchTextViewBinding
import app.view.makeGone
import app.view.makeVisible
import com.holabarcelona.R

class SwitchTextView : LinearLayout {

    /**
     * Property initializers run before the constructor body, so the binding already exists when
     * the attributes are applied. Passing true attaches the inflated views to this layout.
     */
    private val binding: CustomSwitchTextViewBinding =
        CustomSwitchTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean
        get() {
            return binding.switchView.isChecked
        }
        set(checked) {
            binding.switchView.isChecked = checked
            // Only writes through this setter update the description. The constructor sets the
            // initial checked state directly on the switch instead.
            binding.switchView.contentDescription = context.getString(
                if (checked) R.string.general_radiobutton_selected else R.string.general_radiobutton_unselected
            )
        }

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors used by code and by
     * XML inflation.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // When the view is created from code without attributes, none of the configuration below
        // runs.
        attrs?.let { attributeSet ->
            val attrArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.SwitchTextView,
                0,
                0
            )
            // Attribute indices within R.styleable.SwitchTextView
            val textRes = attrArray.getString(5)
            // A missing or empty text attribute hides the label. The start drawable is applied
            // only when there is text to show it beside.
            if (textRes.isNullOrEmpty()) {
                binding.text.makeGone()
            } else {
                binding.text.text = textRes
                @DrawableRes
                val imageId = attrArray.getResourceId(3, 0)
                // getResourceId returns the default of 0 when the attribute is absent, so 0 means
                // no drawable is set.
                if (imageId != 0) {
                    binding.text.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, imageId),
                        null,
                        null,
                        null
                    )
                }
            }
            binding.switchView.isChecked = attrArray.getBoolean(0, false)
            @ColorInt
            val colorOn = attrArray.getColor(2, 0)
            // A value of 0 is treated as unset, so fully transparent black cannot be picked as a
            // switch colour here.
            if (colorOn != 0) {
                binding.switchView.colorOn = colorOn
            }
            @ColorInt
            val colorOff = attrArray.getColor(1, 0)
            if (colorOff != 0) {
                binding.switchView.colorOff = colorOff
            }
            @DrawableRes
            val icon = attrArray.getResourceId(6, 0)
            if (icon != 0) {
                binding.switchView.thumbIcon = icon
            }
            val dividerVisible = attrArray.getBoolean(4, false)
            // The divider stays hidden unless the attribute is set to true.
            binding.divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
            // Must come after every read from attrArray, because the TypedArray cannot be used
            // once it is recycled.
            attrArray.recycle()
        }
    }

    fun setClickListener(clickListener: SwitchView.ClickListener) {
        binding.switchView.setClickListener(clickListener)
    }

    fun setOnCheckedChangeListener(listener: SwitchView.CheckedChangeListener) {
        binding.switchView.setOnCheckedChangeListener(listener)
    }

    fun setSwitchEnabled(enabled: Boolean) {
        binding.switchView.setSwitchEnabled(enabled)
    }

    /**
     * Making the label visible undoes the hiding applied when no text attribute was given.
     */
    fun setText(text: String) {
        binding.text.makeVisible()
        binding.text.text = text
    }
}
