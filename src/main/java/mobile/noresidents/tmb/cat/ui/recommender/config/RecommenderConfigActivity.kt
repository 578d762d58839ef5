/*
 * Runs a four-page setup flow on a ViewPager2 with swiping turned off, so only the Start, Next and
 * Back buttons change pages. Each scroll event redraws the four dot indicators and the button row
 * for the current position. Steps 1 to 3 read the travel type, duration and interests held by the
 * view model, and Next is dimmed until that step has a value. On the last step, Next submits the
 * selections, opens the main recommender screen and finishes this one.
 */
package mobile.noresidents.tmb.cat.ui.recommender.config

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.holabarcelona.R
import app.ui.binding.RecommenderConfigBinding
import app.sharing.fadeOut
import app.sharing.fadeTo
import app.sharing.startActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.recommender.main.RecommenderMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.PageTransformer
import androidx.appcompat.content.res.AppCompatResources
import app.duration.OnboardingPagerAdapter
import app.duration.TravelSelector
import app.duration.TravelViewModel
import app.ui.UiStateProvider

/**
 * Multi-step setup screen for the recommender.
 */
class RecommenderConfigActivity : BaseActivity() {

    private lateinit var binding: RecommenderConfigBinding
    private lateinit var adapter: OnboardingPagerAdapter

    private val viewModel: TravelSelector by viewModel<TravelViewModel>()

    /**
     * onPageScrolled fires many times during each animated page change, so the indicators and
     * buttons follow the position reported while the page is moving, not only once it settles.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            updatePageIndicators(position)
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Page 0 shows only Start, and pages 1 to 3 show Back and Next. The isVisible and isGone flags
     * change the layout at once, and the fades animate alpha on top of that.
     */
    private fun updateNavigationButtons(position: Int) {
        if (position == 0) {
            binding.startButton.isVisible = true
            binding.nextButton.isGone = true
            binding.backButton.isGone = true

            binding.startButton.fadeTo(1f)
            binding.nextButton.fadeOut()
            binding.backButton.fadeOut()
        } else {
            binding.startButton.isGone = true
            binding.nextButton.isVisible = true
            binding.backButton.isVisible = true

            binding.startButton.fadeOut()
            binding.backButton.fadeTo(1f)

            // Page 3 is the last step, so its Next button gets a different label.
            binding.nextButton.text = if (position == 3) {
                getString(R.string.recommender_config_step_4_next)
            } else {
                getString(R.string.recommender_config_step_next)
            }

            // Next is only enabled once the current step has a selection
            binding.nextButton.isClickable = when (position) {
                // Page 1 checks the travel type and page 2 the duration. Any other page reaches
                // this branch only as page 3, which needs at least one chosen interest.
                1 -> viewModel.getTravelTypeLiveData().value != null
                2 -> viewModel.getDurationLiveData().value != null
                else -> viewModel.getInterestsLiveData().value!!.isNotEmpty()
            }
            binding.nextButton.fadeTo(if (binding.nextButton.isClickable) 1f else .5f)
        }
    }

    private fun updatePageIndicators(position: Int) {
        updateNavigationButtons(position)

        val offPageIndicator = AppCompatResources.getDrawable(this, R.drawable.ic_oval_page_indicator_off_light)
        val onPageIndicator = AppCompatResources.getDrawable(this, R.drawable.ic_oval_page_indicator_on_white)
        // Exactly one of the four dots gets the "on" drawable, and a position outside 0..3 leaves
        // all four off.
        binding.indicator1.setImageDrawable(if (position == 0) onPageIndicator else offPageIndicator)
        binding.indicator2.setImageDrawable(if (position == 1) onPageIndicator else offPageIndicator)
        binding.indicator3.setImageDrawable(if (position == 2) onPageIndicator else offPageIndicator)
        binding.indicator4.setImageDrawable(if (position == 3) onPageIndicator else offPageIndicator)
    }

    private fun setupViewPager() {
        binding.includeToolbar.toolbar.background = AppCompatResources.getDrawable(this, R.color.transparent)
        binding.includeToolbar.rootView.background = AppCompatResources.getDrawable(this, R.color.transparent)

        adapter = OnboardingPagerAdapter(this)
            .also { binding.viewPager.adapter = it }
        binding.viewPager.setPageTransformer(PageTransformer())
        // With swiping off, pages change only through the button listeners below, which hold the
        // per-step checks.
        binding.viewPager.isUserInputEnabled = false
    }

    fun bindListeners() {
        this.binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        this.binding.startButton.setOnClickListener {
            if (binding.viewPager.currentItem == 0)
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
        binding.nextButton.setOnClickListener {
            // Each case repeats its step's selection check, so the pager advances only when that
            // value is present, whatever the button's clickable flag says.
            when (binding.viewPager.currentItem) {
                1 -> if (viewModel.getTravelTypeLiveData().value != null) binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                2 -> if (viewModel.getDurationLiveData().value != null) binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                3 -> if (viewModel.getInterestsLiveData().value!!.isNotEmpty()) {
                    // The selections are submitted before the main screen starts, and finish()
                    // takes this screen off the back stack.
                    viewModel.submit()
                    startActivityWithSlide(RecommenderMainActivity.createIntent(this))
                    this.finish()
                }
            }
        }
        binding.backButton.setOnClickListener {
            // Back is gone on page 0, so this normally moves down by one from pages 1 to 3.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    fun observeViewModel() {
        // Observers are attached only when the view model reports it is not ready. Each one
        // rewrites the Next state from its own value, whichever page is showing.
        if (!viewModel.isReady()) {
            viewModel.getTravelTypeLiveData().observe(this, Observer { value ->
                binding.nextButton.isClickable = value != null
                binding.nextButton.alpha = if (value != null) 1f else .5f
            })
            viewModel.getDurationLiveData().observe(this, Observer { value ->
                binding.nextButton.isClickable = value != null
                binding.nextButton.alpha = if (value != null) 1f else .5f
            })
            viewModel.getInterestsLiveData().observe(this, Observer { value ->
                binding.nextButton.isClickable = value.isNotEmpty()
                binding.nextButton.alpha = if (value.isNotEmpty()) 1f else .5f
            })
        }
    }

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun getScreenAnalytics() = ScreenAnalyticsVO(
        getString(R.string.analytic_recommender_config_view),
        localClassName,
        ScreenGroupContentVO.NOT_SET
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecommenderConfigBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setToolbar(binding.includeToolbar.toolbar, getString(R.string.recommender_title), true, BaseActivity.ToolbarElevation.DISABLED)

        setupViewPager()
        bindListeners()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change such as rotation keeps the selections, and only a real finish
        // clears them.
        if (!isChangingConfigurations) viewModel.reset()
    }
}
