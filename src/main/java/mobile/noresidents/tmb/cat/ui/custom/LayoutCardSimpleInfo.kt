/*
 * Shows an info card with a left icon, a label and a tinted right icon, inflated from
 * SimpleInfoCardBinding into a FrameLayout. Five styled attributes, read once at construction, set
 * the icon, its size, the label, the tint of the right icon and the vertical margins of the card.
 * Each one is applied only when it is present in XML. Afterwards the setters replace the icon and
 * the label on the same views.
 */
package mobile.noresidents.tmb.cat.ui.custom

import com.holabarcelona.R
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.util2.dpToPx
import app.ui.binding.SimpleInfoCardBinding

class LayoutCardSimpleInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SimpleInfoCardBinding

    init {
        initAttributes(attrs, defStyleAttr)
    }


    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = SimpleInfoCardBinding.inflate(LayoutInflater.from(context), this)
        val typedArray:TypedArray = context.obtainStyledAttributes(attrs, R.styleable.simpleInfoCard, defStyleAttr, 0)
        if (typedArray.hasValue(1)) binding.iconImage.setImageResource(typedArray.getResourceId(
            1, 0))
        // Index 2 sizes the icon: 0 makes it 20 dp square; 1 makes it 100 dp square and sets the
        // card root height to 120 dp. Any other value leaves the sizes from the layout.
        if (typedArray.hasValue(2)){
            val iconScale = typedArray.getInt(2,0)
            val iconLayoutParams = binding.iconImage.layoutParams
            val circleLayoutParams = binding.cardRoot.layoutParams
            when(iconScale){
                0 -> {
                    iconLayoutParams.width = 20f.dpToPx(context)
                    iconLayoutParams.height = 20f.dpToPx(context)
                    binding.iconImage.layoutParams = iconLayoutParams
                }
                1 -> {
                    iconLayoutParams.width = 100f.dpToPx(context)
                    iconLayoutParams.height = 100f.dpToPx(context)
                    binding.iconImage.layoutParams = iconLayoutParams

                    circleLayoutParams.height = 120f.dpToPx(context)
                    binding.cardRoot.layoutParams = circleLayoutParams
                }
            }
        }
        if (typedArray.hasValue(3)) binding.labelText.setText(
            typedArray.getResourceId(
                3, 0
            )
        )
        // setColorFilter with a single color tints the right icon using SRC_ATOP blending.
        if (typedArray.hasValue(0)) binding.rightIcon.setColorFilter(typedArray.getColor(0, 0))

        if (typedArray.hasValue(4)){
            val iconScale = typedArray.getInt(4,0)
            if(iconScale == 1){
                // The cast assumes that cardLayout sits in a LinearLayout; with any other parent
                // it throws ClassCastException.
                val iconLayoutParams = binding.cardLayout.layoutParams as LinearLayout.LayoutParams
                // Only value 1 of index 4 acts here: it sets the top and bottom margins to
                // ITEM_MARGIN and keeps the left and right ones. setMargins takes pixels, so the 8
                // is applied as 8 px.
                iconLayoutParams.setMargins(
                    iconLayoutParams.leftMargin,
                    ITEM_MARGIN,
                    iconLayoutParams.rightMargin,
                    ITEM_MARGIN
                )
                binding.cardLayout.layoutParams = iconLayoutParams
            }
        }


        typedArray.recycle()
    }

    fun setLayoutIcon(iconRes: Int) {
        binding.iconImage.setImageResource(iconRes)
    }

    fun setLayoutText(text: String) {
        binding.labelText.text = text
    }

    companion object{
        const val ITEM_MARGIN = 8
    }
}
