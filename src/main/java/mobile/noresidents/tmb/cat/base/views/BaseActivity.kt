package mobile.noresidents.tmb.cat.base.views

import analytics.getGroupAnalytics
import android.animation.AnimatorInflater
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.holabarcelona.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.language2.LanguageContract
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.lokalise.sdk.LokaliseContextWrapper
import app.sharing.createProgressDialog
import app.sharing.showResourceInfoAndFinish
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.analytics2.AnalyticsTracker
import app.analytics2.AnalyticsTrackerPresenter
import app.ui.UiStateProvider

/**
 * Base activity that provides a standard implementation of:
 * - Toolbar setup.
 * - Observing [UiStateProvider] loading states.
 * - Analytics.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: AlertDialog? = null
    private lateinit var permissionResultLauncher: ActivityResultLauncher<Array<String>>
    private var permissionListener: PermissionListener? = null
    private var inAppMessageListener: FirebaseInAppMessagingClickListener? = null
    protected val analyticsTracker: AnalyticsTracker by viewModel<AnalyticsTrackerPresenter>()
    protected val dependencies: LanguageContract by inject()

    abstract fun getViewModels(): List<UiStateProvider?>

    abstract fun getScreenAnalytics(): ScreenAnalyticsVO?

    /**
     * Whether the screen's toolbar shows a back button; screens without one override this.
     */
    open fun isToolbarBackEnabled(): Boolean = true

    private lateinit var lifecycleObserver: LifecycleEventObserver
    private var languageUpdatesJob: Job? = null

    enum class ToolbarElevation {
        /**
         * Enabled toolbar elevation.
         */
        ENABLED,

        /**
         * Disabled toolbar elevation.
         */
        DISABLED
    }

    /**
     * Interface to define callbacks for handling permission requests.
     */
    interface PermissionListener {
        /**
         * Called when some, but not all, of the requested permissions are granted.
         * @param permissions Map of requested permissions and their status.
         */
        fun onPermissionsResult(permissions: Map<String, Boolean>)

        /**
         * Called when the result is empty or none of the requested permissions is granted.
         */
        fun onPermissionsEmpty()

        /**
         * Called when all requested permissions are granted.
         */
        fun onAllPermissionsGranted()
    }

    companion object {}

    override fun onResume() {
        super.onResume()
        // screenAnalytics is read on every resume; a screen without one tracks no view.
        val vo = getScreenAnalytics() ?: return
        analyticsTracker.trackScreenView(vo.screenName, vo.screenClass, getGroupAnalytics(vo))
    }

    /**
     * Sets up an observer to listen for language update events using lifecycle-aware coroutines.
     *
     * When the language is updated, the [Activity] will be recreated so that it applies the new language resources.
     */
    private fun setupLanguageChangesObserver() {
        lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                // Collection starts on ON_RESUME inside lifecycleScope, which is cancelled on
                // destroy. recreate() destroys this instance, which ends that collection.
                Lifecycle.Event.ON_RESUME -> if (languageUpdatesJob?.isActive != true) {
                    languageUpdatesJob = lifecycleScope.launch {
                        this@BaseActivity.dependencies.languageUpdates.collect {
                            recreate()
                        }
                    }
                }
                else -> {
                    // Do nothing on other events
                }
            }
        }

        // The observer is added in onCreate, so it receives the first ON_RESUME of this instance.
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Wraps the base [Context] to update the application locale based on user preferences.
     *
     * @param baseContext The base context attached to the [Activity].
     * @return A [ContextWrapper] that handles the locale change.
     */
    private fun wrapBaseContext(baseContext: Context): ContextWrapper {
        return dependencies.wrapContext(baseContext)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate. `dependencies` comes from a lazy Koin `inject()`, so this first
        // access resolves it. The locale wrapper is applied first, and its result is then passed
        // to `LokaliseContextWrapper.wrap`.
        super.attachBaseContext(LokaliseContextWrapper.wrap(wrapBaseContext(newBase)))
    }

    /**

    Observe the ViewModel's loading, error, and empty states.

    Shows a loading dialog when the ViewModel is loading.

    Hides the loading dialog when the ViewModel is not loading.

    Shows an error dialog when the ViewModel has an error.

    Shows an empty dialog when the ViewModel has no data. */
    private fun observeViewModelEvents() {
        // `viewModels` is read during BaseActivity.onCreate, so a subclass must be able to return
        // it before its own onCreate body runs.
        getViewModels().filterNotNull().forEach { provider ->
            provider.error.observe(this) { hasError ->
                if (hasError == true) {
                    showUnableToLoadInfoDialog()
                    // Resetting to null stops LiveData from delivering the same `true` again to a
                    // new observer, for example after recreation. The `== true` check ignores the
                    // null that this reset emits.
                    provider.error.value = null
                }
            }

            provider.empty.observe(this) { hasEmpty ->
                if (hasEmpty == true) {
                    showUnableToLoadInfoAndFinishDialog()
                    provider.empty.value = null
                }
            }

            provider.count.observe(this) { resource ->
                if (resource != null) {
                    showResourceInfoAndFinish(resource)
                    provider.count.value = null
                }
            }

            // All providers share one dialog, so the most recent loading value from any provider
            // decides whether it is shown. Null is ignored, and the value is never reset.
            provider.loading.observe(this) { isLoading ->
                if (isLoading != null) {
                    if (isLoading) {
                        this.showLoadingDialog()
                    } else {
                        this.hideLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * Registers an ActivityResultLauncher for requesting multiple permissions at runtime.
     * This function sets up a contract to handle multiple permission requests and processes
     * the resulting map of permission statuses.
     */
    private fun registerPermissionLauncher() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs from onCreate.
        permissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // Listener stored by requestPermissions.
            val listener = permissionListener
            // Branch order matters. An empty map, which a cancelled request can return, makes both
            // `all { it }` and `none { it }` true. Checking for empty first keeps it from being
            // reported as all granted.
            when {
                permissions.isEmpty() -> {
                    listener?.onPermissionsEmpty()
                }
                permissions.values.all { it } -> {
                    // All requested permissions are granted
                    listener?.onAllPermissionsGranted()
                }
                permissions.values.none { it } -> {
                    // Notify the listener in case of rejection
                    listener?.onPermissionsEmpty()
                }
                // Reached only when the map holds both true and false values, e.g. {CAMERA=true,
                // LOCATION=false}, so the full map is passed on.
                permissions.values.any { it } -> {
                    // Notify through listener in case of acceptance
                    listener?.onPermissionsResult(permissions)
                }
                else -> {
                    // This should never occur
                    listener?.onAllPermissionsGranted()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The transition is set before super, because super may call finish(), which sets its own
        // transition.
        overridePendingTransition(R.anim.slide_to_bottom, R.anim.no_animation)
        super.onBackPressed()
    }

    /**
     * Handles deep links triggered via in-app messages.
     */
    private fun handleDeepLink(deeplink: String) {
        // Only strings that URLUtil does not accept as URLs are matched here. A valid web URL, or
        // a string not listed below, does nothing.
        if (!URLUtil.isValidUrl(deeplink)) {
            when (deeplink) {
                "cat.tmb.hola://catalog" -> {
                    startActivityWithSlide(CatalogMainActivity.createIntent(this))
                }

                "cat.tmb.hola://tripPlanner" -> {
                    startActivityWithSlide(PlannerActivity.newIntent(this))
                }

                "cat.tmb.hola://configOrder/BBT" -> {
                    // No action for this link
                }

                "cat.tmb.hola://configOrder/HBTC" -> {
                    // No action for this link
                }

                "cat.tmb.hola://configOrder/TF" -> {
                    // No action for this link
                }

                "cat.tmb.hola://" -> {
                    // No action for this link
                }
            }
        }
    }

    /**
     * Registers a listener for handling in-app messages, specifically for deep links.
     */
    private fun setupInAppMessages() {
        inAppMessageListener =
            FirebaseInAppMessagingClickListener { _, action ->
                action.getActionUrl()?.let {
                    handleDeepLink(it)
                }
            }
        FirebaseInAppMessaging.getInstance().addClickListener(inAppMessageListener!!)

        FirebaseInAppMessaging.getInstance()
            .triggerEvent("in_app_message_action_event")
    }

    /**
     * Sets up basic configurations for the activity.
     * - Registers permission launcher.
     * - Observes ViewModel events.
     *
     * @param savedInstanceState Bundle containing saved state values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissionLauncher()
        observeViewModelEvents()
        setupLanguageChangesObserver()
        setupInAppMessages()
    }

    /**
     * Performs cleanup operations when the activity is destroyed.
     * - Dismisses any visible loading dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.let {
            // Only a dialog that is still showing is dismissed.
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Finishes the current activity with a slide-out animation.
     */
    override fun finish() {
        super.finish()
        // Must follow finish() directly to take effect. 0 gives no enter animation, and the
        // closing activity slides down.
        overridePendingTransition(0, R.anim.slide_to_bottom)
    }

    /**
     * Displays a progress dialog.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = createProgressDialog()
        // The dialog is created once and reused. It is not shown while the activity is finishing,
        // because showing a window for a finishing activity can fail.
        if (!isFinishing) loadingDialog?.show()
    }

    /**
     * Hides the displayed loading dialog.
     */
    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Initiates the permission request process.
     * - Stores the listener for handling permission results.
     * - Launches the permission request using the provided permissions array.
     *
     * @param permissions Array of permission strings to be requested.
     * @param listener Listener to handle the result of the permission request.
     */
    fun requestPermissions(permissions: Array<String>, listener: PermissionListener) {
        permissionListener = listener
        // Throws if called before onCreate has initialised the launcher. Each call replaces the
        // stored listener, so only the listener from the most recent call gets the result.
        permissionResultLauncher.launch(permissions)
    }

    /**
     * Configures a callback to handle back navigation in the activity.
     * - Overrides the default back press behavior to include a custom animation and additional action.
     *
     * @param callbackAction
     * Lambda function to define the action to be executed on back press.
     */
    protected fun setBackPressedCallback(callbackAction: () -> Unit) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This callback replaces the default back behaviour. Unless callbackAction itself
                // finishes or navigates, back does nothing else. The callback is tied to this
                // activity's lifecycle.
                overridePendingTransition(R.anim.slide_to_bottom, R.anim.no_animation)

                callbackAction()
            }
        })
    }

    /**
     * Sets the home-as-up indicator of the action bar.
     *
     * @param id The drawable resource identifier of the indicator.
     */
    fun setActionBarTitle(id: Int) {
        supportActionBar?.setHomeAsUpIndicator(id)
    }

    /**
     * Configures the toolbar with a title, optional back button, and customizable elevation.
     *
     * - Sets the activity title and toolbar title.
     * - Configures elevation as enabled or disabled based on the passed option.
     * - Optionally displays a back button that triggers `onBackPressed()`.
     *
     * @param toolbar     The [Toolbar] instance to configure.
     * @param title       The title to display in the toolbar.
     * @param backButton  Whether to show the back button in the toolbar.
     * @param elevation   Defines whether the toolbar should have elevation (default: [ToolbarElevation.ENABLED]).
     */
    fun setToolbar(
        toolbar: Toolbar,
        title: String,
        backButton: Boolean,
        elevation: ToolbarElevation = ToolbarElevation.ENABLED
    ) {
        this.title = title
        toolbar.title = title

        // Retrieve the AppBarLayout containing the toolbar.
        val appBarLayout = toolbar.parent as? com.google.android.material.appbar.AppBarLayout

        // Apply elevation settings based on the selected option.
        when (elevation) {
            ToolbarElevation.ENABLED -> {
                // If the toolbar's parent is not an AppBarLayout, the elevation setting is skipped
                // without error.
                appBarLayout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    this,
                    R.animator.appbar_elevation_enabled
                )
            }

            ToolbarElevation.DISABLED -> {
                appBarLayout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    this,
                    R.animator.appbar_elevation_disabled
                )
            }
        }

        // Must come before the supportActionBar calls below. Until it runs, supportActionBar does
        // not refer to this toolbar.
        setSupportActionBar(toolbar)

        if (backButton) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
            supportActionBar?.setHomeActionContentDescription(
                getString(R.string.accessibility_back_toolbar)
            )
            // Set after setSupportActionBar, which installs its own navigation listener; this
            // listener replaces it.
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Configures the toolbar with a title, optional navigation button, and customizable elevation.
     *
     * - Sets the activity title and toolbar title.
     * - Configures elevation as enabled or disabled based on the passed option.
     * - Optionally displays a custom navigation button with an associated action.
     *
     * @param toolbar          The [Toolbar] instance to configure.
     * @param title            The title to display in the toolbar.
     * @param backButton       Whether to show the navigation button in the toolbar.
     * @param elevation        Defines whether the toolbar should have elevation.
     * @param customAction     Lambda function that defines the action to be executed when the navigation button is clicked.
     */
    fun setToolbarWithAction(
        toolbar: Toolbar,
        title: String,
        backButton: Boolean,
        elevation: ToolbarElevation,
        customAction: () -> Unit
    ) {
        this.title = title
        toolbar.title = title

        // Retrieve the AppBarLayout containing the toolbar.
        val appBarLayout = toolbar.parent as? com.google.android.material.appbar.AppBarLayout

        // Apply elevation settings based on the selected option.
        when (elevation) {
            ToolbarElevation.ENABLED -> {
                appBarLayout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    this,
                    R.animator.appbar_elevation_enabled
                )
            }

            ToolbarElevation.DISABLED -> {
                appBarLayout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    this,
                    R.animator.appbar_elevation_disabled
                )
            }
        }

        setSupportActionBar(toolbar)

        if (backButton) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)
            // The close button's accessibility label is the screen title.
            supportActionBar?.setHomeActionContentDescription(title)
            toolbar.setNavigationOnClickListener {
                customAction()
            }
        }
    }
}
