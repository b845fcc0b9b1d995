package language

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.menu.NavigationCommand
import common.base.BaseViewModel
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

/**
 * The language screen's view model (LanguageFragment): the app's languages and the one in use.
 * Choosing one sets the app's locales (AppCompatDelegate), which recreates the activities;
 * BaseActivity.onLocalesChanged then updates the app registration.
 */
class LanguageViewModel : BaseViewModel() {

    class Language(val tag: String, @StringRes val nameId: Int)

    val languages = listOf(
        Language("fi", R.string.language_finnish),
        Language("sv", R.string.language_swedish),
        Language("en", R.string.language_english),
    )

    private val selected = MutableStateFlow(currentLanguageTag())
    val selectedLanguage: StateFlow<String> = selected.asStateFlow()

    fun onLanguageSelected(tag: String) {
        selected.value = tag
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
    }

    fun onBackClicked() {
        navigate(NavigationCommand.BackCommand.INSTANCE)
    }

    // The app's own locale when one is set, else the device's
    private fun currentLanguageTag(): String =
        (AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()).language
}
