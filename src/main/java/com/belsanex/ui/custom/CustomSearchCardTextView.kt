/*
 * A card-shaped search row that inflates its layout into itself and applies optional XML
 * attributes once, at construction. Those attributes set the background tint, the start and end
 * icons, the text colour, the hint and the search text. After that, callers can change the hint or
 * search text through setters. They can also attach click listeners to the end icon or to the
 * whole card.
 */
package com.belsanex.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.view.makeGone
import app.view.makeVisible

import app.ui.binding.CustomSearchCardBinding
import com.holabarcelona.R

@SuppressLint("ResourceType")
class CustomSearchCardTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the card's views become children of this LinearLayout.
     * It is declared before init, so it already exists when init reads it.
     */
    private val binding: CustomSearchCardBinding =
        CustomSearchCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { ats ->
            context.obtainStyledAttributes(
                ats, R.styleable.CustomSearchCardTextView, 0, 0
            ).apply {
                val backgroundColor =
                    getResourceId(R.styleable.CustomSearchCardTextView_search_card_background_color, 0)
                // A resource id of 0 means the attribute was not given, so the default tint is
                // kept.
                if (backgroundColor != 0) {
                    binding.card.backgroundTintList = ColorStateList.valueOf(
                        this@CustomSearchCardTextView.resources.getColor(
                            backgroundColor, null
                        )
                    )
                }

                val icon = getResourceId(R.styleable.CustomSearchCardTextView_search_card_icon, 0)
                val endIcon = getResourceId(R.styleable.CustomSearchCardTextView_search_card_end_icon, 0)

                // Each icon is shown only when its attribute names a resource; otherwise it is
                // hidden.
                if (icon != 0) {
                    binding.icon.makeVisible()
                    binding.icon.setImageResource(icon)
                } else {
                    binding.icon.makeGone()
                }
                if (endIcon != 0) {
                    binding.ivEndIcon.makeVisible()
                    binding.ivEndIcon.setImageResource(endIcon)
                } else {
                    binding.ivEndIcon.makeGone()
                }


                val textColor =
                    getResourceId(R.styleable.CustomSearchCardTextView_search_card_text_color, 0)
                // The same colour is applied to both the hint and the search text.
                if (textColor != 0) {
                    binding.tvHint.setTextColor(
                        this@CustomSearchCardTextView.resources.getColor(
                            textColor, null
                        )
                    )
                    binding.tvSearch.setTextColor(
                        this@CustomSearchCardTextView.resources.getColor(
                            textColor, null
                        )
                    )
                }

                getString(R.styleable.CustomSearchCardTextView_search_card_hint)
                    ?.also {
                        binding.tvHint.makeVisible()
                        binding.tvHint.text = it
                    } ?: run {
                    // With no hint, the view is made INVISIBLE rather than removed, so it still
                    // keeps its space in the row.
                    binding.tvHint.visibility = View.INVISIBLE
                }

                getString(R.styleable.CustomSearchCardTextView_search_card_text)
                    ?.let {
                        binding.tvSearch.text = it
                    }
                // Releases the TypedArray once all attributes are read; it must not be used after
                // this call.
                recycle()
            }
        }
    }

    fun setEndIconClickListener(listener: OnClickListener) {
        binding.ivEndIcon.setOnClickListener(listener)
    }

    /**
     * Also makes the hint visible again, undoing the INVISIBLE state set in init when no hint
     * attribute was given.
     */
    fun setHintText(text: String) {
        binding.tvHint.makeVisible()
        binding.tvHint.text = text
    }

    fun setLayoutClickListener(listener: OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    fun setSearchText(text: String) {
        binding.tvSearch.text = text
    }
}
