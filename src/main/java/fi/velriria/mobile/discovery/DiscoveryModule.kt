package fi.velriria.mobile.discovery

import app.di3.SessionServiceDefinition
import app.di3.SiteDefinition
import app.di3.api
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import fi.velriria.mobile.domain.common.Image
import fi.velriria.mobile.domain.site.SiteCategory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import fi.velriria.mobile.data.common.AreaLimitDto
import org.koin.core.qualifier.named
import app.location.LocationRepositoryProvider
import app.update.AppUpdateUseCase
import app.update.PlayServicesEnvironment
import app.update.UpdateEnvironment
import app.location.usecase.LocationSearchUseCase
import app.location.usecase.NearbyLocationUseCase
import app.location.usecase.RelatedUsersUseCase
import app.location.usecase.UserRelationsUseCase
import globalsearch.GlobalSearchUseCase
import app.site.SiteApi
import app.site.SiteDao
import app.site.UserRelationDao
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import androidx.room.RoomDatabase
import favourite.ToggleFavouriteUseCase
import favourites.api.FavouritesApi
import info.InfoApi
import info.InfoDao
import location.LocalLocationSource
import location.LocationDataSource
import location.huawei.LocationRepositoryImpl
import org.koin.android.ext.koin.androidContext
import location.huawei.AndroidLocalSource
import location.huawei.HuaweiLocalSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import phonenumber.ShowPhoneNumberViewModel
import site.model.SiteUseCaseFactory
import siteinfo.FavouriteStore
import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel
import paymentsource.PaymentRepository
import domain.user.RemoteResourceConfig

/**
 * Koin definitions of the discovery part: the backend interfaces, the location sources and the
 * view models no other holder carries.
 */
val discoveryModule = module {
    // The app's Moshi: the area limit of the discovery requests is polymorphic by "type", and the
    // domain types the local store keeps as JSON (site categories, image sets) go through the
    // Kotlin reflection adapter.
    single<JsonAdapter.Factory>(named("discovery-area-limit")) {
        PolymorphicJsonAdapterFactory.of(AreaLimitDto::class.java, "type")
            .withSubtype(AreaLimitDto.Rectangle::class.java, "rectangle")
            .withSubtype(AreaLimitDto.Radius::class.java, "radius")
    }
    single<JsonAdapter.Factory>(named("site-domain-types")) {
        val reflective = KotlinJsonAdapterFactory()
        JsonAdapter.Factory { type, annotations, moshi ->
            when (Types.getRawType(type)) {
                SiteCategory::class.java, Image::class.java, Image.Set::class.java -> reflective.create(type, annotations, moshi)
                else -> null
            }
        }
    }

    api<SiteApi>()
    api<FavouritesApi>()
    api<InfoApi>()

    // The sites and the user's relations to them are kept in the app's local database.
    // The database the DAOs' own transactions run in (SiteDao.refreshSites, and others inject it too).
    single<RoomDatabase> { get<LocalDatabaseImpl>() }
    single<SiteDao> { get<LocalDatabaseImpl>().getReceiptDao() }
    single<UserRelationDao> { get<LocalDatabaseImpl>().getCardDao() }
    single<InfoDao> { get<LocalDatabaseImpl>().getTokenDao() }
    single<SiteUseCaseFactory> { params -> SiteDefinition().invoke(this, params) as SiteUseCaseFactory }
    single<FavouriteStore> { params -> SessionServiceDefinition().invoke(this, params) }
    factory { ToggleFavouriteUseCase(get()) }

    // Google's fused location where the Play services are, else Huawei's (HMS devices).
    single<LocalLocationSource> {
        if (get<UpdateEnvironment>().isEnabled()) AndroidLocalSource(androidApplication()) else HuaweiLocalSource(androidApplication())
    }
    single<LocationDataSource> { LocationRepositoryImpl(androidContext(), get()) }
    single { LocationRepositoryProvider(get()) }

    factory { LocationSearchUseCase(get()) }
    factory { RelatedUsersUseCase(get()) }
    factory { UserRelationsUseCase(get()) }
    factory { NearbyLocationUseCase(get()) }
    factory { GlobalSearchUseCase(get(), get()) }

    viewModel { ShowPhoneNumberViewModel(get()) }

    // Merchant info
    single { PaymentRepository() }
    viewModel { MerchantInfoViewModel(androidContext(), get(), get(), get(), get(), get(), get(), get()) }

    // The discovery home
    single<UpdateEnvironment> { PlayServicesEnvironment(androidContext()) }
    single { NotificationPreferences(androidContext()) }
    single { LocationErrorHandler() }
    factory { LocationPermissionRequester() }
    factory { AppUpdateUseCase(get(), get(), get()) }
    viewModel { Mapper(get(), get(), get(), get(), get(), get(), get(), androidContext().getString(fi.eventbrokers.sporttipassimobile.R.string.peltedor_token), get()) }

    // The discovery folder (agreements or contracts): its user sites, and the balance of its benefit type
    single { RemoteResourceConfig(get()) }
    viewModel { DiscoveryFolderViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
