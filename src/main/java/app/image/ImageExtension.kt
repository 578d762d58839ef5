/*
 * Helpers that turn image sources into bitmaps and load images into views. Glide fetches images
 * either through a blocking future or asynchronously into an ImageView, while drawables and SVG
 * pictures are drawn onto new ARGB_8888 canvases. The SVG helper runs on the IO dispatcher and
 * returns null on bad input or any failure. The functions share no state.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blocks the calling thread on Glide's future until decoding finishes, so call it off the main
 * thread.
 */
fun Uri.loadBitmap(context: Context): Bitmap {
    val future = Glide.with(context).asBitmap().load(this).submit()
    return future.get() as Bitmap
}

// Loads an SVG as a picture and renders it scaled into a 64x64 bitmap.
suspend fun Context.getBitmapFromRemoteSvg(url: String?): Bitmap? {
    return withContext(Dispatchers.IO) {

        // A null or malformed URL returns null before any request is made.
        if (!URLUtil.isValidUrl(url)) {
            return@withContext null
        }

        return@withContext try {
            val futureSvg = Glide.with(this@getBitmapFromRemoteSvg).`as`(PictureDrawable::class.java)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .load(url).submit()

            val svg = futureSvg.get() as PictureDrawable
            val picture = svg.picture
            val width = picture.width
            val height = picture.height
            val size = 64F
            val matrix = Matrix()
            // Each axis is scaled to 64 on its own, so the aspect ratio is not kept: a 128x32
            // picture gets factors 0.5 and 2.
            matrix.setScale(size / width, size / height)


            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                canvas.setMatrix(matrix)
                canvas.drawPicture(picture)
            }

        } catch (e: Exception) {
            // Any failure while loading, decoding or drawing is printed and becomes a null result.
            e.printStackTrace()
            null
        }
    }
}

fun Drawable.toBitmapDescriptor(): BitmapDescriptor {
    val canvas = Canvas()
    // The bitmap takes the drawable's intrinsic size, which must be positive for createBitmap to
    // succeed.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    canvas.setBitmap(bitmap)
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun ImageView.loadImage(activity: Activity, url: String?, centerCrop: Boolean) {
    if(centerCrop) scaleType= ImageView.ScaleType.CENTER_CROP
    Glide.with(activity).load(url?.let { Uri.parse(it) }).into(this)
}

fun ImageView.loadImageWithPlaceholder(
    context: Context,
    url: String?,
    centerCrop: Boolean,
    placeholder: Int?,
    fallback: Drawable?
) {
    if (centerCrop) scaleType = ImageView.ScaleType.CENTER_CROP
    // A null placeholder becomes resource id 0, and fallback is shown if the load fails.
    Glide.with(context).load(url).placeholder(placeholder ?: 0).error(fallback).into(this)
}

fun Drawable.drawableToBitmap() : Bitmap{
    // Returns the drawable's own bitmap instead of drawing a new one.
    if (this is BitmapDrawable) {
        return bitmap
    }
    // A non-positive intrinsic size, as with a plain color drawable, falls back to one pixel on
    // that axis.
    val width: Int? = intrinsicWidth.takeIf { it > 0 }
    val height: Int? = intrinsicHeight.takeIf { it > 0 }
    return Bitmap.createBitmap(width ?: 1, height ?: 1, Bitmap.Config.ARGB_8888).apply {
        this@drawableToBitmap.setBounds(0, 0, this.width, this.height)
    }.also { draw(Canvas(it)) }
}

fun Bitmap.scaleBitmap(context: Context,scale: Double): Bitmap {
    val mDensity: Float = context.resources.displayMetrics.density
    // Pixel size is multiplied by screen density and scale, then truncated: 100 px at density 2.0
    // with scale 0.5 gives 100 px.
    val scaledWidth: Int = (width * mDensity * scale).toInt()
    val scaledHeight: Int = (height * mDensity * scale).toInt()
    val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, false)

    return scaledBitmap
}
