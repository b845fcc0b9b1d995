package fi.velriria.mobile.discovery

import app.di3.api
import app.site.SiteApi
import favourites.api.FavouritesApi
import location.LocalLocationSource
import location.LocationDataSource
import location.huawei.LocationRepositoryImpl
import org.koin.android.ext.koin.androidContext
import location.huawei.AndroidLocalSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import phonenumber.ShowPhoneNumberViewModel

/**
 * Koin definitions of the discovery part: the backend interfaces, the location sources and the
 * view models no other holder carries.
 */
val discoveryModule = module {
    api<SiteApi>()
    api<FavouritesApi>()

    single<LocalLocationSource> { AndroidLocalSource(androidApplication()) }
    single<LocationDataSource> { LocationRepositoryImpl(androidContext(), get()) }

    viewModel { ShowPhoneNumberViewModel(get()) }
}
