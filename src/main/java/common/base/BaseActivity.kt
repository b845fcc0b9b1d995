package common.base

import android.os.Bundle
import app.common2.ValueConsumer
import app.menu.NavigationLauncher
import c6.e_2
import org.koin.android.ext.android.inject

abstract class BaseActivity<VM : BaseViewModel> : l.c() {

    abstract fun provideViewModel(): VM

    val navigator: NavigationLauncher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a first launch savedInstanceState is null, so the view model then receives null
        // arguments.
        provideViewModel().onArgumentsReceived(savedInstanceState)

        provideViewModel().navigationEvents.e(this, ValueConsumer { navigator.handleCommand(it) })
    }

    /**
     * Final so that every subclass re-runs app registration after a locale change.
     */
    final override fun onLocalesChanged(locales: e_2) {
        rn0.a_2.a.a("BaseActivity.onLocalesChanged")
        super.onLocalesChanged(locales)
        provideViewModel().updateAppRegistrationCoroutine()
    }

    companion object {
        const val DEFAULT = 0
    }
}
