package fi.velriria.mobile.discovery

import app.di3.SessionServiceDefinition
import app.di3.SiteDefinition
import app.di3.api
import app.location.LocationRepositoryProvider
import app.location.usecase.LocationSearchUseCase
import app.location.usecase.NearbyLocationUseCase
import app.location.usecase.RelatedUsersUseCase
import app.location.usecase.UserRelationsUseCase
import globalsearch.GlobalSearchUseCase
import app.site.SiteApi
import favourite.ToggleFavouriteUseCase
import favourites.api.FavouritesApi
import info.InfoApi
import location.LocalLocationSource
import location.LocationDataSource
import location.huawei.LocationRepositoryImpl
import org.koin.android.ext.koin.androidContext
import location.huawei.AndroidLocalSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import phonenumber.ShowPhoneNumberViewModel
import site.model.SiteUseCaseFactory
import siteinfo.FavouriteStore

/**
 * Koin definitions of the discovery part: the backend interfaces, the location sources and the
 * view models no other holder carries.
 */
val discoveryModule = module {
    api<SiteApi>()
    api<FavouritesApi>()
    api<InfoApi>()

    single<SiteUseCaseFactory> { params -> SiteDefinition().invoke(this, params) as SiteUseCaseFactory }
    single<FavouriteStore> { params -> SessionServiceDefinition().invoke(this, params) }
    factory { ToggleFavouriteUseCase(get()) }

    single<LocalLocationSource> { AndroidLocalSource(androidApplication()) }
    single<LocationDataSource> { LocationRepositoryImpl(androidContext(), get()) }
    single { LocationRepositoryProvider(get()) }

    factory { LocationSearchUseCase(get()) }
    factory { RelatedUsersUseCase(get()) }
    factory { UserRelationsUseCase(get()) }
    factory { NearbyLocationUseCase(get()) }
    factory { GlobalSearchUseCase(get(), get()) }

    viewModel { ShowPhoneNumberViewModel(get()) }
}
