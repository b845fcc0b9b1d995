package phonenumber

import android.app.Application
import app.calmetia.state.PaymentStateMachine
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.discovery.discoveryModule
import fi.velriria.mobile.launcher.launcherModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowPhoneNumberViewModelTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSignedInUsersNumberIsShownWithItsCountryPrefix() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(launcherModule, discoveryModule)
        }.koin
        koin.get<PaymentStateMachine>().callback =
            User(1, "employee", "Test", "User", Country.FINLAND, phoneNumberPrefix = "+358", phoneNumber = "401234567")

        val row = koin.get<ShowPhoneNumberViewModel>()

        assertEquals(R.string.show_phone_number_title, row.title)
        assertEquals("+358 401234567", row.value)
    }
}
