/*
 * Collects the view model's unlock events and drops each value, suspending for as long as that
 * flow keeps running.
 */
package app.mainscreen

import fi.velriria.mobile.MainActivity
import kotlinx.coroutines.flow.collect

class AccessTokenRefreshCollector(private val activity: MainActivity) {
    suspend fun collect() {
        activity.provideViewModel().unlockEvents.collect()
    }
}
