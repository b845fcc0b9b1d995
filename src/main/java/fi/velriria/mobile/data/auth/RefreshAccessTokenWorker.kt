/*
 * A WorkManager job that asks the repository's current token whether it is refreshable within 15
 * minutes. If it is, the job refreshes the token and waits on the wrapped result. If not, it logs
 * and finishes. Its extra TokenRepository parameter means the default reflective WorkerFactory
 * cannot create it.
 */
package fi.velriria.mobile.data.auth

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import flows.awaitResult
import logging.AppLogger
import tokenrefresh.SuccessFilterFlow
import tokenrefresh.WorkResultFlow
import tokens.TokenRepository

class RefreshAccessTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val tokenRepository: TokenRepository,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val result =
            if (tokenRepository.currentToken().isRefreshable(minutesUntilExpired = 15L)) {
                WorkResultFlow(SuccessFilterFlow(tokenRepository.refreshToken(forceLogoutIfFailed = true))).awaitResult()
            } else {
                AppLogger.log("Background work completed: unable to refresh invalid token")
                // Returning success here stops WorkManager from retrying a token that cannot be
                // refreshed.
                Result.success()
            }
        return result
    }
}
