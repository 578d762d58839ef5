/*
 * Animation and transition helpers: they bounce a view or a map marker, fade views through alpha
 * and set RecyclerView layout animations. They also start activities, from an activity or a
 * fragment, with a slide-from-bottom or shared-element transition.
 */
package app.sharing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import com.holabarcelona.R
import map.animation.BounceAnimator

internal fun View.startBounceAnimation() {
    this.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.bounce))
}

internal fun Marker.runMarkerAnimation(markerAnimation: BounceAnimator, handler: Handler) {
    // Dropping a pending run before posting makes repeated calls restart the animation rather than
    // queue copies.
    handler.removeCallbacks(markerAnimation)
    // The start time uses uptimeMillis, the clock the Handler schedules by, and the marker is set
    // before the runnable is posted.
    markerAnimation.setStartTime(SystemClock.uptimeMillis())
    markerAnimation.setMarker(this)
    handler.post(markerAnimation)
}

internal fun View.fadeTo(alpha: Float) {
    animate().alpha(alpha)
}

/**
 * The view only becomes transparent; its visibility is unchanged, so it still takes space and
 * receives touches.
 */
internal fun View.fadeOut() {
    animate().alpha(0f)
}

internal fun RecyclerView.setFallDownLayoutAnimation(context: Context) {
    val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_animation_fall_down)
    this.layoutAnimation = controller
}

internal fun RecyclerView.setSlideFromRightLayoutAnimation(context: Context) {
    val controller =
        AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_animation_slide_from_right)
    this.layoutAnimation = controller
}

internal fun Activity.startActivityWithSlide(intent: Intent) {
    startActivity(intent)
    // The override has to follow startActivity to affect that transition; the new screen slides up
    // while the current one stays still.
    overridePendingTransition(R.anim.slide_from_bottom, R.anim.no_animation)
}

/** The form that callers use with the activity passed first. */
@JvmName("startActivityWithSlideFrom")
internal fun startActivityWithSlide(activity: Activity, intent: Intent) = activity.startActivityWithSlide(intent)

internal fun Fragment.startFragmentActivityWithSlide(intent: Intent) {
    startActivity(intent)
    // When the fragment is detached, activity is null and the transition override is skipped.
    activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.no_animation)
}

internal fun Activity.startActivityWithSharedElements(intent: Intent, vararg sharedElements: Pair<View?, String>) {
    // Each pair maps a view to the transition name the started activity must give its matching
    // view.
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *sharedElements)
    startActivity(intent, options.toBundle())
}

internal fun Fragment.startFragmentWithSharedElements(intent: Intent, vararg sharedElements: Pair<View?, String>) {
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *sharedElements)
    startActivity(intent, options.toBundle())
}
