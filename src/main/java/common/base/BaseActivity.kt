/*
 * Base activity that hands the launching intent's extras to its view model, forwards the view
 * model's navigation events to the injected navigator, and asks the view model to refresh the app
 * registration whenever the app locales change.
 */
package common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Observer
import app.menu.NavigationLauncher
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    abstract fun provideViewModel(): VM

    val navigator: NavigationLauncher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model receives the launching intent's extras as its arguments, also after a
        // recreation.
        provideViewModel().onArgumentsReceived(intent.extras)

        // Observing with the activity as lifecycle owner delivers commands only while it is
        // started.
        provideViewModel().navigationEvents.observe(this, Observer { navigator.handleCommand(it) })
    }

    /**
     * Final, so subclasses cannot skip the registration refresh after a locale change.
     */
    final override fun onLocalesChanged(locales: LocaleListCompat) {
        Timber.d("BaseActivity.onLocalesChanged")
        super.onLocalesChanged(locales)
        provideViewModel().updateAppRegistrationCoroutine()
    }

    companion object {
        const val DEFAULT = 0
    }
}
