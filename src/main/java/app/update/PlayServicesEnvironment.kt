package app.update

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.requestAppUpdateInfo
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The Google Play services environment: enabled where the Play services are available (Google
 * Maps, the in-app update); its channel is the Play in-app update's answer, as the details
 * AppUpdateUseCase checks (the Play Store's update manager unless one is handed in).
 */
class PlayServicesEnvironment(
    private val context: Context,
    private val updateManager: AppUpdateManager? = null,
) : UpdateEnvironment {

    override fun isEnabled(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override fun getChannel(): Flow<Resource<AppUpdateDetails>> = flow<Resource<AppUpdateDetails>> {
        emit(Resource.Loading(null))
        val info = (updateManager ?: AppUpdateManagerFactory.create(context)).requestAppUpdateInfo()
        emit(Resource.Success(AppUpdateDetails(info.availableVersionCode(), info.clientVersionStalenessDays())))
    }.catch { emit(Resource.Error(throwable = it)) }
}
