/*
 * Shows an icon and a label in a FrameLayout inflated from MaterialCardInfoBinding. Styled
 * attributes 0 (icon resource) and 1 (label string resource) are applied at construction only when
 * they are present, and the setters can replace either one later.
 */
package mobile.noresidents.tmb.cat.ui.custom

import com.holabarcelona.R
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.MaterialCardInfoBinding

class LayoutMaterialCardInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MaterialCardInfoBinding

    init {
        initAttributes(attrs, defStyleAttr)
    }


    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = MaterialCardInfoBinding.inflate(LayoutInflater.from(context), this)
        val typedArray:TypedArray = context.obtainStyledAttributes(attrs, R.styleable.materialcardInfo, defStyleAttr, 0)
        if (typedArray.hasValue(0)) binding.icon.setImageResource(typedArray.getResourceId(
            0, 0))
        // The label is read as a resource id and passed to setText, so it is resolved through the
        // view's resources rather than taken as literal text.
        if (typedArray.hasValue(1)) binding.label.setText(
            typedArray.getResourceId(
                1, 0
            )
        )


        typedArray.recycle()
    }

    fun setLayoutIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    fun setLayoutText(text: String) {
        binding.label.text = text
    }
}
