/*
 * Shows the language list and keeps the selected radio button in step with the app's language. It
 * reads the locale codes from a string array resource and relies on their order matching the
 * children of the radio group. When the activity is created, it checks the button for the current
 * language before attaching the listener. Each later tap applies the tapped locale through the
 * shared dependencies. When `languageState` emits true, the checked locale is applied again with
 * the application context, the analytics language property is set, and a language update is
 * announced.
 */
package mobile.noresidents.tmb.cat.ui.settings.language

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import app.ui.binding.LanguagesSettingsBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.ui.UiStateProvider

class SettingsLanguageActivity : BaseActivity() {

    private lateinit var binding: LanguagesSettingsBinding
    /**
     * Locale codes where entry i belongs to the i-th child of rgLanguages, so an index found in
     * one is used directly in the other.
     */
    private lateinit var locales: Array<String>


    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    ///////////////////////////////////////////////////////////////////////////
    // GET
    ///////////////////////////////////////////////////////////////////////////

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_settings_language_view),
            localClassName,
            ScreenGroupContentVO.CONFIGURATION
        )

    ///////////////////////////////////////////////////////////////////////////
    // SETUP
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Config binding
        binding = LanguagesSettingsBinding.inflate(layoutInflater)
        // Set contente view
        setContentView(binding.root)

        // Setup toolbar
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.settings_language_title_topbar),
            true
        )

        // This runs before the listener is attached, so checking the current language's button
        // here does not call applyLanguage.
        loadLocales()

        setupRadioListener()

        observeLocaleChange()
    }

    private fun loadLocales() {
        locales = resources.getStringArray(R.array.language_locales)
        selectCurrentLocale()
    }

    private fun selectCurrentLocale() {
        // The loop stops at the first match; if no locale in the array equals the current
        // language, no button is checked.
        val currentLocale = dependencies.currentLanguage
        for ((i, locale) in locales.withIndex()) {
            if (locale == currentLocale) {
                (binding.rgLanguages.getChildAt(i) as RadioButton).isChecked = true
                return
            }
        }
    }

    fun setupRadioListener() {
        // The checked id is turned into a child index and then into a locale, so a radio group
        // holding more children than the array has entries would make locales[idx] throw.
        binding.rgLanguages.setOnCheckedChangeListener { group, checkedId ->
            val radioButton: View = group.findViewById(checkedId)
            val idx = group.indexOfChild(radioButton)
            val newLocale = locales[idx]
            dependencies.applyLanguage(newLocale, this, this)
        }
    }

    fun observeLocaleChange() {
        // Only a true value acts, and it reads the locale from whichever button is checked at that
        // moment rather than from the emitted value.
        dependencies.languageState.observe(this, {
            if (it) {
                val radioButtonID = binding.rgLanguages.checkedRadioButtonId
                val radioButton: View = binding.rgLanguages.findViewById(radioButtonID)
                val idx = binding.rgLanguages.indexOfChild(radioButton)
                val newLocale = locales[idx]
                changeLocale(newLocale)
            }
        })
    }

    /**
     * The locale is applied to the application context before the analytics property is set and
     * the update is announced, so both of those steps see the new language.
     */
    private fun changeLocale(newLocale: String) {
        dependencies.applyLanguage(newLocale, applicationContext, this)
        analyticsTracker.setLanguageProperty()
        dependencies.notifyLanguageUpdated()
    }

}
