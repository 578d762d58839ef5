/*
 * Custom card view that inflates its own layout and styles it from XML attributes: an icon image,
 * a label string, a card background colour, whether a right-hand icon is shown, and a card
 * elevation. Each attribute is applied only when it is set, so unset ones keep the inflated
 * layout's defaults.
 */
package mobile.noresidents.tmb.cat.ui.custom

import com.holabarcelona.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CustomCardSimpleInfoBinding

class CardSimpleInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private lateinit var binding: CustomCardSimpleInfoBinding

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // The binding must exist before the attributes are read, because every attribute below
        // writes into one of its child views.
        binding = CustomCardSimpleInfoBinding.inflate(LayoutInflater.from(context), this)

        // Attribute indices refer to positions within the styleable array
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.attrSet32, defStyleAttr, 0)

        if (ta.hasValue(3)) {
            val resId = ta.getResourceId(3, 0)
            binding.icon.setImageResource(resId)
        }


        if (ta.hasValue(4)) {
            val resText = ta.getResourceId(4, 0)
            binding.labelText.setText(resText)

        }

        if (ta.hasValue(1)) {
            val backGroundColor = ta.getColor(1, 0)
            binding.card.setCardBackgroundColor(backGroundColor)
        }

        if (ta.hasValue(0)) {
            val isRightIconVisible =
                ta.getBoolean(0, true)
            binding.rightIcon.visibility = if (isRightIconVisible) VISIBLE else GONE
        }

        if (ta.hasValue(2)) {
            val value = ta.getDimension(2, 0f)
            binding.card.cardElevation = value
            // Compat padding makes the card reserve room for the shadow that the new elevation
            // draws.
            binding.card.useCompatPadding = true

        }


        ta.recycle()
    }
}
