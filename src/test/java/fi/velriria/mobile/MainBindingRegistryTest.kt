package fi.velriria.mobile

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import fi.eventbrokers.sporttipassimobile.R
import mainbinding.ActivityMainBinding
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's layout binds through the app's data-binding registry (module fi.velriria.mobile). */
@RunWith(RobolectricTestRunner::class)
class MainBindingRegistryTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMainLayoutIsBoundByItsModuleRegistry() {
        // The nav host container adds its fragment, so the layout is inflated in an activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.MainScreenTheme)
        val binding = ActivityMainBinding.inflate(activity.layoutInflater)

        assertSame(binding, DataBindingUtil.getBinding<ActivityMainBinding>(binding.root))
        assertNotNull(binding.bottomNavigation.menu.findItem(R.id.balances))
        assertNotNull(binding.navHostContainer)
    }
}
