/*
 * Marks a challenge available only when its response offers at least one option. For example,
 * empty options give NotAvailable, and otherwise Available carries both the action and the
 * response.
 */
package app.security

import app.biometric.ChallengeResponse

internal class ChallengeResponseFilter(
    private val action: ChallengeUseCase.Action
) : (ChallengeResponse) -> Any? {

    override fun invoke(challengeResponse: ChallengeResponse): Any? =
        if (challengeResponse.options.isNotEmpty())
            ChallengeAvailability.Available(action = action, challengeResponse = challengeResponse)
        else ChallengeAvailability.NotAvailable
}
