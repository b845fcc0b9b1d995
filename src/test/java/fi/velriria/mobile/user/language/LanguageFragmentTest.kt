package fi.velriria.mobile.user.language

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import language.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    /** The language screen (view model from the program's Koin): choosing Swedish sets the app's locale. */
    @Test
    fun choosingALanguageSetsTheAppLocale() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LanguageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = fragment.provideViewModel() as LanguageViewModel
        viewModel.onLanguageSelected("sv")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("sv", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("sv", viewModel.selectedLanguage.value)
    }
}
