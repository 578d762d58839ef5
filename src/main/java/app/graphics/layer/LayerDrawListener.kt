/*
 * Layer callback with no-op time and size hooks to override selectively.
 */
package app.graphics.layer

import androidx.compose.ui.geometry.Size

interface LayerDrawListener : LayerCallback {
    fun onTimeChanged(time: Long) {}
    fun onSizeChanged(size: Size) {}
}
