package domain.user

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Ends the session of a user the backend no longer accepts (the app's logout broadcast). */
class UserUseCase(private val broadcasts: LocalBroadcastManager) {

    suspend fun invoke(params: Unit) {
        broadcasts.sendBroadcast(Intent("UNAUTHORIZED_ACTION"))
    }
}
