package app.update

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.Flow

/**
 * The Google Play services environment: enabled where the Play services are available (Google
 * Maps, the in-app update); its channel is the Play in-app update's state.
 */
class PlayServicesEnvironment(private val context: Context) : UpdateEnvironment {

    override fun isEnabled(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    override fun getChannel(): Flow<*> = AppUpdateManagerFactory.create(context).requestUpdateFlow()
}
