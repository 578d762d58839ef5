/*
 * Helpers that extend activities, fragments and adapters with shared UI setup: they give a
 * RecyclerView a layout manager and the fall-down layout animation, measure the usable screen,
 * read typed intent extras, check connectivity, and launch speech input or a PDF viewer. The
 * navigation helpers route through startActivityWithSlide, so screens open with the
 * slide-from-bottom transition. setupEdgeToEdge first stops the decor from fitting system windows
 * and then installs applyWindowInsetsPadding. That listener turns system bar insets into root
 * margins instead.
 */
package app.sharing

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.holabarcelona.R
import java.io.File
import java.io.Serializable
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.custom.LinearLayoutManagerWrapper
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import app.externallink.ExternalLink
import app.externallink.LinkType

internal fun Activity.adjustTabLayoutForLargeFont(tabLayout: TabLayout) {
    tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first matters because setLayoutParams below triggers another
            // layout pass; without it the height would grow by 40 px on every pass.
            tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            // Check if font scale exceeds a threshold (indicating large font size)
            if (resources.configuration.fontScale > 1.4f) {
                val params = tabLayout.getLayoutParams()
                // Runs only when fontScale exceeds 1.4; e.g. a measured height of 120 px becomes
                // 160 px, and the width is pinned to the current measured width.
                params.height = tabLayout.getHeight() + 40 //add support for large font
                params.width = tabLayout.getWidth()
                tabLayout.setLayoutParams(params)


                for (i in 0..<tabLayout.getTabCount()) {
                    // Re-apply each tab view's layout params after the resize
                    val tab = tabLayout.getTabAt(i)
                    val tabViewParams = tab!!.view.getLayoutParams()
                    tabLayout.getTabAt(i)!!.view.setLayoutParams(tabViewParams)
                }
            }
        }
    })
}

/**
 * Builds a vertical, non-reversed list; the fall-down controller is loaded with the application
 * context.
 */
internal fun Activity.setupLinearRecyclerFallDown(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    val controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.recycler_animation_fall_down)
    recyclerView.layoutAnimation = controller
}

/** The same, for callers that pass the activity in. */
@JvmName("setupLinearRecyclerFallDownOf")
internal fun setupLinearRecyclerFallDown(activity: Activity, recyclerView: RecyclerView) =
    activity.setupLinearRecyclerFallDown(recyclerView)

/**
 * The context is passed in explicitly because an adapter has no context of its own.
 */
internal fun RecyclerView.Adapter<RecyclerView.ViewHolder>.setupLinearRecyclerFallDownForAdapter(
    recyclerView: RecyclerView,
    context: Context
) {
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_animation_fall_down)
    recyclerView.layoutAnimation = controller
}

/**
 * spanCount is the column count and must be at least 1, or GridLayoutManager rejects it.
 */
internal fun BaseActivity.setupGridRecyclerFallDown(recyclerView: RecyclerView, spanCount: Int) {
    recyclerView.layoutManager = GridLayoutManager(this, spanCount)
    val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.recycler_animation_fall_down)
    recyclerView.layoutAnimation = controller
}

internal fun BaseScreenFragment.setupGridRecyclerFallDownForFragment(
    recyclerView: RecyclerView,
    spanCount: Int
) {
    // The fragment's context is used, so this belongs after the fragment is attached.
    recyclerView.layoutManager = GridLayoutManager(context, spanCount)
    val controller =
        AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_animation_fall_down)
    recyclerView.layoutAnimation = controller
}

internal fun BaseActivity.setupHorizontalRecyclerFallDown(recyclerView: RecyclerView) {
    // A horizontal list with the same fall-down entry animation as the vertical helpers.
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    val controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.recycler_animation_fall_down)
    recyclerView.layoutAnimation = controller
}

internal fun BaseActivity.setupLinearRecyclerNoAnimation(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    // Clearing the layout animation keeps one set earlier from replaying on the next layout.
    recyclerView.layoutAnimation = null
}

internal fun BaseActivity.setupWrappingLinearRecycler(recyclerView: RecyclerView) {
    recyclerView.layoutManager =
        LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false)
}

/**
 * On API 30 and above, the system bar insets are subtracted from the window bounds; e.g. bounds
 * 2400 px with insets 96 top and 144 bottom give 2160. Below that, heightPixels is returned, and
 * it stays 0 if no window manager or display is available.
 */
internal fun Activity.getUsableScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val insets = windowManager.currentWindowMetrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        val heightWithoutBars =
            windowManager.currentWindowMetrics.bounds.height() - insets.top - insets.bottom
        heightWithoutBars
    } else {
        val displayMetrics = DisplayMetrics()
        getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics)
        val heightWithoutBars = displayMetrics.heightPixels
        heightWithoutBars
    }
}

/**
 * Horizontal counterpart of getUsableScreenHeight: left and right insets come off the bounds width
 * on API 30 and above, e.g. 1080 minus 0 and 48 gives 1032.
 */
internal fun Activity.getUsableScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val insets = windowManager.currentWindowMetrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        val widthWithoutBars =
            windowManager.currentWindowMetrics.bounds.width() - insets.left - insets.right
        widthWithoutBars
    } else {
        val displayMetrics = DisplayMetrics()
        getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics)
        val widthWithoutBars = displayMetrics.widthPixels
        widthWithoutBars
    }
}

/**
 * On API 33 and above, the typed overload returns null when the extra isn't of clazz. Older
 * versions use the untyped getter with an unchecked cast, so clazz isn't checked on that path.
 */
@Suppress("deprecation")
internal fun <T : Serializable> Activity.getSerializableExtraCompat(
    receivedIntent: Intent,
    name: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        receivedIntent.getSerializableExtra(name, clazz)
    } else {
        receivedIntent.getSerializableExtra(name) as T?
    }
}

internal fun Activity.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Without an active network, or without capabilities for it, the result is false.
    val network = connectivityManager.activeNetwork ?: return false
    val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false

    // Only Wi-Fi or cellular transport counts as connected; other transports yield false.
    return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) or
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
}

/**
 * The recognised text comes back through the callback the caller registered with the launcher.
 */
internal fun Activity.launchVoiceSearch(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    speechRecognizerIntent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
    )
    speechRecognizerIntent.putExtra(
        RecognizerIntent.EXTRA_PROMPT,
        getString(R.string.trip_planner_select_location_voice_search_prompt)
    )
    activityResultLauncher.launch(speechRecognizerIntent)
}

internal fun Activity.openDownloads() {
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS)
    startActivity(intent)
}

internal fun Activity.openPdf(path: String) {
    // getUriForFile throws IllegalArgumentException if the file lies outside the paths configured
    // for this provider authority.
    val uri = FileProvider.getUriForFile(this, "com.holabarcelona.provider", File(path))

    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, "application/pdf")
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    // Grants the viewer read access to the content URI, which it couldn't otherwise open.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // When no installed app handles PDFs, the system downloads list is opened instead.
        openDownloads()
    }
}

/**
 * CLEAR_TOP removes any activities above an existing home instance in the task before it comes
 * forward.
 */
internal fun BaseActivity.openHomeActivity() {
    val intent = HomeActivity.createIntent(this)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivityWithSlide(intent)
}

internal fun BaseActivity.openCatalogHome() {
    val link = ExternalLink()
    link.linkType = LinkType.CATALOG
    // Home is opened with a catalog-typed link rather than with no link, as openHomeActivity does.
    val intent = HomeActivity.createIntent(this, link)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivityWithSlide(intent)
}

internal fun BaseScreenFragment.openCatalogMain() {
    // Does nothing when the host activity isn't a BaseActivity.
    if (requireActivity() is BaseActivity) {
        val baseActivity = requireActivity() as BaseActivity
        // Home is started before the catalog, so the catalog screen ends up above home in the back
        // stack.
        baseActivity.openHomeActivity()
        baseActivity.startActivityWithSlide(CatalogMainActivity.createIntent(baseActivity))
    }
}

internal fun Activity.setTouchable(touchable: Boolean) {
    if (touchable) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    } else {
        // Using the flag as both value and mask sets only FLAG_NOT_TOUCHABLE and leaves other
        // window flags as they are; while set, the window ignores touches.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
}

internal fun ComponentActivity.registerBackAction(action: () -> Unit) {
    // Tied to this activity's lifecycle and enabled from the start, so the action replaces the
    // default back behaviour until the activity is destroyed.
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action()
            }
        }
    )
}

internal fun Activity.setupEdgeToEdge(view: View) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
    // With the decor no longer fitting system windows, content draws under the bars; the listener
    // below puts back the needed spacing.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(view) { root: View, windowInset: WindowInsetsCompat ->
        applyWindowInsetsPadding(root, windowInset)
    }

}

private fun applyWindowInsetsPadding(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())
    // The root's layout params must be MarginLayoutParams, or this cast throws.
    val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.leftMargin = insets.left
    layoutParams.bottomMargin = insets.bottom
    layoutParams.rightMargin = insets.right
    // Left, right and bottom margins clear the system bars, while content stays under the
    // transparent status bar.
    layoutParams.topMargin = 0 // borderless status bar
    root.layoutParams = layoutParams

    // Returning CONSUMED keeps the insets from reaching child views, so they aren't applied twice.
    return WindowInsetsCompat.CONSUMED
}
