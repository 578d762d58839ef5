/*
 * A chip that switches between two looks when tapped: a click flips isSelected, and the
 * setSelected override swaps the icon and text color to match. Both drawables and the title come
 * from styled XML attributes that are read once at construction and kept in fields, so later state
 * changes reuse them. The view starts in the unselected look, which is the same one the false
 * branch of setSelected applies.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding.FilterChipBinding
import com.holabarcelona.R

class FilterChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: FilterChipBinding
    /**
     * Shown while selected; it stays null when the XML leaves the attribute out, and setting a
     * null drawable clears the icon.
     */
    private var onDrawable: Drawable? = null
    private var offDrawable: Drawable? = null


    init {
        initAttributes(attrs, defStyleAttr)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = FilterChipBinding.inflate(LayoutInflater.from(context),this)


        this.setOnClickListener {
            //change on/off drawable
            isSelected = !isSelected
        }


        // Indices follow the order of R.styleable.filterChip: 0 is the selected drawable, 1 the
        // unselected drawable, 2 the title. An attribute left out gives null here.
        val typedArray:TypedArray = context.obtainStyledAttributes(attrs, R.styleable.filterChip, defStyleAttr, 0)
        onDrawable = typedArray.getDrawable(0)
        offDrawable = typedArray.getDrawable(1)
        val title = typedArray.getString(2)

        binding.tvFilterChip.text = title
        binding.ivFilterChip.setImageDrawable(offDrawable)
        binding.tvFilterChip.setTextColor(ContextCompat.getColor(context, R.color.color_black_chip_selected))
        // Recycled only after all three reads, since a TypedArray cannot be read once it is
        // recycled.
        typedArray.recycle()
    }

    override fun setSelected(selected: Boolean) {
        // The superclass call stores the state and passes it on to child views before the icon and
        // color are updated.
        super.setSelected(selected)
        if (selected) {
            binding.ivFilterChip.setImageDrawable(onDrawable)
            binding.tvFilterChip.setTextColor(ContextCompat.getColor(context, R.color.color_black_chip_unselected))
        } else {
            binding.ivFilterChip.setImageDrawable(offDrawable)
            binding.tvFilterChip.setTextColor(ContextCompat.getColor(context, R.color.color_black_chip_selected))
        }
    }

    fun setOnStateChanged(listener: OnStateChangedListener?) {
    }

    interface OnStateChangedListener
}
