package testsupport

import app.biometric.ChallengeOption
import app.biometric.ChallengeResponse
import app.calmetia.state.PaymentStateMachine
import app.secrets.DeviceIdProvider
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.PinEndpoints
import backend.StubServer
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import org.koin.core.context.GlobalContext
import tokenrefresh.TokenStorage
import java.time.ZonedDateTime

/**
 * A stored, locked session: a signed-in user whose access token has expired and whose account
 * (on the backend stand-in) has the given PIN, so the server asks for the PIN (or the device key,
 * where one is registered) to unlock.
 */
object LockedSession {

    @JvmStatic
    fun store(server: StubServer, pin: String) {
        PinEndpoints.setPin(server, pin)
        PinEndpoints.startSession(server, "refresh-1")
        val koin = GlobalContext.get()
        koin.get<TokenStorage>().setRefreshToken("refresh-1")
        val session = koin.get<PaymentStateMachine>()
        session.setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED))
        // The challenge the server answered the last token refresh with.
        val answer = PinEndpoints.newChallenge(server, koin.get<DeviceIdProvider>().getDeviceId(), "UNLOCK")
        @Suppress("UNCHECKED_CAST")
        val options = (answer["options"] as List<String>).map { ChallengeOption.valueOf(it.uppercase()) }
        val challenge = ChallengeResponse(answer["challenge_id"] as String, ZonedDateTime.parse(answer["valid_until"] as String), options, answer["attempts"] as Int)
        session.setRequest(AccessToken("expired-token", TokenExpiryStatus.Expired(challenge)))
    }
}
