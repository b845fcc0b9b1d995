package settings

import android.content.Context
import java.util.Locale

/** The captcha page's languages: the app's current one, and the one the device started the app in. */
class CaptchaSettings(private val context: Context) {
    class Language(@JvmField val code: String)

    val language: Language get() = Language(context.resources.configuration.locales[0].language)

    val appLanguage: Language get() = Language(Locale.getDefault().language)
}
