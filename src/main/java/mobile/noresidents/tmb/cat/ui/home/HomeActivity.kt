/*
 * Runs the app's main screen: a navigation drawer, a bottom navigation bar and a NavHostFragment
 * that loads the home_navigation graph. onCreate wires the pieces in a fixed order: toolbar,
 * header binding and navController first, then activity-result launchers, click listeners,
 * LiveData observers, drawer rows and any notification link carried by the intent. Four Koin view
 * models supply state. Login status reshapes the drawer header and recreates the activity, the
 * cart unit count drives a badge, and product emissions open ConfigOrderActivity. The
 * pendingRequestCode field carries an intended destination through the register and login flows
 * until a result or an auth response uses it.
 */
package mobile.noresidents.tmb.cat.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationView
import com.holabarcelona.R
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthPresenterContract
import app.ui.binding.AccountHeaderBinding
import app.ui.binding.HomeActivityBinding
import app.sharing.openCustomTab
import app.sharing.openHomeActivity
import app.sharing.openLinkWithChooser
import app.sharing.openUrl
import app.sharing.showConfirmDialog
import app.sharing.showNotificationPermissionDialog
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.home.HomeContract
import app.home.HomeMenuItem
import app.home.HomePresenter
import app.home.NotificationNavigator
import app.home.contract.HomeMainPresenter
import app.home.contract.HomeView
import app.externallink.ExternalLink
import app.externallink.LinkType
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.UiStateProvider
import sync.SyncStatus
import navigation.NavigationType
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.logs.LogsActivity
import mobile.noresidents.tmb.cat.ui.onBoarding.OnBoardingActivity
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.registerAdvantages.RegisterAdvantagesActivity
import mobile.noresidents.tmb.cat.ui.settings.SettingsMainActivity
import mobile.noresidents.tmb.cat.ui.userProfile.main.UserProfileActivity
import mobile.noresidents.tmb.cat.ui.wallet.main.WalletActivity

/**
 * Implements NavigationView.OnNavigationItemSelectedListener, so taps on drawer items arrive in
 * onNavigationItemSelected on this same instance.
 */
class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Each view model is resolved lazily by Koin the first time it is read and is held under its
     * contract type.
     */
    private val homeViewModel: HomeContract by viewModel<HomePresenter>()
    private val cartViewModel: OrdersView by viewModel<OrdersViewModel>()
    private val loginViewModel: AuthPresenterContract by viewModel<AuthPresenter>()
    private val orderViewModel: HomeView by viewModel<HomeMainPresenter>()
    private lateinit var binding: HomeActivityBinding
    /**
     * Null until setupToolbarAndNavigation creates it on the bottom bar's cart item;
     * updateCartBadge uses safe calls, so it tolerates the null.
     */
    private var cartBadge: BadgeDrawable? = null
    private lateinit var headerBinding: AccountHeaderBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * All launchers are assigned in loadResultLaunchers during onCreate; AndroidX requires
     * registerForActivityResult before the activity reaches STARTED, so that call must stay in
     * onCreate.
     */
    private lateinit var resultSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultRegisterAdvantageLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultLoginLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultLogoutLauncher: ActivityResultLauncher<Intent>

    // 2000: open history after registering, 3000: open wallet after registering
    var pendingRequestCode = -1

    companion object {
        /**
         * The extra key must match the one read in handleNotificationIntent. With data null the
         * key is still stored, so hasExtra is true there, but the parcelable read returns null and
         * no notification action runs.
         */
        fun createIntent(activity: BaseActivity, data: ExternalLink? = null): Intent {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("arg_notification_data", data)
            return intent
        }
    }

    /**
     * An open drawer is closed first; with the drawer closed, back finishes the activity instead
     * of popping the NavController back stack.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            finish()
    }

    /**
     * Each call logs home_screen_view, not once per screen.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        analyticsTracker.trackEvent("home_screen_view", "", "")
        return ScreenAnalyticsVO(getString(R.string.analytic_home_view), this.localClassName, ScreenGroupContentVO.HOME)
    }

    /**
     * Guarded so that a second tap on the home icon while the drawer is already open does nothing.
     */
    fun openDrawer() {
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun isToolbarBackEnabled(): Boolean {
        return false
    }

    /**
     * Returns an empty list, so BaseActivity receives no UiStateProvider from this screen.
     */
    override fun getViewModels(): List<UiStateProvider> {
        return listOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setupToolbarAndNavigation assigns the lateinit headerBinding and
        // navController that setupListeners and observeViewModels read, and the launchers must
        // exist before any click or notification path can launch one.
        setupToolbarAndNavigation()
        loadResultLaunchers()
        setupListeners()
        observeViewModels()
        setupMenuItems()
        handleNotificationIntent()

        // Asks the home view model for the user name; the value arrives through
        // getUserNameObservable, observed in observeViewModels.
        homeViewModel.refreshUserName()
    }

    private fun setupToolbarAndNavigation() {
        // The home button is enabled, but onOptionsItemSelected uses its click to open the drawer;
        // the title text is cleared and setActionBarTitle receives a drawable resource instead.
        setSupportActionBar(binding.appBarMain.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            this@HomeActivity.setActionBarTitle(R.drawable.ic_home_toolbar)
            setHomeActionContentDescription(R.string.accessibility_menu)
            title = ""
        }

        handleNotificationDialog()

        // Index 0 is the drawer's first header view; it contains both the logged and anonymous
        // header layouts that updateHeaderForLogin toggles.
        val headerView = binding.mainNavView.getHeaderView(0)
        headerBinding = AccountHeaderBinding.bind(headerView)

        // The cast throws if nav_host_fragment is not a NavHostFragment; the graph is then set in
        // code on its controller.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.xml.home_navigation)

        // Configurar navegación
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.nav_home, R.id.catalogMainFragment)
        ).setOpenableLayout(binding.drawerLayout).setFallbackOnNavigateUpListener { false }.build()

        // Drawer item taps are routed to onNavigationItemSelected on this activity.
        binding.mainNavView.setNavigationItemSelectedListener(this)
        // The badge is created hidden; updateCartBadge shows it once the observed unit count is
        // above zero.
        cartBadge = binding.appBarMain.contentHome.bottomNav.getOrCreateBadge(R.id.bottom_shopping_cart)
        cartBadge?.isVisible = false
        cartBadge?.backgroundColor =
            ContextCompat.getColor(this, R.color.red_blocked_color)
    }

    fun setupListeners() {
        // Bar taps navigate through onBottomNavItemSelected; the destination listener below then
        // syncs the checked tab and the toolbar for every navigation, including ones not started
        // from the bar.
        binding.appBarMain.contentHome.bottomNav.setOnItemSelectedListener { item ->
            onBottomNavItemSelected(this@HomeActivity, item)
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            selectBottomTab(destination.id)
        }

        headerBinding.loggedHeader.profileInfoLayout.setOnClickListener {
            onProfileHeaderClick(this@HomeActivity, it)
        }

        headerBinding.loggedHeader.profileImage.setOnClickListener {
            onProfileAvatarClick(this@HomeActivity, it)
        }

        // setOnClickListener keeps only the last listener set, so this no-op is replaced by the
        // dialog listener set on the same button further down.
        headerBinding.loggedHeader.logoutButton.setOnClickListener { onNoOpClick(it) }

        // The anonymous header's login button calls onLogoutClick, which shows loading and hands
        // resultLoginLauncher to loginViewModel.registerLauncher; that launcher's result is
        // handled in loadResultLaunchers.
        headerBinding.anonymousHeader.loginButton.setOnClickListener {
            onLogoutClick(this@HomeActivity, it)
        }

        headerBinding.loggedHeader.logoutButton.setOnClickListener {
            onLogoutRequested(this@HomeActivity, it)
        }
    }

    fun observeViewModels() {
        // A null emission skips the when block but still reaches reloadHomeTab, which only hides
        // the loading dialog.
        loginViewModel.authResponse.observe(this) { status ->
            status?.let {
                when (it) {
                    SyncStatus.SUCCESS -> {
                        updateDrawerItemVisibility()
                        analyticsTracker.setLoggedInProperty()
                        analyticsTracker.trackEvent("login", "Login correcto", "")
                        // recreate() rebuilds the activity so header, menu and launchers reflect
                        // the logged-in state; it only schedules the rebuild, so the following
                        // lines still dispatch the pending destination and clear
                        // pendingRequestCode on this instance.
                        recreate()
                        navigateToPendingDestination()
                        pendingRequestCode = -1
                        // Handing LOGGED back through setAuthResponse keeps this block from
                        // running twice: the view model outlives recreate(), the new observer
                        // receives the latest value, and LOGGED falls into the else branch.
                        loginViewModel.setAuthResponse(SyncStatus.LOGGED)
                    }

                    // A failed auth drops any pending destination, so a later success does not
                    // jump to history or wallet.
                    SyncStatus.FAILED -> {
                        showUnableToLoadInfoDialog()
                        pendingRequestCode = -1
                    }

                    else -> {}
                }
            }
            reloadHomeTab()
        }

        loginViewModel.authorizationSuccess.observe(this) { isSuccess ->
            hideLoadingDialog()
            if (isSuccess) {
                analyticsTracker.setLoggedInProperty()
                cartViewModel.isBusy = true
                openHomeActivity()
            } else {
                showUnableToLoadInfoDialog()
            }
        }

        // Every change in the cart's total units redraws the badge.
        cartViewModel.getTotalUnits().observe(
            this
        ) { productsCount: Int ->
            updateCartBadge(productsCount)
        }

        // Null names leave the header text unchanged. The text is the prefix string, a space, the
        // name, then the suffix string: for a name N it reads prefix + " N" + suffix.
        homeViewModel.getUserNameObservable().observe(this) { userName ->
            if (userName != null) {
                headerBinding.loggedHeader.userName.text =
                    this.getString(R.string.home_menu_lateral_profile_header_name_title) +
                            " $userName" +
                            this.getString(R.string.home_menu_lateral_profile_header_name_title_2)
            }
        }

        // The same handling applies to travelCardProduct, touristBusProduct and telefericProduct: a
        // non-null value becomes the super product and opens ConfigOrderActivity. Null emissions are
        // ignored.
        orderViewModel.travelCardProduct.observe(this) { product ->
            if (product != null) {
                cartViewModel.setSuperProduct(product)
                startActivityWithSlide(
                    ConfigOrderActivity.createIntent(this)
                )
            }
        }

        orderViewModel.touristBusProduct.observe(this) { product ->
            if (product != null) {
                cartViewModel.setSuperProduct(product)
                startActivityWithSlide(
                    ConfigOrderActivity.createIntent(this)
                )
            }
        }

        orderViewModel.telefericProduct.observe(this) { product ->
            if (product != null) {
                cartViewModel.setSuperProduct(product)
                startActivityWithSlide(
                    ConfigOrderActivity.createIntent(this)
                )
            }
        }
    }

    private fun setupMenuItems() {
        // Rows are styled in drawer order. LOGS is styled only when logs are enabled, and
        // updateDrawerItemVisibility later shows or hides that row by the same flag.
        setupMenuItem(HomeMenuItem.BILLETS_HEADER)
        setupMenuItem(HomeMenuItem.RECOMMENDER)
        setupMenuItem(HomeMenuItem.WALLET)
        setupMenuItem(HomeMenuItem.HISTORIC)
        setupMenuItem(HomeMenuItem.UTIL_HEADER)
        setupMenuItem(HomeMenuItem.GUIDE)
        setupMenuItem(HomeMenuItem.PHOTOCALL)
        setupMenuItem(HomeMenuItem.FAQ)
        setupMenuItem(HomeMenuItem.SUPPORT)
        setupMenuItem(HomeMenuItem.TUTORIAL)
        if (homeViewModel.isLogsEnabled()) {
            setupMenuItem(HomeMenuItem.LOGS)
        }
        setupMenuItem(HomeMenuItem.RATEAPP)
        setupMenuItem(HomeMenuItem.SETTINGS)
        setupMenuItem(HomeMenuItem.SOCIAL_HEADER)
        setupMenuItem(HomeMenuItem.PRIVACY)
        // The version row, social icons and visibility flags are applied after all rows are
        // styled.
        setAppVersionMenu()
        setupSocialLinks()
        updateDrawerItemVisibility()
    }

    private fun setupSocialLinks() {
        // Configuración de enlaces sociales
        binding.mainNavView.menu.findItem(R.id.nav_social).actionView?.findViewById<ImageView>(R.id.iv_item_facebook)?.setOnClickListener { openFacebook(this, it) }
        // Each icon lives inside the nav_social action view; the safe calls mean a missing action
        // view or icon leaves that link without a listener instead of throwing.
        binding.mainNavView.menu.findItem(R.id.nav_social).actionView?.findViewById<ImageView>(R.id.iv_item_instagram)?.setOnClickListener { openInstagram(this, it) }
        binding.mainNavView.menu.findItem(R.id.nav_social).actionView?.findViewById<ImageView>(R.id.iv_item_youtube)?.setOnClickListener { openYoutube(this, it) }
    }

    private fun setAppVersionMenu() {
        // The shown version is the menu label followed by a fixed literal, not a value read from
        // the package.
        val versionText = getString(R.string.menu_app_version_text) + " 2.1.4"
        val versionView = binding.mainNavView.menu.findItem(R.id.nav_app_version).actionView?.findViewById<TextView>(R.id.nav_version)
        versionView?.text = versionText
        // The version row is made visible here whatever its menu XML says.
        binding.mainNavView.menu.findItem(R.id.nav_app_version).isVisible = true
    }

    private fun setupMenuItem(menuItem: HomeMenuItem) {
        // colorRes names a string resource holding color text; Color.parseColor throws
        // IllegalArgumentException if that text is not a color it accepts.
        val color = Color.parseColor(resources.getString(menuItem.colorRes))
        binding.mainNavView.menu.findItem(menuItem.itemId).actionView?.findViewById<ImageView>(R.id.nav_item_icon)?.let { iv ->
            if (menuItem.iconRes == 0) {
                // An iconRes of 0 marks a row without icon, and GONE removes the icon from the
                // layout rather than leaving a blank space.
                iv.visibility = View.GONE
            } else {
                iv.setImageResource(menuItem.iconRes)
            }
        }
        // The title and the parsed color are applied together, and only when the action view and
        // its TextView exist.
        binding.mainNavView.menu.findItem(menuItem.itemId).actionView?.findViewById<TextView>(R.id.nav_item_title)?.let { tv ->
            tv.text = getString(menuItem.titleRes)
            tv.setTextColor(color)
        }
    }

    private fun handleNotificationIntent() {
        // The extra is set by createIntent; an intent without it skips all notification handling.
        if (intent.hasExtra("arg_notification_data")) {
            val data: ExternalLink? = intent.getParcelableExtra("arg_notification_data")

            data?.let {
                // These callbacks are only built here; NotificationNavigator receives them with
                // this activity and the link. Each of the first three asks orderViewModel for one
                // product load: loadTravelCardProduct, loadTouristBusProduct or
                // loadTelefericProduct.
                val onBackAction: () -> Unit = {
                    orderViewModel.loadTravelCardProduct()
                }
                val onReloadAction: () -> Unit = {
                    orderViewModel.loadTouristBusProduct()
                }
                val onRefreshAction: () -> Unit = {
                    orderViewModel.loadTelefericProduct()
                }
                val onShowOrders: () -> Unit = {
                    if (data.url.isNotBlank() && data.url.isNotEmpty()) {
                        startActivityWithSlide(
                            HomeDeepLinkWebViewActivity.createIntent(this, data.url)
                        )
                    }
                }

                val onOpenUrl: () -> Unit = {
                    if (data.url.isNotBlank() && data.url.isNotEmpty()) {
                        openUrl(data.url)
                    }
                }
                NotificationNavigator.handleNotificationAction(
                    this,
                    data,
                    onBackAction, onReloadAction, onRefreshAction, onShowOrders, onOpenUrl
                )
            }
        }
    }

    private fun updateHeaderForLogin() {
        // Called from onResume, so the header follows the current login state after returning from
        // login, profile or settings screens.
        val isLogged = loginViewModel.isLoggedIn()
        if (isLogged) {
            headerBinding.loggedHeader.root.visibility = View.VISIBLE
            headerBinding.anonymousHeader.root.visibility = View.GONE
            // The user name is requested only when logged in; its observer then fills the logged
            // header text.
            homeViewModel.updateUserName()
        } else {
            headerBinding.loggedHeader.root.visibility = View.GONE
            headerBinding.anonymousHeader.root.visibility = View.VISIBLE
        }
        // The logged-in analytics property is refreshed on every call, for both states.
        analyticsTracker.setLoggedInProperty()
    }

    fun handleHomeAction(action: LinkType) {
        // Only CATALOG is handled. Setting selectedItemId on the bottom bar fires its
        // item-selected listener, so this runs onBottomNavItemSelected and reaches the catalog
        // fragment; other link types are ignored.
        if (action == LinkType.CATALOG) {
            binding.appBarMain.contentHome.bottomNav.selectedItemId = R.id.bottom_tickets
        }
    }

    private fun navigateToAdvantagesOrHistory() {
        if (loginViewModel.isLoggedIn()) {
            navigateToHistory()
        } else {
            // 2000 is stored before launching registration, so a RESULT_OK from that screen, or a
            // later SUCCESS auth response, routes to history.
            pendingRequestCode = 2000
            resultRegisterAdvantageLauncher.launch(
                Intent(
                    this,
                    RegisterAdvantagesActivity::class.java
                )
            )
        }
    }

    private fun navigateToWalletOrRegister() {
        if (loginViewModel.isLoggedIn()) {
            navigateToWallet()
        } else {
            // Same flow as navigateToAdvantagesOrHistory, but 3000 is stored, which routes to the
            // wallet.
            pendingRequestCode = 3000
            resultRegisterAdvantageLauncher.launch(
                Intent(this, RegisterAdvantagesActivity::class.java)
            )
        }
    }

    private fun navigateToConfigOrder() {
        startActivityWithSlide(ConfigOrderActivity.createIntent(this))
    }

    private fun navigateToRecommender() {
        // With stored recommender preferences the main recommender opens; without them the
        // configuration screen opens instead.
        if (homeViewModel.hasRecommenderPreferences()) {
            navController.navigate(R.id.recommenderMainActivity)
        } else {
            navController.navigate(R.id.recommenderConfigActivity)
        }
    }

    /**
     * Runs from setupMenuItems and again on every SUCCESS auth response, so the three rows are
     * re-evaluated after login.
     */
    private fun updateDrawerItemVisibility() {
        // The recommender and the photocall need their remote flags, and logs need the logs
        // flag.
        binding.mainNavView.menu.findItem(R.id.nav_recommender)
            .isVisible = homeViewModel.isRecommenderEnabled()

        binding.mainNavView.menu.findItem(R.id.nav_photocall)
            .isVisible = homeViewModel.isPhotocallEnabled()

        binding.mainNavView.menu.findItem(R.id.nav_log)
            .isVisible = homeViewModel.isLogsEnabled()

    }

    private fun loadResultLaunchers() {
        // On RESULT_OK the stored code is dispatched: 2000 to history, 3000 to wallet, and any
        // other value does nothing. Any other result clears the code to -1.
        resultRegisterAdvantageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    when (pendingRequestCode) {
                        2000 -> navigateToHistory()
                        3000 -> navigateToWallet()
                    }
                } else {
                    pendingRequestCode = -1
                }
            }

        // Shared by settings and the user profile. RESULT_OK pops the current NavController
        // destination and recreates the activity; any other result only refreshes the user name.
        resultSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    navController.popBackStack()
                    recreate()
                } else {
                    homeViewModel.refreshUserName()
                }
            }

        // Used by logout() through registerLauncher. RESULT_OK with data passes it to
        // handleAuthorizationResponse, and RESULT_OK without data does nothing. Any other result
        // logs out, hides the loading dialog and drops the pending destination.
        resultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { loginViewModel.handleAuthorizationResponse(it) }
                } else {
                    loginViewModel.logout()
                    reloadHomeTab()
                    pendingRequestCode = -1
                }
            }

        // Started from the logout dialog through startAuthorization. RESULT_OK forwards any data
        // to onAuthorizationResult and marks the cart busy even when data is null; any other
        // result shows the unable-to-load dialog.
        resultLogoutLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        loginViewModel.onAuthorizationResult(it)
                    }
                    cartViewModel.isBusy = true

                } else {
                    showUnableToLoadInfoDialog()
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's home button, which opens the drawer here. Every item
        // still goes to super, and its result is returned.
        if (item.itemId == android.R.id.home) {
            openDrawer()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showLogoutDialog() {
        // Only the accept action has a handler: it shows loading and starts authorization with
        // resultLogoutLauncher. The cancel action passes a null handler.
        showConfirmDialog(
            getString(R.string.settings_close_session_dialog_title),
            getString(R.string.settings_close_session_dialog),
            R.string.actions_accept,
            {
                showLoadingDialog()
                loginViewModel.startAuthorization(resultLogoutLauncher)
            },
            R.string.actions_cancel_action,
            null,
            null,
            true
        )
    }

    /**
     * Runs on every creation, including after recreate(). It shows the dialog and then records
     * that it was shown.
     */
    private fun handleNotificationDialog() {
        if (homeViewModel.shouldShowNotificationDialog()) {
            showNotificationPermissionDialog()
            homeViewModel.setNotificationDialogShown()
        }
    }

    private fun navigateToPendingDestination() {
        // Verificar si hay un destino de navegación pendiente
        if (cartViewModel.getSuperProduct() != null) {
            navigateToConfigOrder()
        } else {
            when (pendingRequestCode) {
                2000 -> navigateToHistory()
                3000 -> navigateToWallet()
            }
        }

    }
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Records side-bar navigation on the tracker before the tap is handled.
        analyticsTracker.setNavigationType(NavigationType.SIDE_BAR_NAVIGATION)
        // Only the ids handled below set this. An unmatched id leaves the drawer open, yet the
        // method still returns true, which NavigationView takes as showing the item as selected.
        var shouldCloseDrawer = false

        when (item.itemId) {
            R.id.nav_wallet -> {
                navigateToWalletOrRegister()
                shouldCloseDrawer = true
            }
            R.id.nav_support -> {
                navController.navigate(R.id.customerServiceActivity)
                shouldCloseDrawer = true
            }
            R.id.nav_historial -> {
                navigateToAdvantagesOrHistory()
                shouldCloseDrawer = true
            }
            R.id.nav_recommender -> {
                navigateToRecommender()
                shouldCloseDrawer = true
            }
            R.id.nav_faq -> {
                // The FAQ url comes from resources and is logged as an outbound link before it
                // opens in a custom tab; privacy and the social icons follow the same steps.
                val url = getString(R.string.customer_service_faq_url)
                analyticsTracker.trackEvent("outbound_link", "Enlaces externos", url)
                openCustomTab(url)
                shouldCloseDrawer = true
            }

            R.id.nav_guide -> {
                navController.navigate(R.id.downloadsMainActivity)
                shouldCloseDrawer = true
            }
            R.id.nav_tutorial -> {
                startActivityWithSlide(OnBoardingActivity.createIntent(this, true))
                shouldCloseDrawer = true
            }

            R.id.nav_privacity -> {
                analyticsTracker.trackEvent(
                    "outbound_link",
                    "Enlaces externos",
                    getString(R.string.home_menu_lateral_privacy_url)
                )
                val url = getString(R.string.home_menu_lateral_privacy_url)
                openCustomTab(url)
                shouldCloseDrawer = true
            }

            R.id.nav_rate_app -> {
                // The store url is built from this app's packageName and offered through a chooser
                // rather than a custom tab.
                val url = "https://play.google.com/store/apps/details?id=$packageName"
                analyticsTracker.trackEvent("outbound_link", "Enlaces externos", url)
                openLinkWithChooser(url)
                shouldCloseDrawer = true
            }

            R.id.nav_settings -> {
                // Settings go through resultSettingsLauncher, so a RESULT_OK return pops a
                // destination and recreates this activity.
                resultSettingsLauncher.launch(Intent(this, SettingsMainActivity::class.java))
                shouldCloseDrawer = true
            }

            R.id.nav_photocall -> {
                navController.navigate(R.id.photocallActivity)
                shouldCloseDrawer = true
            }

            R.id.nav_log -> {
                startActivityWithSlide(LogsActivity.createIntent(this))
                shouldCloseDrawer = true
            }
        }

        if (shouldCloseDrawer) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        return true
    }

    private fun selectBottomTab(destinationId: Int) {
        // Keeps the bar's checked item in step with the current destination. Home hides the
        // toolbar and the other four tabs show it. Any other destination, such as historyActivity,
        // leaves the tab and toolbar as they were.
        when (destinationId) {
            R.id.nav_home -> {
                binding.appBarMain.contentHome.bottomNav.menu.findItem(R.id.bottom_home).isChecked = true
                hideToolbar()
            }
            R.id.catalogMainFragment -> {
                binding.appBarMain.contentHome.bottomNav.menu.findItem(R.id.bottom_tickets).isChecked = true
                showToolbar()
            }
            R.id.garvoVexFragment -> {
                binding.appBarMain.contentHome.bottomNav.menu.findItem(R.id.bottom_smart_guide).isChecked = true
                showToolbar()
            }
            R.id.shoppingCartMainFragment -> {
                binding.appBarMain.contentHome.bottomNav.menu.findItem(R.id.bottom_shopping_cart).isChecked = true
                showToolbar()
            }
            R.id.transportInfoMainFragment -> {
                binding.appBarMain.contentHome.bottomNav.menu.findItem(R.id.bottom_transport_info).isChecked = true
                showToolbar()
            }
        }
    }

    private fun onBottomNavItemSelected(activity: HomeActivity, item: MenuItem): Boolean {
        // Returning true for every id lets the bar mark the tapped item as selected; the
        // destination listener then checks the tab again and sets the toolbar.
        activity.analyticsTracker.setNavigationType(NavigationType.MENU_BAR_NAVIGATION)
        when (item.itemId) {
            R.id.bottom_tickets -> {
                activity.navController.navigate(R.id.catalogMainFragment)
            }

            R.id.bottom_smart_guide -> {
                activity.navController.navigate(R.id.garvoVexFragment)
            }

            R.id.bottom_home -> {
                // Home goes through navigateToHome, which also hides the toolbar directly.
                activity.navigateToHome()
            }

            R.id.bottom_shopping_cart -> {
                activity.navController.navigate(R.id.shoppingCartMainFragment)
            }

            R.id.bottom_transport_info -> {
                activity.navController.navigate(R.id.transportInfoMainFragment)
            }
        }
        return true
    }

    private fun onProfileHeaderClick(activity: HomeActivity, view: View) {
        activity.openUserProfile()
    }

    private fun onProfileAvatarClick(activity: HomeActivity, view: View) {
        activity.openUserProfile()
    }

    private fun onNoOpClick(view: View) { /* no-op */
    }

    private fun onLogoutClick(activity: HomeActivity, view: View) {
        // Calls logout(), which shows loading and registers resultLoginLauncher, then closes the
        // drawer.
        activity.logout()
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun onLogoutRequested(activity: HomeActivity, view: View) {
        activity.showLogoutDialog()
    }

    private fun openFacebook(activity: HomeActivity, view: View) {
        // Each social handler logs its url as an outbound link and then opens the same url in a
        // custom tab.
        activity.analyticsTracker.trackEvent(
            "outbound_link",
            "Enlaces externos",
            activity.getString(R.string.home_menu_lateral_facebook_url)
        )
        val url = activity.getString(R.string.home_menu_lateral_facebook_url)
        activity.openCustomTab(url)
    }

    private fun openInstagram(activity: HomeActivity, view: View) {
        activity.analyticsTracker.trackEvent(
            "outbound_link",
            "Enlaces externos",
            activity.getString(R.string.home_menu_lateral_instagram_url)
        )
        val url = activity.getString(R.string.home_menu_lateral_instagram_url)
        activity.openCustomTab(url)
    }

    private fun openYoutube(activity: HomeActivity, view: View) {
        activity.analyticsTracker.trackEvent(
            "outbound_link",
            "Enlaces externos",
            activity.getString(R.string.home_menu_lateral_youtube_url)
        )
        val url = activity.getString(R.string.home_menu_lateral_youtube_url)
        activity.openCustomTab(url)
    }

    private fun openUserProfile() {
        // The profile screen shares resultSettingsLauncher, so its RESULT_OK also recreates this
        // activity; the drawer closes right after the launch.
        resultSettingsLauncher.launch(Intent(this, UserProfileActivity::class.java))
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun logout() {
        // Loading is shown first; reloadHomeTab hides it again, called from the authResponse
        // observer and from the failure branch of resultLoginLauncher.
        showLoading()
        loginViewModel.registerLauncher(resultLoginLauncher)
    }

    private fun navigateToWallet() {
        startActivityWithSlide(WalletActivity.createIntent(this))
    }

    private fun navigateToHistory() {
        navController.navigate(R.id.historyActivity)
    }

    private fun navigateToHome() {
        navController.navigate(R.id.nav_home)
        hideToolbar()
    }

    private fun reloadHomeTab() {
        // Only dismisses the loading dialog; it runs after every authResponse emission and after a
        // failed login result.
        hideLoadingDialog()
    }

    private fun showLoading() {
        showLoadingDialog()
    }

    private fun updateCartBadge(count: Int) {
        // Examples: a count of 3 shows the badge with 3; 0 hides it and clears its number; a
        // negative count also hides it.
        cartBadge?.isVisible = count > 0
        if (count == 0) {
            cartBadge?.clearNumber()
        }
        cartBadge?.number = count
    }

    private fun hideToolbar() {
        // Hides both the support action bar and its AppBarLayout container; GONE also frees the
        // space the bar used.
        supportActionBar?.hide()
        binding.appBarMain.toolbarLayout.appBarLayout.visibility = View.GONE
    }

    private fun showToolbar() {
        supportActionBar?.show()
        binding.appBarMain.toolbarLayout.appBarLayout.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, since login and logout finish in other activities launched
        // from here.
        updateHeaderForLogin()
    }

    override fun onDestroy() {
        // Removes this activity's user-name observer through the home view model before
        // super.onDestroy runs.
        homeViewModel.unobserveUserName(this)
        super.onDestroy()
    }
}
