/*
 * Declares what a language screen presenter exposes: the result of the last language change, the
 * current language, a stream of update signals, and locale wrapping of contexts.
 */
package app.language2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow

interface LanguageContract {

    val languageState: MutableLiveData<Boolean>

    val currentLanguage: String
    val languageUpdates: SharedFlow<Unit>

    fun wrapContext(context: Context): ContextWrapper
    fun applyLanguage(locale: String, context: Context, activity: Activity)
    fun notifyLanguageUpdated()
}
