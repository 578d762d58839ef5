/*
 * Shows an icon and a label inside a FrameLayout inflated from CardColorInfoBinding. Both can be
 * set once from XML at construction, and both can be replaced at any later time through the two
 * setters, which write the same views that the attributes do.
 */
package mobile.noresidents.tmb.cat.ui.custom

import com.holabarcelona.R
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CardColorInfoBinding

class LayoutCardColorInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CardColorInfoBinding

    init {
        initAttributes(attrs, defStyleAttr)
    }


    /**
     * Only indices 3 (icon) and 4 (label) of R.styleable.cardColorInfo are read here. Each one is
     * applied only when present in XML.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = CardColorInfoBinding.inflate(LayoutInflater.from(context), this)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.cardColorInfo, defStyleAttr, 0)
        if (typedArray.hasValue(3)) binding.iconImage.setImageResource(
            typedArray.getResourceId(
                3,
                0
            )
        )
        // The attribute is read as a string resource id, so setText resolves the label through the
        // view's resources.
        if (typedArray.hasValue(4)) binding.labelText.setText(
            typedArray.getResourceId(
                4, 0
            )
        )


        typedArray.recycle()
    }

    /**
     * Replaces any icon set from XML; iconRes must be a drawable resource id.
     */
    fun setLayoutIcon(iconRes: Int) {
        binding.iconImage.setImageResource(iconRes)
    }

    fun setLayoutText(text: String) {
        binding.labelText.text = text
    }
}
