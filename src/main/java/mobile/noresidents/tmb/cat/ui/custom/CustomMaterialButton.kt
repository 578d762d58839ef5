/*
 * Material button whose opacity follows its enabled state: full when enabled, half when disabled.
 */
package mobile.noresidents.tmb.cat.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class CustomMaterialButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reads isEnabled after the super call so the alpha matches the state that was actually
        // applied.
        if (isEnabled) {
            alpha = 1f
        } else {
            alpha = 0.5f
        }

    }
}
