/*
 * Extension helpers for sizing, styling and drawing the backgrounds of views. The matched-width
 * helpers queue a measuring pass and then a resizing pass with View.post, sharing the running
 * maximum through a mutable IntRef so that resizing sees the widths read earlier. Button helpers
 * choose colors and drawables from an isActive flag. The background helpers build Material shape
 * drawables or small custom Drawables that paint a column of dots, and the ViewPager2 helpers add
 * a page shift with spacing and reach the pager's inner RecyclerView by reflection.
 */
package app.sharing

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.holabarcelona.R
import java.lang.reflect.Field
import kotlin.jvm.internal.Ref
import kotlin.math.max
import ui.SpacingItemDecoration

/**
 * Turns every view in the list into a square whose side is the largest width among them. All
 * measuring runnables are posted before any resizing runnable, so on one looper they run first and
 * the shared maximum is complete before it is applied. For example, widths 120, 80 and 150 give
 * 150, and each view becomes 150 by 150. A view that hasn't been laid out yet reads width 0.
 */
fun List<View>.applyMatchedMaxWidth() {
    val maxWidth = Ref.IntRef()
    for (view in this) {
        view.post { measureMaxWidth(view, maxWidth) }
    }
    for (view in this) {
        view.post { applyMaxWidthLayout(view, maxWidth) }
    }
}

/** The same, for callers that pass the views in. */
@JvmName("applyMatchedMaxWidthOf")
fun applyMatchedMaxWidth(views: List<View>) = views.applyMatchedMaxWidth()

/**
 * IntRef starts at 0, so the stored maximum is never below 0.
 */
private fun measureMaxWidth(
    view: View,
    maxWidth: Ref.IntRef
) {
    val viewWidth = view.width
    val currentMaxWidth = maxWidth.element
    maxWidth.element = max(currentMaxWidth, viewWidth)
}

private fun applyMaxWidthLayout(
    view: View,
    maxWidth: Ref.IntRef
) {
    val params = view.layoutParams
    val finalWidth = maxWidth.element
    params.height = finalWidth
    params.width = finalWidth
    view.layoutParams = params
}

/**
 * Single-view form: posts a read of its width and then a resize, turning the view into a square
 * whose side is its width at the moment the first runnable ran.
 */
fun View.applyMaxWidthToElement() {
    val maxWidth = Ref.IntRef()

    post { measureElementMaxWidth(this, maxWidth) }

    post { applyElementMaxWidthLayout(this, maxWidth) }
}

private fun applyElementMaxWidthLayout(
    view: View,
    maxWidth: Ref.IntRef
) {
    val params = view.layoutParams
    val finalWidth = maxWidth.element
    params.height = finalWidth
    params.width = finalWidth
    view.layoutParams = params
}

private fun measureElementMaxWidth(
    view: View,
    maxWidth: Ref.IntRef
) {
    val currentWidth = view.width
    val currentMax = maxWidth.element
    maxWidth.element = max(currentMax, currentWidth)
}


/**
 * The active state tints with the blue color resource and the inactive state with
 * background_tertiary. The tint is one color for every view state.
 */
fun Button.setButtonTintByState(
    isActive: Boolean,
    context: Context
) {

    val colorRes = if (isActive) {
        R.color.color_blue_come_and_go
    } else {
        R.color.background_tertiary
    }

    val color = ContextCompat.getColor(context, colorRes)
    val tint = ColorStateList.valueOf(color)
    setBackgroundTintList(tint)
}

/**
 * Both the text color and the background drawable follow isActive.
 */
fun Button.setButtonStyle(
    isActive: Boolean,
    context: Context
) {
    setButtonTextColor(isActive, context)
    setButtonBackground(isActive, context)
}


fun Button.setButtonBackground(
    isActive: Boolean,
    context: Context
) {

    val drawable = if (isActive) {
        ContextCompat.getDrawable(context, R.drawable.ic_bus_filter_shape_circle_blue)
    } else {
        ContextCompat.getDrawable(context, R.drawable.ic_bus_filter_shape_circle_gray)
    }

    background = drawable
}

/**
 * imageRes is read as a color state list resource and used as the icon tint, while the background
 * is always tinted white.
 */
fun FloatingActionButton.setFabTints(
    imageRes: Int,
    context: Context
) {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
    imageTintList = ContextCompat.getColorStateList(context, imageRes)
}

fun Button.setButtonTextColor(
    isActive: Boolean,
    context: Context
) {
    val color = if (isActive) {
        ContextCompat.getColor(context, R.color.content_primary_reversed)
    } else {
        ContextCompat.getColor(context, R.color.content_primary)
    }
    setTextColor(color)
}

/**
 * Shifts each page left by position times the sum of the 26dp and 42dp dimensions in pixels. The
 * centered page (position 0) stays put, and the next page (position 1) moves left by the full
 * offset so it peeks in. Each call also adds another spacing decoration built from the 42dp
 * dimension.
 */
fun ViewPager2.applyPageTransformer() {

    val offsetPx = resources.getDimension(R.dimen.dimen_26dp) + resources.getDimension(R.dimen.dimen_42dp)
    val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
        page.translationX = -offsetPx * position
    }
    setPageTransformer(pageTransformer)
    val itemDecoration = SpacingItemDecoration(context, R.dimen.dimen_42dp)
    addItemDecoration(itemDecoration)
}


/**
 * Scales by densityDpi over the default density of 160, so 10 dp at 480 dpi gives 10 * 3 = 30 px.
 */
fun dpToPx(
    dp: Float,
    context: Context
): Float {
    val densityDpi = context.resources.displayMetrics.densityDpi.toFloat()
    return dp * (densityDpi / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Returns null when the field is missing or can't be read, so callers must handle the null case.
 */
fun ViewPager2.getInternalRecyclerView(): RecyclerView? {
    try {
        // ViewPager2 keeps its RecyclerView in a private field
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        return recyclerViewField.get(this) as RecyclerView
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Rounds only the top two corners with a 24-pixel radius and fills the shape white, leaving the
 * bottom corners square. It replaces any existing background.
 */
fun View.applyTopCornersBackground() {

    val model = ShapeAppearanceModel()
        .toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
        .setTopRightCorner(CornerFamily.ROUNDED, 24f)
        .build()

    val shapeDrawable = MaterialShapeDrawable(model)
    shapeDrawable.setTint(
        ContextCompat.getColor(context, R.color.white)
    )
    shapeDrawable.setPaintStyle(Paint.Style.FILL)

    background = shapeDrawable
}

/**
 * Applies the bottom app bar edge treatment to both the top and bottom edges, so each edge gets a
 * cutout sized for a 32-pixel diameter with an 8-pixel margin. The shape is filled white.
 */
fun View.applyNotchedBackground() {

    val edgeTreatment = BottomAppBarTopEdgeTreatment(
        8f,
        0f,
        0f
    ).apply { fabDiameter = 32f }

    val shapeAppearance = ShapeAppearanceModel().toBuilder()
        .setTopEdge(edgeTreatment)
        .setBottomEdge(edgeTreatment)
        .build()

    val shapeDrawable = MaterialShapeDrawable(shapeAppearance).apply {
        setTint(ContextCompat.getColor(context, R.color.white))
        setPaintStyle(Paint.Style.FILL)

    }

    this.background = shapeDrawable
}

/**
 * Draws a vertical column of dots with radius 4 down the horizontal center of the bounds, one
 * every 16 pixels starting at y = 4. For a height of 40, the dots sit at 4, 20 and 36. Calls to
 * set alpha or a color filter are ignored.
 */
fun View.applyDotsBackground(color: Int) {

    background = object : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.FILL
        }

        override fun draw(canvas: Canvas) {
            val radius = 4f
            val gap = radius * 2
            val step = gap * 2

            var y = radius
            while (y < bounds.height()) {
                canvas.drawCircle(bounds.centerX().toFloat(), y, radius, paint)
                y += step
            }
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity() = (PixelFormat.TRANSPARENT)
    }
}

/**
 * Same dotted column as applyDotsBackground, with the color read from a resource through the given
 * context.
 */
fun View.applyDotsBackgroundFromResource(context: Context) {
    background = object : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.program_points_dots)
            style = Paint.Style.FILL
        }

        override fun draw(canvas: Canvas) {
            val radius = 4f
            val gap = radius * 2
            val step = gap * 2

            var y = radius
            while (y < bounds.height()) {
                canvas.drawCircle(bounds.centerX().toFloat(), y, radius, paint)
                y += step
            }
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity() = (PixelFormat.TRANSPARENT)
    }
}


/**
 * Mirror of applyTopCornersBackground: the bottom corners are rounded by 24 pixels and the top
 * corners stay square.
 */
fun View.applyBottomCornersBackground() {

    val model = ShapeAppearanceModel()
        .toBuilder()
        .setBottomLeftCorner(CornerFamily.ROUNDED, 24f)
        .setBottomRightCorner(CornerFamily.ROUNDED, 24f)
        .build()

    val shapeDrawable = MaterialShapeDrawable(model)
    shapeDrawable.setTint(
        ContextCompat.getColor(context, R.color.white)
    )
    shapeDrawable.setPaintStyle(Paint.Style.FILL)

    background = shapeDrawable
}
