package locale

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The app's language: the one chosen in the app's language setting, else the device's. */
class LocaleProvider {

    fun currentLocale(): AppLocale =
        AppLocale((AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()).toLanguageTag())

    /** A language as the backend takes it (BCP 47, "Accept-Language"). */
    data class AppLocale(@JvmField val languageTag: String)
}
