/*
 * Collects the view model's shared lock state and handles each state: it logs an unlock, or it
 * launches the unlock screen with an UnlockState built from the state. Because collectLatest is
 * used, a newer lock state cancels any handling still in progress.
 */
package app.mainscreen

import app.security.LockUseCase.LockState
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.unlock.UnlockState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger

class PinScreenBinder(private val activity: MainActivity) {
    suspend fun bind() {
        activity.provideViewModel().stateSharer.collectLatest(UnlockObserver(activity)::emit)
    }

    class UnlockObserver(private val activity: MainActivity) : FlowCollector<LockState> {
        override suspend fun emit(value: LockState) {
            when (value) {
                is LockState.Unlocked -> {
                    val logger = AppLogger.logger
                    logger.info("App is unlocked")
                }
                is LockState.Locked -> {
                    // A Locked state with a null tokenExpiryStatus launches nothing.
                    if (value.tokenExpiryStatus != null) {
                        activity.unlockLauncher.launch(UnlockState.Unlocked.instance)
                    }
                }
                is LockState.SetupRequired -> {
                    // Both statuses are read from the SetupRequired state and passed on unchanged.
                    val pinStatus = value.pinStatus
                    val accessTokenStatus = value.dalmeRia
                    // The arguments go in as dalmeRia first, then pinStatus.
                    activity.unlockLauncher.launch(UnlockState.PinRequired(accessTokenStatus, pinStatus))
                }
            }
        }
    }
}
