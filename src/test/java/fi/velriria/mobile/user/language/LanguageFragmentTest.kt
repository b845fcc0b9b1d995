/*
 * Walks from the profile to the settings and then to the language screen, and checks that tapping
 * Swedish sets AppCompat's application locales to exactly the tag sv.
 */
package fi.velriria.mobile.user.language

import androidx.appcompat.app.AppCompatDelegate
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.user.ProfileScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /** The language screen, opened from the profile's settings: choosing Swedish sets the app's locale. */
    @Test
    fun choosingALanguageInTheProfilesSettingsSetsTheAppLocale() {
        val activity = ProfileScreen.open(backend.server)
        // The labels are read from the app's string resources rather than written out, so the
        // clicks follow the text the current locale gives them.
        ProfileScreen.click(activity, activity.getString(R.string.common_settings))
        ProfileScreen.awaitDestination(activity, R.id.screenSettings)
        ProfileScreen.click(activity, activity.getString(R.string.language_title))
        ProfileScreen.awaitDestination(activity, R.id.languageScreen)

        ComposeScreen.click(activity, activity.getString(R.string.language_swedish))
        awaitValue("Swedish locale, have ${AppCompatDelegate.getApplicationLocales()}") {
            // The block yields the tag only when the whole list is just sv, so a list such as
            // sv,fi counts as not done. The message above is built once, with the locales at the
            // time of the call.
            AppCompatDelegate.getApplicationLocales().toLanguageTags().takeIf { it == "sv" }
        }
    }
}
