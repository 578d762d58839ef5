/*
 * Runs a paged onboarding walkthrough with a language picker, then leaves for the home screen or a
 * wallet-sync selector. The pager's scroll callback does all per-page styling through updatePageUi
 * and keeps the first-page and last-page flags that the next button, back press and the
 * scroll-past-the-end exit read. Picking a spinner entry applies that locale through dependencies.
 * An observer of dependencies.languageState re-applies the spinner's locale on later emissions.
 * Every exit checks showSynchronizeWalletEnabled: when it is false the user goes home, otherwise
 * relaunches open home and first runs open the final selector.
 */
package mobile.noresidents.tmb.cat.ui.onBoarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.holabarcelona.R
import app.ui.binding.OnboardingActivityBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import onboarding.OnboardingAdapter
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.openHomeActivity
import app.sharing.startActivityWithSlide
import app.ui.UiStateProvider
import ui.PageTransformer

/**
 * Also listens to the language spinner, so onItemSelected and onNothingSelected here are spinner
 * callbacks.
 */
class OnBoardingActivity :
    BaseActivity(),
    AdapterView.OnItemSelectedListener {

    private lateinit var binding: OnboardingActivityBinding
    private lateinit var adapter: OnboardingAdapter
    private lateinit var languageOptions: Array<String>
    private lateinit var locales: Array<String>

    /**
     * Read by onBackPressed to decide between leaving the screen and paging back.
     */
    private var onFirstPage = true
    /**
     * Holds the value from the previous scroll callback, which lets the pager tell a repeat report
     * on the last page from the first arrival there.
     */
    private var onLastPage = false
    private var isRelaunch = false
    /**
     * Spinner position whose locale was last applied, so re-reports of the same position are
     * ignored.
     */
    private var appliedLanguagePosition = AdapterView.INVALID_POSITION

    private val viewModel: OrdersView by viewModel<OrdersViewModel>()

    companion object {
        private const val ARG_IS_RELAUNCH_ON_BOARDING = "ARG_IS_RELAUNCH_ON_BOARDING"

        // A true isRelaunch only matters when wallet sync is enabled, where it sends the user home
        // instead of to the final selector.
        fun createIntent(activity: Activity, isRelaunch: Boolean): Intent {
            val intent = Intent(activity, OnBoardingActivity::class.java)
            intent.putExtra(ARG_IS_RELAUNCH_ON_BOARDING, isRelaunch)
            return intent
        }
    }

    /**
     * Starts true and is cleared by the first languageState emission. It is also cleared by any
     * later emission of false, and each later true emission re-applies the language.
     */
    private var languageChangeAllowed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OnboardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        readRelaunchExtra()
        setupPager()
        setupClickListeners()
        observeSyncState()
        setupLanguageSpinner()
    }

    /**
     * With six pages, lastPosition is 5. The first callback at position 5 only sets onLastPage. A
     * later callback at 5 with zero offset pixels then exits through onSkipClicked.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val lastPosition = adapter.itemCount - 1

            // Scrolling further while already on the last page leaves the onboarding
            if (onLastPage && position == lastPosition &&
                positionOffsetPixels == 0
            ) {
                onSkipClicked(binding.viewPager)
            } else {
                updatePageUi(position)
                onLastPage = position == lastPosition
            }
            // Runs after the exit check, so the base callback still sees the final scroll report.
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onDestroy() {
        // Unregistered here because setupClickListeners registers it on the pager, which outlives
        // no part of this activity's work.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    /**
     * Called on every scroll report, so each page's colours, visibility, indicators and texts are
     * fully rewritten rather than changed step by step.
     */
    private fun updatePageUi(position: Int) {
        if (position == 0) {
            binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_blue_come_and_go))
        } else {
            binding.rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }

        onFirstPage = position == 0

        // On page 0 the language picker and quit link are hidden, so the only way forward there is
        // the next button.
        binding.languageSpinner.isVisible = position != 0

        binding.quitText.isVisible = position != 0

        binding.nextButton.backgroundTintList = if (position == 0) {
            ContextCompat.getColorStateList(this, android.R.color.white)
        } else {
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        }

        binding.nextButton.setTextColor(
            if (position == 0) {
                ContextCompat.getColor(this, R.color.colorPrimary)
            } else {
                ContextCompat.getColor(this, android.R.color.white)
            }
        )

        // Six indicators, one per position 0 to 5. For example, position 3 turns on only
        // indicator4. A position above 5 would leave all of them off.
        if (position == 0) {
            binding.indicator1.setImageResource(R.drawable.ic_oval_page_indicator_white_on)
            binding.indicator2.setImageResource(R.drawable.ic_oval_page_indicator_off)
            binding.indicator3.setImageResource(R.drawable.ic_oval_page_indicator_off)
            binding.indicator4.setImageResource(R.drawable.ic_oval_page_indicator_off)
            binding.indicator5.setImageResource(R.drawable.ic_oval_page_indicator_off)
            binding.indicator6.setImageResource(R.drawable.ic_oval_page_indicator_off)
        } else {
            binding.indicator1.setImageResource(
                if (position == 0) R.drawable.ic_oval_page_indicator_on else R.drawable.ic_oval_page_indicator_off
            )
            binding.indicator2.setImageResource(
                if (position == 1) R.drawable.ic_oval_page_indicator_on else R.drawable.ic_oval_page_indicator_off
            )
            binding.indicator3.setImageResource(
                if (position == 2) R.drawable.ic_oval_page_indicator_on else R.drawable.ic_oval_page_indicator_off
            )
            binding.indicator4.setImageResource(
                if (position == 3) R.drawable.ic_oval_page_indicator_on else R.drawable.ic_oval_page_indicator_off
            )
            binding.indicator5.setImageResource(
                if (position == 4) R.drawable.ic_oval_page_indicator_on else R.drawable.ic_oval_page_indicator_off
            )
            binding.indicator6.setImageResource(
                if (position == 5) R.drawable.ic_oval_page_indicator_on else R.drawable.ic_oval_page_indicator_off
            )
        }

        // Texts are set again on each call so they follow a language change made while the screen
        // is open.
        binding.nextButton.text = getString(R.string.onboarding_next_button)
        binding.quitText.text = getString(R.string.onboarding_quit_button)
    }

    private fun goToHome() {
        startActivityWithSlide(this, HomeActivity.createIntent(this))
        finish()
    }

    /**
     * Both branches finish this activity, so back from the next screen does not return to
     * onboarding.
     */
    private fun goToFinalSelectorOrFinish() {
        if (isRelaunch) {
            openHomeActivity()
        } else {
            startActivityWithSlide(this, Intent(this, OnBoardingFinalSelectorActivity::class.java))
        }
        finish()
    }

    private fun readRelaunchExtra() {
        isRelaunch = intent.getBooleanExtra(ARG_IS_RELAUNCH_ON_BOARDING, false)
    }

    private fun setupLanguageSpinner() {
        languageOptions = resources.getStringArray(R.array.language_options)
        locales = resources.getStringArray(R.array.language_locales)
        val adapter = ArrayAdapter(
            this,
            R.layout.onboarding_spinner_language_item,
            languageOptions
        )
        adapter.setDropDownViewResource(R.layout.onboarding_spinner_language_item)
        binding.languageSpinner.adapter = adapter
        // The spinner reports this selection during its first layout, so its position is recorded
        // and onItemSelected ignores it.
        selectCurrentLanguage()
        appliedLanguagePosition = binding.languageSpinner.selectedItemPosition
        // The listener is attached only after appliedLanguagePosition is recorded, so the
        // first-layout report matches it and is skipped.
        binding.languageSpinner.onItemSelectedListener = this
    }

    private fun setupPager() {
        adapter = OnboardingAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(PageTransformer())
    }

    /**
     * On the last page this takes the same exit as skipping. Otherwise it smooth-scrolls one page
     * ahead, which fires the scroll callback that restyles the page.
     */
    private fun onNextClicked(view: View) {
        if (onLastPage) {
            if (!viewModel.showSynchronizeWalletEnabled()) {
                goToHome()
            } else {
                goToFinalSelectorOrFinish()
            }
        } else {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem + 1,
                true
            )
        }
    }

    private fun onSkipClicked(view: View) {
        if (!viewModel.showSynchronizeWalletEnabled()) {
            goToHome()
        } else {
            goToFinalSelectorOrFinish()
        }
    }

    /**
     * locales is matched by index to language_options, so the two arrays must line up. If no
     * locale equals the current language, the spinner selection is left unchanged.
     */
    private fun selectCurrentLanguage() {
        val currentLanguage = dependencies.currentLanguage
        for (i in locales.indices) {
            if (locales[i] == currentLanguage) {
                binding.languageSpinner.setSelection(i)
                break
            }
        }
    }

    private fun setAppLanguage(locale: String) {
        dependencies.applyLanguage(
            locale = locale,
            context = this,
            activity = this
        )
    }

    /**
     * On any page after the first, back moves one page toward the start instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (onFirstPage) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem - 1,
                true
            )
        }
    }

    /**
     * The page callback needs adapter, so setupPager has to run before this in onCreate.
     */
    fun setupClickListeners() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.nextButton.setOnClickListener { onNextClicked(it) }
        binding.quitText.setOnClickListener { onSkipClicked(it) }
    }

    fun observeSyncState() {
        dependencies.languageState.observe(
            this,
            Observer {
                // The first emission only clears the flag; later ones re-apply the selected language
                if (it && !languageChangeAllowed) {
                    // The spinner position indexes locales directly, relying on the same
                    // parallel-array rule as selectCurrentLanguage.
                    val selectedLocale = locales[binding.languageSpinner.selectedItemPosition]
                    setAppLanguage(locale = selectedLocale)
                    analyticsTracker.setLanguageProperty()
                    dependencies.notifyLanguageUpdated()
                } else {
                    languageChangeAllowed = false
                }
            }
        )
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // If the user re-picks the locale already applied, for example position 2 after 2, nothing
        // is reapplied.
        if (position == appliedLanguagePosition) return
        appliedLanguagePosition = position
        dependencies.applyLanguage(
            locale = locales[position],
            context = baseContext,
            activity = this
        )
    }

    /**
     * Clearing the selection changes nothing; the last applied language stays.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    /**
     * Registers no UI state providers with the base activity.
     */
    override fun getViewModels(): List<UiStateProvider> = listOf()

    /**
     * Reported under the tutorial screen group, using the localized onboarding view name and this
     * activity's class name.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_onboarding_view),
            localClassName,
            ScreenGroupContentVO.TUTORIAL
        )
}
