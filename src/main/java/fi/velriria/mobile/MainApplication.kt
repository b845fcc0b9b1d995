/*
 * Bootstraps the app process: onCreate plants a crash-reporting Timber tree, starts Koin, sets two
 * global country flags from the session and wipes WebView databases, web storage and caches. The
 * four injected dependencies are lazy, so they resolve only when `.value` is read after startKoin
 * has run. A configuration change re-issues app registration inside a block launched on the
 * binder.
 */
package fi.velriria.mobile

import android.app.Application
import android.content.res.Configuration
import android.webkit.WebStorage
import cache.CacheCleaner
import domain.resource.ComponentBinder
import domain.resource.launch
import app.payment6.BenefitUiMappersKt as ViewIds
import fi.velriria.mobile.discovery.KoinModuleSetup
import flows.collectAll
import logging.crashlytics.CrashlyticsTree
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin
import app.calmetia.state.PaymentStateMachine
import appregistration.AppRegistrationRepository
import timber.log.Timber
import domain.user.Country

open class MainApplication : Application() {
    /**
     * Lookup is deferred until `.value`, which must not be read before startKoin in onCreate.
     */
    private val userSessionLazy: Lazy<PaymentStateMachine> = inject()
    private val cacheCleanerLazy: Lazy<CacheCleaner> = inject()
    private val syncServiceLazy: Lazy<ComponentBinder> = inject()
    private val featureRequestLazy: Lazy<AppRegistrationRepository> = inject()

    final override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.d("MainApplication.onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        syncServiceLazy.value.launch {
            // Each configuration change sends registerApp again, and its result is passed to
            // collectAll inside the launched block.
            collectAll(featureRequestLazy.value.registerApp(AppRegistrationRepository.AppRegistrationRequest(3)))
        }
    }

    final override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashlyticsTree())
        // Must run before every `.value` access below, because the lazies resolve from the Koin
        // context started here.
        startKoin(KoinModuleSetup(1, this))
        // BalancesController reads both flags; a null callback or country leaves both false.
        ViewIds.wellnessEnabled = Country.SWEDEN ==
            userSessionLazy.value.callback?.country
        ViewIds.employerFlagEnabled = Country.FINLAND ==
            userSessionLazy.value.callback?.country
        // Running these on every launch drops any WebView data left from earlier runs.
        this.deleteDatabase("webview.db")
        this.deleteDatabase("webviewCache.db")
        val webStorage: WebStorage = WebStorage.getInstance()
        webStorage.deleteAllData()
        cacheCleanerLazy.value.clean()
    }
}
