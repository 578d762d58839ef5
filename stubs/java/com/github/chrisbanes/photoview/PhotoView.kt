// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which the registry does not serve: an
// ImageView that zooms with a pinch up to maximumScale and pans with a drag, the members the
// app's bus alert map uses.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var maximumScale = 3f

    private var scale = 1f
    private val zoom = Matrix()
    private var fitted: Matrix? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(1f, maximumScale)
            zoom.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            applyZoom()
            return true
        }
    })

    private val dragDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoom.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        dragDetector.onTouchEvent(event)
        return true
    }

    private fun applyZoom() {
        // The zoom is applied on top of the image as first laid out, so at scale 1 it shows as before.
        val base = fitted ?: Matrix(imageMatrix).also { fitted = it }
        scaleType = ScaleType.MATRIX
        imageMatrix = Matrix(base).apply { postConcat(zoom) }
    }
}
