/*
 * Requests an email code during onboarding. It clears any error and shows loading, then collects
 * the timer delegate's request flow. Error results go to the error updater, and on success it
 * tracks an analytics event and moves on through the navigator.
 */
package pritano

import domain.resource.Resource
import onboarding2.AnalyticsEventTracker
import analytics.AnalyticsEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

internal class PerformOtpRequest(
    private val viewModel: PritaNoViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(error = null, loading = true) }
        // When there is no captcha solution, a fixed marker string is sent in its place.
        val captcha = viewModel.solution ?: "CAPTCHA_NOT_NEEDED"
        viewModel.countdownTimerDelegate
            .requestOtp(email, captcha)
            .collect { result ->
                if (result is Resource.Error) ErrorStateUpdater(viewModel).invoke(result)
                if (result is Resource.Success) {
                    result.requireData()
                    AnalyticsEventTracker.trackWithDefaults(
                        viewModel.stateHandle,
                        AnalyticsEvent.ONB2_ADD_PERSONAL_EMAIL_OTP_REQUEST
                    )
                    viewModel.navigator.proceed()
                }
            }
    }
}
